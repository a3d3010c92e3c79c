package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthenticationType complex type.
 */
public interface InBasicAuthenticationType extends HandlerType {
	/**
	 * Obtains the value of the verifyPrincipal property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link boolean}
	 */
	boolean isVerifyPrincipal();

	/**
	 * Sets the value of the verifyPrincipal property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link boolean}
	 */
	void setVerifyPrincipal(boolean value);

	/**
	 * Obtains the value of the parseUserDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ParseHPTokenType}
	 */
	ParseHPTokenType getParseUserDetails();

	/**
	 * Sets the value of the parseUserDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ParseHPTokenType}
	 */
	void setParseUserDetails(ParseHPTokenType value);

}
