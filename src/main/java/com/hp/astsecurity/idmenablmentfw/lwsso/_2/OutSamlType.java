package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSamlType complex type.
 */
public interface OutSamlType extends HandlerType {
	/**
	 * Obtains the value of the validityToSendInPercent property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link int}
	 */
	int getValidityToSendInPercent();

	/**
	 * Sets the value of the validityToSendInPercent property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link int}
	 */
	void setValidityToSendInPercent(int value);

	/**
	 * Obtains the value of the validityPeriodInMilli property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link long}
	 */
	long getValidityPeriodInMilli();

	/**
	 * Sets the value of the validityPeriodInMilli property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link long}
	 */
	void setValidityPeriodInMilli(long value);

	/**
	 * Obtains the value of the sigalg property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getSigalg();

	/**
	 * Sets the value of the sigalg property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setSigalg(String value);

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
	 * Obtains the value of the effectiveUser property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link EffectiveUserType}
	 */
	EffectiveUserType getEffectiveUser();

	/**
	 * Sets the value of the effectiveUser property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link EffectiveUserType}
	 */
	void setEffectiveUser(EffectiveUserType value);

}
