package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InSamlType complex type.
 */
public interface InSamlType extends HandlerType {
	/**
	 * Obtains the value of the certificateAlias property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getCertificateAlias();

	/**
	 * Sets the value of the certificateAlias property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setCertificateAlias(String value);

	/**
	 * Obtains the value of the keyStoreType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getKeyStoreType();

	/**
	 * Sets the value of the keyStoreType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setKeyStoreType(String value);

	/**
	 * Obtains the value of the keyStoreFileName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getKeyStoreFileName();

	/**
	 * Sets the value of the keyStoreFileName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setKeyStoreFileName(String value);

	/**
	 * Obtains the value of the issuer property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getIssuer();

	/**
	 * Sets the value of the issuer property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setIssuer(String value);

	/**
	 * Obtains the value of the keyStorePassword property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getKeyStorePassword();

	/**
	 * Sets the value of the keyStorePassword property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setKeyStorePassword(String value);

	/**
	 * Obtains the value of the validateUsingEmbededKey property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link boolean}
	 */
	boolean isValidateUsingEmbededKey();

	/**
	 * Sets the value of the validateUsingEmbededKey property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link boolean}
	 */
	void setValidateUsingEmbededKey(boolean value);

}
