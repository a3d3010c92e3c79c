package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType complex type.
 */
public interface OutboundType {
	/**
	 * Gets the value of the service property.
	 */
	List getService();

	/**
	 * Obtains the value of the default property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link InnerOutboundType}
	 */
	InnerOutboundType getDefault();

	/**
	 * Sets the value of the default property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link InnerOutboundType}
	 */
	void setDefault(InnerOutboundType value);

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType$ServiceType complex type.
	 */
	public interface ServiceType extends InnerOutboundType {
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
