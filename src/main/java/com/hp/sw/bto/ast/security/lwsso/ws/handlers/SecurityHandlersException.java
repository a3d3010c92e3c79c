package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

/**
 * A failure of a security handler. Unchecked, so that handlers and wrappers throw it from methods
 * without a throws clause.
 */
public class SecurityHandlersException extends RuntimeException {

	private static final long serialVersionUID = 4710960946420497722L;

	public SecurityHandlersException() {
		super();
	}

	public SecurityHandlersException(String message) {
		super(message);
	}

	public SecurityHandlersException(String message, Throwable cause) {
		super(message, cause);
	}
}
