package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type complex type.
 */
public interface InSaml2Type extends HandlerType {
	/**
	 * Obtains the value of the saml2Validation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Saml2ValidationType}
	 */
	Saml2ValidationType getSaml2Validation();

	/**
	 * Sets the value of the saml2Validation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Saml2ValidationType}
	 */
	void setSaml2Validation(Saml2ValidationType value);

}
