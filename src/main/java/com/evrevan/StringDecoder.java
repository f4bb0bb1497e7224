/*
 * Returns its argument unchanged, null included.
 */
package com.evrevan;

/** Hands back the text it is given: the code's encoded-looking texts are kept and used as written. */
public final class StringDecoder {
	public static String decode(String text) {
		return text;
	}
}
