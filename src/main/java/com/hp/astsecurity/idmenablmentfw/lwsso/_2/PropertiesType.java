package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType complex type.
 */
public interface PropertiesType {
	/**
	 * Inner interface who's name is 'Property' within the PropertiesType type.
	 */
	public interface Property extends Element, PropertiesType.PropertyType {
	}

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType$PropertyType complex type.
	 */
	public interface PropertyType {
		/**
		 * Obtains the value of the value property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getValue();

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setValue(String value);

		/**
		 * Obtains the value of the name property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getName();

		/**
		 * Sets the value of the name property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setName(String value);

	}

	/**
	 * Gets the value of the property property.
	 */
	List getProperty();

}
