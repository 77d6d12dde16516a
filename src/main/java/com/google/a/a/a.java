package com.google.a.a;

import com.google.android.gms.internal.nb;
import com.google.android.gms.internal.nc;
import com.google.android.gms.internal.ni;
import com.google.android.gms.internal.nj;
import com.google.android.gms.internal.nm;

import java.io.UnsupportedEncodingException;

public interface a {

	final class a_2 extends nj {

		public String a;

		public a_2() {
			a();
		}

		public a_2 a() {
			// The empty string is the default value and is never written out.
			a = "";
			A = -1;
			return this;
		}

		// Reads fields until the end of input; tag 10 is field 1 (string), others are skipped
		public a_2 a(nb input) throws ni,
				UnsupportedEncodingException {
			while (true) {
				// Tag 0 means end of input. Tag 10 is (1 << 3) | 2, which is field 1,
				// length-delimited.
				int tag = input.a();
				switch (tag) {
				case 0:
					return this;
				case 10:
					this.a = input.g();
					break;
				default:
					// Reading stops when skipping an unknown field reports false.
					if (!nm.a(input, tag))
						return this;
					break;
				}
			}
		}

		@Override
		public void a(nc output) throws nc.a {
			if (!this.a.equals("")) {
				output.a(1, this.a);
			}
			super.a(output);
		}

		@Override
		protected int b() {
			int size = super.b();
			// The size check must mirror the write condition so the computed size matches the
			// bytes written.
			if (!this.a.equals("")) {
				size += nc.b(1, this.a);
			}
			return size;
		}

		@Override
		public nj b(nb input) throws ni, UnsupportedEncodingException {
			return a(input);
		}

	}

}
