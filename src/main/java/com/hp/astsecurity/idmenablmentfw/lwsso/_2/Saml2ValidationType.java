package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType complex type.
 */
public interface Saml2ValidationType extends Saml2BaseType {
	/**
	 * Obtains the value of the publicKeyAlias property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getPublicKeyAlias();

	/**
	 * Sets the value of the publicKeyAlias property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setPublicKeyAlias(String value);

}
