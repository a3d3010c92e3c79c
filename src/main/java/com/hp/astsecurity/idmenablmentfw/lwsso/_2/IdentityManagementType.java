package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType complex type.
 */
public interface IdentityManagementType {
	/**
	 * Obtains the value of the personalizationFields property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PersonalizationFieldsType}
	 */
	PersonalizationFieldsType getPersonalizationFields();

	/**
	 * Sets the value of the personalizationFields property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PersonalizationFieldsType}
	 */
	void setPersonalizationFields(PersonalizationFieldsType value);

	/**
	 * Obtains the value of the groupsHeaderName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RolesGroupHeaderNameType}
	 */
	RolesGroupHeaderNameType getGroupsHeaderName();

	/**
	 * Sets the value of the groupsHeaderName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RolesGroupHeaderNameType}
	 */
	void setGroupsHeaderName(RolesGroupHeaderNameType value);

	/**
	 * Obtains the value of the userNameHeaderName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getUserNameHeaderName();

	/**
	 * Sets the value of the userNameHeaderName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setUserNameHeaderName(String value);

	/**
	 * Obtains the value of the cookieName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getCookieName();

	/**
	 * Sets the value of the cookieName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setCookieName(String value);

	/**
	 * Obtains the value of the rolesHeaderName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RolesGroupHeaderNameType}
	 */
	RolesGroupHeaderNameType getRolesHeaderName();

	/**
	 * Sets the value of the rolesHeaderName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RolesGroupHeaderNameType}
	 */
	void setRolesHeaderName(RolesGroupHeaderNameType value);

}
