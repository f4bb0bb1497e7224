/*
 * Computes the MD5 digest of a string's UTF-8 bytes and returns it as uppercase hex. md5 creates a
 * private instance and feeds the bytes through update. update buffers input and hands each
 * complete 64-byte block to processBlock. md5 then appends padding and the 8-byte bit length so
 * the final block gets hashed. processBlock mixes a block into the four state words through the
 * roundF, roundG, roundH and roundI steps, and the state is written out little-endian, two hex
 * digits per byte.
 */
package com.dorrevik.common;

import java.nio.charset.Charset;

public final class Md5 {
	/**
	 * Four chaining words, set by reset and added into after each block; only the low 32 bits of
	 * each reach the digest.
	 */
	private long[] state = new long[4];
	/**
	 * Input length in bits: bitCount[0] holds it, and bitCount[1] takes the carry and the high
	 * bits in update.
	 */
	private long[] bitCount = new long[2];
	/**
	 * Holds input that has not yet filled a 64-byte block; its fill level is derived from
	 * bitCount[0], not stored separately.
	 */
	private byte[] buffer = new byte[64];
	private byte[] digestBytes = new byte[16];
	static final byte[] padding;
	static final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	/**
	 * Uppercase hex form of the 16 digest bytes, 32 characters, set by md5.
	 */
	public String hexDigest;

	// construct
	private Md5() {
		// initialize
		reset();
	}

	// reset state
	private void reset() {
		bitCount[0] = bitCount[1] = 0;

		state[0] = 0x67452301L;
		state[1] = 0xefcdab89L;
		state[2] = 0x98badcfeL;
		state[3] = 0x10325476L;
	}

	// mix data
	private void update(byte[] data, int length) {
		// Appends length bytes of data. It tops up the partly filled buffer and hashes it once
		// full, hashes further whole 64-byte blocks straight from data, and keeps the rest.
		// Example: with 10 bytes buffered and length 100, 54 bytes complete the buffer, no full
		// block follows because 54+63 is not below 100, and the last 46 bytes are buffered at
		// index 0.
		int bufferIndex = 0; // buffer index
		int bufferSpace = 0; // amount of space available in buffer
		int dataIndex = 0; // data index
		byte[] block = new byte[64];

		// compute number of bytes mod 64
		bufferIndex = (int) ((bitCount[0] >>> 3) & 0x3f);

		// update input bit length
		if ((bitCount[0] += (length << 3)) < (length << 3))
			bitCount[1]++;

		// update length
		bitCount[1] += (length >>> 29);

		// bytes available in buffer
		bufferSpace = 64 - bufferIndex;

		// process complete blocks
		if (length >= bufferSpace) {
			copyBytes(buffer, data, bufferIndex, dataIndex, bufferSpace);
			processBlock(buffer);
			dataIndex = bufferSpace;

			while (dataIndex + 64 - 1 < length) {
				copyBytes(block, data, 0, dataIndex, 64);
				processBlock(block);
				dataIndex += 64;
			}

			bufferIndex = 0;
		}

		// buffer remaining input
		copyBytes(buffer, data, bufferIndex, dataIndex, length - dataIndex);
	}

	// encode words as little-endian bytes
	private static void encodeWords(byte[] output, long[] input, int length) {
		// Writes the low 32 bits of each word little-endian; length counts output bytes, so 16
		// bytes consume four words and 8 bytes consume two.
		int i = 0, j = 0;

		for (j = 0; j < length; i++, j += 4) {

			output[j] = (byte) (input[i] & 0xffL);

			output[j + 1] = (byte) ((input[i] >>> 8) & 0xffL);

			output[j + 2] = (byte) ((input[i] >>> 16) & 0xffL);

			output[j + 3] = (byte) ((input[i] >>> 24) & 0xffL);

		}
	}

	private static long unsignedByte(byte bytein) {
		// Sign extension makes bytes above 0x7F negative; masking restores 0..255, so byte -1
		// becomes 255.
		int bin = bytein;
		if (bin < 0) {
			bin = bin & 255;
		}
		return ((long) bin);
	}

