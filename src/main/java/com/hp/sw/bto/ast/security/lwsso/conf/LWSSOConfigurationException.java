package com.hp.sw.bto.ast.security.lwsso.conf;

/**
 * Unchecked exception for an LW-SSO configuration that can not be loaded or that breaks a
 * configuration rule.
 */
public class LWSSOConfigurationException extends RuntimeException {

	private static final long serialVersionUID = -2633349455718592436L;

	public LWSSOConfigurationException(String message) {
		super(message);
	}

	public LWSSOConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

	public LWSSOConfigurationException(Throwable cause) {
		super(cause);
	}
}
