package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreationType complex type.
 */
public interface CustomCreationType {
	/**
	 * Obtains the value of the classname property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getClassname();

	/**
	 * Sets the value of the classname property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setClassname(String value);

	/**
	 * Obtains the value of the name property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getName();

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setName(String value);

	/**
	 * Obtains the value of the properties property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PropertiesType}
	 */
	PropertiesType getProperties();

	/**
	 * Sets the value of the properties property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PropertiesType}
	 */
	void setProperties(PropertiesType value);

}