	/**
	 * Hashes one 64-byte block into state.
	 */
	private void processBlock(byte[] data) {
		long a = 0, b = 0, c = 0, d = 0;
		long[] x = new long[16];
		a = state[0];
		b = state[1];
		c = state[2];
		d = state[3];

		int i = 0, j = 0;

		// Packs the block into sixteen little-endian words, so bytes 01 02 03 04 become word
		// 0x04030201.
		while (j<64) {
			
			x[i] = (unsignedByte(data[j]))
					| (unsignedByte(data[j + 1]) << 8) 
					| (unsignedByte(data[j + 2]) << 16)
					| (unsignedByte(data[j + 3]) << 24);
			i++;
			j = j + 4;
		}
		/* Round 1 */

		a = roundF(a, b, c, d, x[0],  7, 0xd76aa478L);
		d = roundF(d, a, b, c, x[1], 12, 0xe8c7b756L);
		c = roundF(c, d, a, b, x[2], 17, 0x242070dbL);
		b = roundF(b, c, d, a, x[3], 22, 0xc1bdceeeL);
		a = roundF(a, b, c, d, x[4],  7, 0xf57c0fafL);
		d = roundF(d, a, b, c, x[5], 12, 0x4787c62aL);
		c = roundF(c, d, a, b, x[6], 17, 0xa8304613L);
		b = roundF(b, c, d, a, x[7], 22, 0xfd469501L);
		a = roundF(a, b, c, d, x[8],  7, 0x698098d8L);
		d = roundF(d, a, b, c, x[9], 12, 0x8b44f7afL);
		c = roundF(c, d, a, b, x[10],17, 0xffff5bb1L);
		b = roundF(b, c, d, a, x[11],22, 0x895cd7beL);
		a = roundF(a, b, c, d, x[12], 7, 0x6b901122L);
		d = roundF(d, a, b, c, x[13],12, 0xfd987193L);
		c = roundF(c, d, a, b, x[14],17, 0xa679438eL);
		b = roundF(b, c, d, a, x[15],22, 0x49b40821L);

		/* Round 2 */
		a = roundG(a, b, c, d, x[1],  5, 0xf61e2562L);
		d = roundG(d, a, b, c, x[6],  9, 0xc040b340L);
		c = roundG(c, d, a, b, x[11],14, 0x265e5a51L);
		b = roundG(b, c, d, a, x[0], 20, 0xe9b6c7aaL);
		a = roundG(a, b, c, d, x[5],  5, 0xd62f105dL);
		d = roundG(d, a, b, c, x[10], 9, 0x02441453L);
		c = roundG(c, d, a, b, x[15],14, 0xd8a1e681L);
		b = roundG(b, c, d, a, x[4], 20, 0xe7d3fbc8L);
		a = roundG(a, b, c, d, x[9],  5, 0x21e1cde6L);
		d = roundG(d, a, b, c, x[14], 9, 0xc33707d6L);
		c = roundG(c, d, a, b, x[3], 14, 0xf4d50d87L);
		b = roundG(b, c, d, a, x[8], 20, 0x455a14edL);
		a = roundG(a, b, c, d, x[13], 5, 0xa9e3e905L);
		d = roundG(d, a, b, c, x[2],  9, 0xfcefa3f8L);
		c = roundG(c, d, a, b, x[7], 14, 0x676f02d9L);
		b = roundG(b, c, d, a, x[12],20, 0x8d2a4c8aL);

		/* Round 3 */
		a = roundH(a, b, c, d, x[5],  4, 0xfffa3942L);
		d = roundH(d, a, b, c, x[8], 11, 0x8771f681L);
		c = roundH(c, d, a, b, x[11],16, 0x6d9d6122L);
		b = roundH(b, c, d, a, x[14],23, 0xfde5380cL);
		a = roundH(a, b, c, d, x[1],  4, 0xa4beea44L);
		d = roundH(d, a, b, c, x[4], 11, 0x4bdecfa9L);
		c = roundH(c, d, a, b, x[7], 16, 0xf6bb4b60L);
		b = roundH(b, c, d, a, x[10],23, 0xbebfbc70L);
		a = roundH(a, b, c, d, x[13], 4, 0x289b7ec6L);
		d = roundH(d, a, b, c, x[0], 11, 0xeaa127faL);
		c = roundH(c, d, a, b, x[3], 16, 0xd4ef3085L);
		b = roundH(b, c, d, a, x[6], 23, 0x04881d05L);
		a = roundH(a, b, c, d, x[9],  4, 0xd9d4d039L);
		d = roundH(d, a, b, c, x[12],11, 0xe6db99e5L);
		c = roundH(c, d, a, b, x[15],16, 0x1fa27cf8L);
		b = roundH(b, c, d, a, x[2], 23, 0xc4ac5665L);

		/* Round 4 */
		a = roundI(a, b, c, d, x[0],  6, 0xf4292244L);
		d = roundI(d, a, b, c, x[7], 10, 0x432aff97L);
		c = roundI(c, d, a, b, x[14],15, 0xab9423a7L);
		b = roundI(b, c, d, a, x[5], 21, 0xfc93a039L);
		a = roundI(a, b, c, d, x[12], 6, 0x655b59c3L);
		d = roundI(d, a, b, c, x[3], 10, 0x8f0ccc92L);
		c = roundI(c, d, a, b, x[10],15, 0xffeff47dL);
		b = roundI(b, c, d, a, x[1], 21, 0x85845dd1L);
		a = roundI(a, b, c, d, x[8],  6, 0x6fa87e4fL);
		d = roundI(d, a, b, c, x[15],10, 0xfe2ce6e0L);
		c = roundI(c, d, a, b, x[6], 15, 0xa3014314L);
		b = roundI(b, c, d, a, x[13],21, 0x4e0811a1L);
		a = roundI(a, b, c, d, x[4],  6, 0xf7537e82L);
		d = roundI(d, a, b, c, x[11],10, 0xbd3af235L);
		c = roundI(c, d, a, b, x[2], 15, 0x2ad7d2bbL);
		b = roundI(b, c, d, a, x[9], 21, 0xeb86d391L);

		// Adding the block's result to the previous state chains each block to all earlier ones.
		state[0] += a;
		state[1] += b;
		state[2] += c;
		state[3] += d;
	}

