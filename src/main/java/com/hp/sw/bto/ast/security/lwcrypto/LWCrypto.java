package com.hp.sw.bto.ast.security.lwcrypto;

/**
 * A password based cipher created by {@link LWCryptoFactory#generatePBECipher}. Instances are
 * shared by all requests, so implementations are thread-safe.
 */
public interface LWCrypto {

	/**
	 * Encrypts the text. The result is safe as a cookie value and as a URL query parameter
	 * without further encoding.
	 */
	String encrypt(String plainText) throws LWCryptoException;

	/**
	 * Decrypts a text returned by {@link #encrypt(String)} of a cipher with the same initString
	 * and settings. Tampered data, or data of another key, fails with LWCryptoException.
	 */
	String decrypt(String cipherText) throws LWCryptoException;
}
