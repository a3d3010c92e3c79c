package com.hp.sw.bto.ast.generichandlers;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.SOAPMessage;

/**
 * A MessageContext that carries a SOAP message (SAAJ). The wrappers of the SOAP engines subclass
 * it so that getMessage and setMessage work on the engine's own message.
 */
public class SOAPMessageContext extends MessageContext {

	private SOAPMessage message;

	public SOAPMessageContext(HttpServletRequest request, HttpServletResponse response, boolean outbound, String serviceName,
			EngineType engineType, SOAPMessage message) {
		super(request, response, outbound, serviceName, engineType);
		this.message = message;
	}

	/**
	 * @return the SOAP message; changes made to it are the message's changes
	 */
	public SOAPMessage getMessage() {
		return message;
	}

	/**
	 * Replaces the SOAP message.
	 */
	public void setMessage(SOAPMessage message) {
		this.message = message;
	}
}
