package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagementType complex type.
 */
public interface InUiIdentityManagementType extends HandlerType {
	/**
	 * Obtains the value of the identityManagement property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link IdentityManagementType}
	 */
	IdentityManagementType getIdentityManagement();

	/**
	 * Sets the value of the identityManagement property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IdentityManagementType}
	 */
	void setIdentityManagement(IdentityManagementType value);

}
