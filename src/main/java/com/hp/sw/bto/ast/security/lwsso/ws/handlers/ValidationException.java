package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

/**
 * Thrown when an inbound message is not validated by any receiver handler. The message gives the
 * collected validation problems.
 */
public class ValidationException extends SecurityHandlersException {

	private static final long serialVersionUID = -2170355424394187735L;

	public ValidationException(String message) {
		super(message);
	}
}
