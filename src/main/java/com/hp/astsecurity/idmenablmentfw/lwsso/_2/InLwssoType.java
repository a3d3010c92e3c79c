package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwssoType complex type.
 */
public interface InLwssoType extends HandlerType {
	/**
	 * Obtains the value of the lwssoValidation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LWSSOValidationType}
	 */
	LWSSOValidationType getLWSSOValidation();

	/**
	 * Sets the value of the lwssoValidation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LWSSOValidationType}
	 */
	void setLWSSOValidation(LWSSOValidationType value);

	/**
	 * Obtains the value of the refid property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Object}
	 */
	Object getRefid();

	/**
	 * Sets the value of the refid property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Object}
	 */
	void setRefid(Object value);

}
