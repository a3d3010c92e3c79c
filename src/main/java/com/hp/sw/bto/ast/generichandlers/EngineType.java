package com.hp.sw.bto.ast.generichandlers;

/**
 * The host that runs a handler chain: the kind of wrapper that builds the MessageContext. A chain
 * configured with a service type runs only for messages of that host.
 */
public enum EngineType {

	/** The servlet filters (pages and web services called over plain HTTP). */
	HTTP,
	/** Axis 1 handlers. */
	AXIS,
	/** Axis2 handlers. */
	AXIS2,
	/** JAX-WS SOAP handlers. */
	JAXWS,
	/** REST calls made by client code with a RestClientMessageContext. */
	REST;

	/**
	 * @param name
	 *            the service type of the configuration, in any case
	 * @return the engine type, or null for a null or blank name, which means any engine
	 * @throws IllegalArgumentException
	 *             for a name that is no engine type
	 */
	public static EngineType valueOfIgnoreCase(String name) {
		if (name == null || name.trim().length() == 0) {
			return null;
		}
		for (EngineType engineType : values()) {
			if (engineType.name().equalsIgnoreCase(name.trim())) {
				return engineType;
			}
		}
		throw new IllegalArgumentException("Unknown service type [" + name + "]. Expected one of "
				+ java.util.Arrays.toString(values()) + ", in any case.");
	}
}
