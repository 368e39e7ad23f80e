/*
 * Computes an MD5 digest and renders it as lowercase hexadecimal, two characters per byte, so the
 * result is 32 characters.
 */
package com.mirivex.generatedAPI.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
	public static String md5(String value){
		String str = value;
		// getBytes uses the platform's default charset.
		return md5(str.getBytes());
		
	}
	
	public static String md5(byte[] value) {
		try {
			MessageDigest md5 = null;
			md5 = MessageDigest.getInstance("MD5");
			md5.update(value);
			byte[] b = md5.digest();
			StringBuffer builder = new StringBuffer();
			for (int i = 0; i < b.length; i++) {
				// Masking maps negative bytes to 0..255, so 0x8f gives "8f", not "ffffff8f".
				int v = b[i] & 0xFF;
				String s = Integer.toHexString(v);
				// Pads single digits, so the byte 0x0a becomes "0a".
				while (s.length() < 2) {
					s = "0" + s;
				}
				builder.append(s);
			}
			return builder.toString();

		} catch (NoSuchAlgorithmException e) {
		}
			// Reached only when MD5 is unavailable, and then the result is the empty string.
			return "";
	}
}
