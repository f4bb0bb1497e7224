/*
 * Returns Base64 text with no line breaks; any failure is thrown to the caller.
 */
package com.evrevan;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** The cipher of the recharge parameters: DES (ECB, PKCS5 padding) keyed by the key's first 8 bytes, as Base64. */
public final class CryptoUtil {
	public static String encode(String data, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// A key shorter than 8 UTF-8 bytes makes DESKeySpec throw.
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
		// Padding rounds up to whole 8-byte blocks: 5 bytes of data give 8 bytes of cipher text,
		// which is 12 Base64 characters.
		return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")),
				Base64.NO_WRAP);
	}
}