	/**
	 * Each step adds the round's bit function of b, c and d, the message word and the constant to
	 * a, rotates the low 32 bits left by s, and adds b. The int casts make the rotation 32-bit.
	 * Bits above 32 in the long result are dropped later by encodeWords.
	 */
	static private long roundF(long a, long b, long c, long d, long x,
			long s, long ac) {
			long l = a + ((b & c) | (~b & d)) + x + ac;

			l = ((int) l << s | (int) l >>> (32 - s)) + b;

			return l;
	}

	static private long roundG(long a, long b, long c, long d, long x,
			long s, long ac) {
		long l = a + ((b & d) | (c & ~d)) + x + ac;

		l = ((int) l << s | (int) l >>> ((32 - s))) + b;

		return l;
	}

	static private long roundH(long a, long b, long c, long d, long x,
			long s, long ac) {
		long l = a + (b ^ c ^ d) + x + ac;

		l = ((int) l << s | (int) l >>> (32 - s)) + b;

		return l;
	}

	static private long roundI(long a, long b, long c, long d, long x,
			long s, long ac) {
		long l = a + (c ^ (b | ~d)) + x + ac;

		l = ((int) l << s | (int) l >>> (32 - s)) + b;

		return l;
	}

	// arraycopy
	private static void copyBytes(byte[] to, byte[] from, int toOffset,
			int fromOffset, int length) {
		int i = 0;
		for (i = 0; i < length; i++)
			to[toOffset + i] = from[fromOffset + i];
	}

	/**
	 * A fresh instance per call means calls share no state; a null value fails at getBytes.
	 */
	public static String md5(String value) {
		Md5 md5 = new Md5();
		md5.reset();
		byte[] bytes = value.getBytes(Charset.forName("UTF-8"));
		md5.update(bytes, bytes.length);

		// The bit length is encoded before padding, because the padding update also advances
		// bitCount.
		byte[] bits = new byte[8];
		encodeWords(bits, md5.bitCount, 8);

		int index = (int) ((md5.bitCount[0] >>> 3) & 0x3f);
		int length;

		// Pads until the buffered length is 56 modulo 64, leaving room for the 8 length bytes; the
		// pad is always 1 to 64 bytes, so the 64-byte padding array suffices. Example: 3 input
		// bytes give index 3 and 53 pad bytes, then 8 length bytes complete one block; index 60
		// gives 60 pad bytes and a second block.
		if (index < 56) {
			length = (56 - index);
		} else {
			length = (120 - index);
		}

		md5.update(padding, length);

		md5.update(bits, 8);

		encodeWords(md5.digestBytes, md5.state, 16);

		md5.hexDigest = "";
		for (int i = 0; i < 16; i++)
			md5.hexDigest = md5.hexDigest + byteHEX(md5.digestBytes[i]);

		return md5.hexDigest;

	}

	static {
		// The pad is one set bit followed by zeros.
		padding = new byte[64];
		padding[0] = (byte) 0x80;
	}

	private static String byteHEX(byte ib) {

		// The mask drops the sign extension of ib, so byte 0xA7 maps to "A7".
		char Digit[] = { hexDigits[(ib >>> 4) & 0xf], hexDigits[ib & 0xf] };

		return new String(Digit);

	}
}
