package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType complex type.
 */
public interface HostsType {
	/**
	 * Gets the value of the hosts property.
	 */
	List getHosts();

	/**
	 * Inner interface who's name is 'FQDN' within the HostsType type.
	 */
	public interface FQDN extends Element {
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

	}

	/**
	 * Inner interface who's name is 'DNSDomain' within the HostsType type.
	 */
	public interface DNSDomain extends Element {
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

	}

	/**
	 * Inner interface who's name is 'IP' within the HostsType type.
	 */
	public interface IP extends Element {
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

	}

	/**
	 * Inner interface who's name is 'NetBiosName' within the HostsType type.
	 */
	public interface NetBiosName extends Element {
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

	}

}
