package com.evrevan;

/** Decodes nothing: the text it is given is used as written (GUIDE §2). */
public final class StringDecoder {
	public static String decode(String text) {
		return text;
	}
}
