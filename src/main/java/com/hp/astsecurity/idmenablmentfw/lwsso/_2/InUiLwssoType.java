package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwssoType complex type.
 */
public interface InUiLwssoType extends HandlerType {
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

}
