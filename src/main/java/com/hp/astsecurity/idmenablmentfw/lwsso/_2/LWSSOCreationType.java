package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType complex type.
 */
public interface LWSSOCreationType extends LWSSOValidationType {
	/**
	 * Obtains the value of the expirationPeriod property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link int}
	 */
	int getExpirationPeriod();

	/**
	 * Sets the value of the expirationPeriod property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link int}
	 */
	void setExpirationPeriod(int value);

	/**
	 * Obtains the value of the useHTTPOnly property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link boolean}
	 */
	boolean isUseHTTPOnly();

	/**
	 * Sets the value of the useHTTPOnly property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link boolean}
	 */
	void setUseHTTPOnly(boolean value);

}
