package com.hp.sw.bto.ast.security.lwcrypto;

/**
 * A message authentication code keyed by the initString, created by
 * {@link LWCryptoFactory#generateMAC}. Instances are shared by all requests, so implementations
 * are thread-safe.
 */
public interface LWMAC {

	/**
	 * Returns the MAC of the UTF-8 bytes of the text.
	 */
	byte[] createDigest(String text) throws LWCryptoException;
}
