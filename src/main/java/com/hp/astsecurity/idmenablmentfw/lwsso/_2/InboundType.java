package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType complex type.
 */
public interface InboundType {
	/**
	 * Gets the value of the service property.
	 */
	List getService();

	/**
	 * Obtains the value of the soapURLs property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link URLsType}
	 */
	URLsType getSoapURLs();

	/**
	 * Sets the value of the soapURLs property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link URLsType}
	 */
	void setSoapURLs(URLsType value);

	/**
	 * Obtains the value of the restURLs property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link URLsType}
	 */
	URLsType getRestURLs();

	/**
	 * Sets the value of the restURLs property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link URLsType}
	 */
	void setRestURLs(URLsType value);

	/**
	 * Obtains the value of the default property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link InnerInboundType}
	 */
	InnerInboundType getDefault();

	/**
	 * Sets the value of the default property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link InnerInboundType}
	 */
	void setDefault(InnerInboundType value);

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType$ServiceType complex type.
	 */
	public interface ServiceType extends InnerInboundType {
		/**
		 * Obtains the value of the serviceType property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getServiceType();

		/**
		 * Sets the value of the serviceType property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setServiceType(String value);

		/**
		 * Obtains the value of the servicePattern property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getServicePattern();

		/**
		 * Sets the value of the servicePattern property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setServicePattern(String value);

	}

}
