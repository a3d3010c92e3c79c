package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType complex type.
 */
public interface URLsType {
	/**
	 * Inner interface who's name is 'UrlType' within the URLsType type.
	 */
	public interface UrlType {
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
		 * Obtains the value of the parameterName property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getParameterName();

		/**
		 * Sets the value of the parameterName property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setParameterName(String value);

		/**
		 * Obtains the value of the parameterValue property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getParameterValue();

		/**
		 * Sets the value of the parameterValue property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setParameterValue(String value);

	}

	/**
	 * Gets the value of the url property.
	 */
	List getUrl();

}
