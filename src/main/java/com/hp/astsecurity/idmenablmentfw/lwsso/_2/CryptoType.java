package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.CryptoType complex type.
 */
public interface CryptoType {
	/**
	 * Obtains the value of the pbeDigestAlgorithm property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getPbeDigestAlgorithm();

	/**
	 * Sets the value of the pbeDigestAlgorithm property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setPbeDigestAlgorithm(String value);

	/**
	 * Obtains the value of the cryptoSource property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getCryptoSource();

	/**
	 * Sets the value of the cryptoSource property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setCryptoSource(String value);

	/**
	 * Obtains the value of the checkIntegrity property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getCheckIntegrity();

	/**
	 * Sets the value of the checkIntegrity property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setCheckIntegrity(String value);

	/**
	 * Obtains the value of the encodingMode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getEncodingMode();

	/**
	 * Sets the value of the encodingMode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setEncodingMode(String value);

	/**
	 * Obtains the value of the keySize property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getKeySize();

	/**
	 * Sets the value of the keySize property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setKeySize(String value);

	/**
	 * Obtains the value of the jceAlgorithmName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getJceAlgorithmName();

	/**
	 * Sets the value of the jceAlgorithmName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setJceAlgorithmName(String value);

	/**
	 * Obtains the value of the jceProviderName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getJceProviderName();

	/**
	 * Sets the value of the jceProviderName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setJceProviderName(String value);

	/**
	 * Obtains the value of the engineName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getEngineName();

	/**
	 * Sets the value of the engineName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setEngineName(String value);

	/**
	 * Obtains the value of the macAlgorithmName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getMacAlgorithmName();

	/**
	 * Sets the value of the macAlgorithmName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setMacAlgorithmName(String value);

	/**
	 * Obtains the value of the cipherType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getCipherType();

	/**
	 * Sets the value of the cipherType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setCipherType(String value);

	/**
	 * Obtains the value of the paddingModeName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getPaddingModeName();

	/**
	 * Sets the value of the paddingModeName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setPaddingModeName(String value);

	/**
	 * Obtains the value of the jceMacAlgorithmName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getJceMacAlgorithmName();

	/**
	 * Sets the value of the jceMacAlgorithmName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setJceMacAlgorithmName(String value);

	/**
	 * Obtains the value of the initString property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getInitString();

	/**
	 * Sets the value of the initString property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setInitString(String value);

	/**
	 * Obtains the value of the macType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getMacType();

	/**
	 * Sets the value of the macType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setMacType(String value);

}
