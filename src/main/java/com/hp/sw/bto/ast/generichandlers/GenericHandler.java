package com.hp.sw.bto.ast.generichandlers;

/**
 * A handler of a generic handler chain. The chain builder creates it with its no-arg constructor,
 * calls configure once with the handler's configuration element, and then calls invoke for every
 * message that the chain runs.
 */
public interface GenericHandler {

	/**
	 * @param config
	 *            the configuration element of this handler (the JAXB object of the element)
	 */
	void configure(Object config);

	/**
	 * Processes one message. An exception stops the chain and reaches the caller of the chain.
	 */
	void invoke(MessageContext messageContext) throws Exception;
}
