package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType complex type.
 */
public interface LWSSOValidationType {
	/**
	 * Obtains the value of the domain property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getDomain();

	/**
	 * Sets the value of the domain property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setDomain(String value);

	/**
	 * Obtains the value of the crypto property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CryptoType}
	 */
	CryptoType getCrypto();

	/**
	 * Sets the value of the crypto property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CryptoType}
	 */
	void setCrypto(CryptoType value);

	/**
	 * Obtains the value of the id property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getId();

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setId(String value);

}
