package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.GroupIntegrationType complex type.
 */
public interface GroupIntegrationType {
	/**
	 * Obtains the value of the fromPlugin2LWSSO property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getFromPlugin2LWSSO();

	/**
	 * Sets the value of the fromPlugin2LWSSO property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setFromPlugin2LWSSO(String value);

	/**
	 * Obtains the value of the groupPrefix property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getGroupPrefix();

	/**
	 * Sets the value of the groupPrefix property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setGroupPrefix(String value);

	/**
	 * Obtains the value of the caseConversion property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getCaseConversion();

	/**
	 * Sets the value of the caseConversion property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setCaseConversion(String value);

	/**
	 * Obtains the value of the fromLWSSO2Plugin property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getFromLWSSO2Plugin();

	/**
	 * Sets the value of the fromLWSSO2Plugin property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setFromLWSSO2Plugin(String value);

}
