package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType complex type.
 */
public interface LWSSOCreationRefType {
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

	/**
	 * Obtains the value of the lwssoValidationRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LWSSOCreationRefType.LwssoValidationRefType}
	 */
	LWSSOCreationRefType.LwssoValidationRefType getLwssoValidationRef();

	/**
	 * Sets the value of the lwssoValidationRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LWSSOCreationRefType.LwssoValidationRefType}
	 */
	void setLwssoValidationRef(LWSSOCreationRefType.LwssoValidationRefType value);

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

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType$LwssoValidationRefType complex type.
	 */
	public interface LwssoValidationRefType {
		/**
		 * Obtains the value of the refid property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link Object}
		 */
		Object getRefid();

		/**
		 * Sets the value of the refid property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link Object}
		 */
		void setRefid(Object value);

	}

}
