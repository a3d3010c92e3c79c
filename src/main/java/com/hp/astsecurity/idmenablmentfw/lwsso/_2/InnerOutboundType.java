package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerOutboundType complex type.
 */
public interface InnerOutboundType {
	/**
	 * Obtains the value of the handler property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link HandlerType}
	 */
	HandlerType getHandler();

	/**
	 * Sets the value of the handler property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link HandlerType}
	 */
	void setHandler(HandlerType value);

}
