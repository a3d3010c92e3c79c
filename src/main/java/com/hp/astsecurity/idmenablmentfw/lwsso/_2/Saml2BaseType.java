package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2BaseType complex type.
 */
public interface Saml2BaseType {
	/**
	 * Obtains the value of the useGZIPCompression property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link boolean}
	 */
	boolean isUseGZIPCompression();

	/**
	 * Sets the value of the useGZIPCompression property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link boolean}
	 */
	void setUseGZIPCompression(boolean value);

	/**
	 * Obtains the value of the roleAttributeName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getRoleAttributeName();

	/**
	 * Sets the value of the roleAttributeName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setRoleAttributeName(String value);

	/**
	 * Obtains the value of the keyStore property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link KeyStoreType}
	 */
	KeyStoreType getKeyStore();

	/**
	 * Sets the value of the keyStore property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link KeyStoreType}
	 */
	void setKeyStore(KeyStoreType value);

	/**
	 * Obtains the value of the groupAttributeName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String}
	 */
	String getGroupAttributeName();

	/**
	 * Sets the value of the groupAttributeName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String}
	 */
	void setGroupAttributeName(String value);

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2BaseType$KeyStoreType complex type.
	 */
	public interface KeyStoreType {
		/**
		 * Obtains the value of the keyStoreType property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getKeyStoreType();

		/**
		 * Sets the value of the keyStoreType property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setKeyStoreType(String value);

		/**
		 * Obtains the value of the keyStoreFileName property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getKeyStoreFileName();

		/**
		 * Sets the value of the keyStoreFileName property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setKeyStoreFileName(String value);

		/**
		 * Obtains the value of the lookForKeyStoreInClasspath property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link boolean}
		 */
		boolean isLookForKeyStoreInClasspath();

		/**
		 * Sets the value of the lookForKeyStoreInClasspath property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link boolean}
		 */
		void setLookForKeyStoreInClasspath(boolean value);

		/**
		 * Obtains the value of the keyStorePassword property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getKeyStorePassword();

		/**
		 * Sets the value of the keyStorePassword property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setKeyStorePassword(String value);

	}

}
