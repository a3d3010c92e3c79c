package com.hp.sw.bto.ast.security.context;

/**
 * Thrown when SecurityContextData can not be built from its token.
 */
public class SecurityContextDataCreationException extends Exception {

	private static final long serialVersionUID = 6153394517823645940L;

	public SecurityContextDataCreationException(String message) {
		super(message);
	}

	public SecurityContextDataCreationException(String message, Throwable cause) {
		super(message, cause);
	}
}
