package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.ReverseProxyType complex type.
 */
public interface ReverseProxyType {
	/**
	 * Obtains the value of the enabled property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link boolean}
	 */
	boolean isEnabled();

	/**
	 * Sets the value of the enabled property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link boolean}
	 */
	void setEnabled(boolean value);

	/**
	 * Obtains the value of the reverseProxyIPs property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link URLsType}
	 */
	URLsType getReverseProxyIPs();

	/**
	 * Sets the value of the reverseProxyIPs property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link URLsType}
	 */
	void setReverseProxyIPs(URLsType value);

	/**
	 * Obtains the value of the fullServerURL property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getFullServerURL();

	/**
	 * Sets the value of the fullServerURL property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setFullServerURL(String value);

}
