package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.UICreationType complex type.
 */
public interface UICreationType {
	/**
	 * Gets the value of the customCreation property.
	 */
	List getCustomCreation();

	/**
	 * Obtains the value of the lwssoCreation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LWSSOCreationType}
	 */
	LWSSOCreationType getLWSSOCreation();

	/**
	 * Sets the value of the lwssoCreation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LWSSOCreationType}
	 */
	void setLWSSOCreation(LWSSOCreationType value);

	/**
	 * Obtains the value of the lwssoCreationRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LWSSOCreationRefType}
	 */
	LWSSOCreationRefType getLWSSOCreationRef();

	/**
	 * Sets the value of the lwssoCreationRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LWSSOCreationRefType}
	 */
	void setLWSSOCreationRef(LWSSOCreationRefType value);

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
