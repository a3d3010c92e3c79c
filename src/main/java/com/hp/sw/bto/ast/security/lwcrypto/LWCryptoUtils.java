package com.hp.sw.bto.ast.security.lwcrypto;

import java.util.Base64;

/**
 * Encoding helpers of the LW crypto layer.
 */
public final class LWCryptoUtils {

	private LWCryptoUtils() {
	}

	/**
	 * Encodes the data in standard base64 (RFC 4648 alphabet, with padding) and returns the
	 * ASCII bytes of the encoding.
	 */
	public static byte[] base64Encode(byte[] data) {
		return Base64.getEncoder().encode(data);
	}

	/**
	 * Decodes standard base64 given as ASCII bytes.
	 * 
	 * @throws LWCryptoException if the data is not valid base64
	 */
	public static byte[] base64Decode(byte[] data) throws LWCryptoException {
		try {
			return Base64.getDecoder().decode(data);
		} catch (IllegalArgumentException e) {
			throw new LWCryptoException("The data is not valid base64.", e);
		}
	}
}
