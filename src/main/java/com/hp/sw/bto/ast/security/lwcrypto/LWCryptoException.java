package com.hp.sw.bto.ast.security.lwcrypto;

/**
 * Checked exception of the LW crypto layer: a crypto object can not be created from its settings,
 * or data can not be encrypted, decrypted, authenticated or loaded.
 */
public class LWCryptoException extends Exception {

	private static final long serialVersionUID = 3546385962451226934L;

	public LWCryptoException(String message) {
		super(message);
	}

	public LWCryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
