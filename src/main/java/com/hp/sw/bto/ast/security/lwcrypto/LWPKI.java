package com.hp.sw.bto.ast.security.lwcrypto;

import java.security.PrivateKey;
import java.security.cert.Certificate;

/**
 * Keys and certificates of a keystore, created by {@link LWPKIFactory#getLWPKIInstance}.
 */
public interface LWPKI {

	/**
	 * Returns the private key stored under the alias.
	 */
	PrivateKey getPrivateKey(String alias, String password) throws LWCryptoException;

	/**
	 * Returns the alias under which the certificate of the private key's public key is stored,
	 * so that a receiver holding that certificate finds it under the returned alias.
	 */
	String getPublicKeyAlias(String privateKeyAlias) throws LWCryptoException;

	/**
	 * Returns the certificate stored under the alias, or null if there is none.
	 */
	Certificate getCertificate(String alias) throws LWCryptoException;
}
