package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType complex type.
 */
public interface EffectiveUserType {
	/**
	 * Obtains the value of the customer property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getCustomer();

	/**
	 * Sets the value of the customer property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setCustomer(String value);

	/**
	 * Obtains the value of the username property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getUsername();

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setUsername(String value);

}
