package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthenticationType complex type.
 */
public interface OutBasicAuthenticationType extends HandlerType {
	/**
	 * Obtains the value of the password property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getPassword();

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setPassword(String value);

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

	/**
	 * Obtains the value of the alwaysUseStaticCredentials property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link boolean}
	 */
	boolean isAlwaysUseStaticCredentials();

	/**
	 * Sets the value of the alwaysUseStaticCredentials property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link boolean}
	 */
	void setAlwaysUseStaticCredentials(boolean value);

	/**
	 * Obtains the value of the includeUserDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link boolean}
	 */
	boolean isIncludeUserDetails();

	/**
	 * Sets the value of the includeUserDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link boolean}
	 */
	void setIncludeUserDetails(boolean value);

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
