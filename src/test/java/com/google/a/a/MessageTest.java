/*
 * Round-trips the nano protobuf message a.a_2 through MessageNano and checks that the written
 * length matches getSerializedSize. It also checks that a fresh message writes no bytes, that
 * mergeFrom skips a field it doesn't know, and that cut-off input throws.
 */
package com.google.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

import java.util.Arrays;

public class MessageTest {

	@Test
	public void messageWrittenAndReadBackKeepsItsString() throws Exception {
		a.a_2 message = new a.a_2();
		message.a = "speed";
		byte[] bytes = MessageNano.toByteArray(message);
		System.out.println("written: " + Arrays.toString(bytes));
		assertEquals(bytes.length, message.getSerializedSize());
		a.a_2 read = MessageNano.mergeFrom(new a.a_2(), bytes);
		System.out.println("read back: " + read.a);
		assertEquals("speed", read.a);
	}

	@Test
	public void emptyStringWritesNothing() {
		assertEquals(0, MessageNano.toByteArray(new a.a_2()).length);
	}

	@Test
	public void unknownFieldBeforeFieldOneIsSkipped() throws Exception {
		// An unknown field comes first, and mergeFrom must step over it and still read field 1
		// after it.
		byte[] field2ThenField1 = {16, 5, 10, 2, 'o', 'k'};
		assertEquals("ok", MessageNano.mergeFrom(new a.a_2(), field2ThenField1).a);
	}

	@Test
	public void truncatedBytesThrow() {
		// The input ends inside the field it starts, so mergeFrom throws instead of returning a
		// partial message.
		assertThrows(InvalidProtocolBufferNanoException.class, () -> MessageNano.mergeFrom(new a.a_2(), new byte[] {10, 5, 'o'}));
	}
}
