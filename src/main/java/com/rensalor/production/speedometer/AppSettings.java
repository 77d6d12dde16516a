package com.rensalor.production.speedometer;

/**
 * Process-wide settings.
 */
public class AppSettings {

    private static AppSettings instance;

    // Speeds in km/h and distances in km, or else mph and miles.
    public boolean useKilometers = true;

    private AppSettings() {}

    /**
     * Creates the single instance on first call. Later calls return that same object.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }
}
