package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType complex type.
 */
public interface Saml2CreationType extends Saml2BaseType {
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
	 * Obtains the value of the privateKeyAlias property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getPrivateKeyAlias();

	/**
	 * Sets the value of the privateKeyAlias property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setPrivateKeyAlias(String value);

	/**
	 * Obtains the value of the signatureAlgorithm property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getSignatureAlgorithm();

	/**
	 * Sets the value of the signatureAlgorithm property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setSignatureAlgorithm(String value);

	/**
	 * Obtains the value of the privateKeyPassword property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getPrivateKeyPassword();

	/**
	 * Sets the value of the privateKeyPassword property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setPrivateKeyPassword(String value);

}
