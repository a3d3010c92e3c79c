package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldType complex type.
 */
public interface PersonalizationFieldType {
	/**
	 * Obtains the value of the attributeName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getAttributeName();

	/**
	 * Sets the value of the attributeName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setAttributeName(String value);

	/**
	 * Obtains the value of the headerName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getHeaderName();

	/**
	 * Sets the value of the headerName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setHeaderName(String value);

}
