package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwssoType complex type.
 */
public interface OutLwssoType extends HandlerType {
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
