package com.hp.sw.bto.ast.security.context;

/**
 * Thrown when a security context can not be created.
 */
public class SecurityContextCreationException extends Exception {

	private static final long serialVersionUID = -3871424683185622411L;

	public SecurityContextCreationException(String message) {
		super(message);
	}

	public SecurityContextCreationException(String message, Throwable cause) {
		super(message, cause);
	}
}
