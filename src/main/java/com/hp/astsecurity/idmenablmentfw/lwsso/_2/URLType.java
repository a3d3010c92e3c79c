package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.URLType complex type.
 */
public interface URLType {
	/**
	 * Obtains the value of the url property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link URLType.UrlType}
	 */
	URLType.UrlType getUrl();

	/**
	 * Sets the value of the url property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link URLType.UrlType}
	 */
	void setUrl(URLType.UrlType value);

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.URLType$UrlType complex type.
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

}
