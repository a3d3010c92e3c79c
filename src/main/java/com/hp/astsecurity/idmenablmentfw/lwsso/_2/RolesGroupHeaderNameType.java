package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.RolesGroupHeaderNameType complex type.
 */
public interface RolesGroupHeaderNameType {
	/**
	 * Obtains the value of the separator property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getSeparator();

	/**
	 * Sets the value of the separator property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setSeparator(String value);

	/**
	 * Obtains the value of the value property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getValue();

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setValue(String value);

}
