package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2Type complex type.
 */
public interface OutSaml2Type extends HandlerType {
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

	/**
	 * Obtains the value of the saml2Creation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Saml2CreationType}
	 */
	Saml2CreationType getSaml2Creation();

	/**
	 * Sets the value of the saml2Creation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Saml2CreationType}
	 */
	void setSaml2Creation(Saml2CreationType value);

}
