package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType complex type.
 */
public interface LwssoConfigType {
	/**
	 * Obtains the value of the enableLWSSO property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LwssoConfigType.EnableLWSSOType}
	 */
	LwssoConfigType.EnableLWSSOType getEnableLWSSO();

	/**
	 * Sets the value of the enableLWSSO property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LwssoConfigType.EnableLWSSOType}
	 */
	void setEnableLWSSO(LwssoConfigType.EnableLWSSOType value);

	/**
	 * Obtains the value of the webui property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LwssoConfigType.WebuiType}
	 */
	LwssoConfigType.WebuiType getWebui();

	/**
	 * Sets the value of the webui property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LwssoConfigType.WebuiType}
	 */
	void setWebui(LwssoConfigType.WebuiType value);

	/**
	 * Obtains the value of the webService property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LwssoConfigType.WebServiceType}
	 */
	LwssoConfigType.WebServiceType getWebService();

	/**
	 * Sets the value of the webService property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LwssoConfigType.WebServiceType}
	 */
	void setWebService(LwssoConfigType.WebServiceType value);

	/**
	 * Obtains the value of the lwssoPlugin property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LwssoConfigType.LwssoPluginType}
	 */
	LwssoConfigType.LwssoPluginType getLwssoPlugin();

	/**
	 * Sets the value of the lwssoPlugin property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LwssoConfigType.LwssoPluginType}
	 */
	void setLwssoPlugin(LwssoConfigType.LwssoPluginType value);

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType$EnableLWSSOType complex type.
	 */
	public interface EnableLWSSOType {
		/**
		 * Obtains the value of the enableLWSSOFramework property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link boolean}
		 */
		boolean isEnableLWSSOFramework();

		/**
		 * Sets the value of the enableLWSSOFramework property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link boolean}
		 */
		void setEnableLWSSOFramework(boolean value);

		/**
		 * Obtains the value of the enableCookieCreation property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link boolean}
		 */
		boolean isEnableCookieCreation();

		/**
		 * Sets the value of the enableCookieCreation property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link boolean}
		 */
		void setEnableCookieCreation(boolean value);

		/**
		 * Obtains the value of the enableAutoCookieCreation property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link boolean}
		 */
		boolean isEnableAutoCookieCreation();

		/**
		 * Sets the value of the enableAutoCookieCreation property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link boolean}
		 */
		void setEnableAutoCookieCreation(boolean value);

		/**
		 * Obtains the value of the enableSAML2Support property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link boolean}
		 */
		boolean isEnableSAML2Support();

		/**
		 * Sets the value of the enableSAML2Support property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link boolean}
		 */
		void setEnableSAML2Support(boolean value);

		/**
		 * Obtains the value of the cookieCreationType property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getCookieCreationType();

		/**
		 * Sets the value of the cookieCreationType property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setCookieCreationType(String value);

		/**
		 * Obtains the value of the mode property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getMode();

		/**
		 * Sets the value of the mode property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setMode(String value);

	}

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType$WebuiType complex type.
	 */
	public interface WebuiType {
		/**
		 * Obtains the value of the validation property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link UIValidationType}
		 */
		UIValidationType getValidation();

		/**
		 * Sets the value of the validation property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link UIValidationType}
		 */
		void setValidation(UIValidationType value);

		/**
		 * Obtains the value of the creation property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link LwssoConfigType.WebuiType.CreationType}
		 */
		LwssoConfigType.WebuiType.CreationType getCreation();

		/**
		 * Sets the value of the creation property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LwssoConfigType.WebuiType.CreationType}
		 */
		void setCreation(LwssoConfigType.WebuiType.CreationType value);

		/**
		 * Obtains the value of the loginURL property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link URLType}
		 */
		URLType getLoginURL();

		/**
		 * Sets the value of the loginURL property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link URLType}
		 */
		void setLoginURL(URLType value);

		/**
		 * Obtains the value of the logoutURLs property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link URLsType}
		 */
		URLsType getLogoutURLs();

		/**
		 * Sets the value of the logoutURLs property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link URLsType}
		 */
		void setLogoutURLs(URLsType value);

		/**
		 * Obtains the value of the nonsecureURLs property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link URLsType}
		 */
		URLsType getNonsecureURLs();

		/**
		 * Sets the value of the nonsecureURLs property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link URLsType}
		 */
		void setNonsecureURLs(URLsType value);

		/**
		 * Obtains the value of the protectedDomains property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link URLsType}
		 */
		URLsType getProtectedDomains();

		/**
		 * Sets the value of the protectedDomains property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link URLsType}
		 */
		void setProtectedDomains(URLsType value);

		/**
		 * Obtains the value of the multiDomain property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link LwssoConfigType.WebuiType.MultiDomainType}
		 */
		LwssoConfigType.WebuiType.MultiDomainType getMultiDomain();

		/**
		 * Sets the value of the multiDomain property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LwssoConfigType.WebuiType.MultiDomainType}
		 */
		void setMultiDomain(LwssoConfigType.WebuiType.MultiDomainType value);

		/**
		 * Obtains the value of the reverseProxy property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link ReverseProxyType}
		 */
		ReverseProxyType getReverseProxy();

		/**
		 * Sets the value of the reverseProxy property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link ReverseProxyType}
		 */
		void setReverseProxy(ReverseProxyType value);

		/**
		 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType$WebuiType$CreationType complex type.
		 */
		public interface CreationType extends UICreationType {
		}

		/**
		 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType$WebuiType$MultiDomainType complex type.
		 */
		public interface MultiDomainType {
			/**
			 * Obtains the value of the trustedHosts property.
			 * 
			 * @return
			 *     possible object is
			 *     {@link HostsType}
			 */
			HostsType getTrustedHosts();

			/**
			 * Sets the value of the trustedHosts property.
			 * 
			 * @param value
			 *     allowed object is
			 *     {@link HostsType}
			 */
			void setTrustedHosts(HostsType value);

		}

	}

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType$WebServiceType complex type.
	 */
	public interface WebServiceType {
		/**
		 * Obtains the value of the inbound property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link InboundType}
		 */
		InboundType getInbound();

		/**
		 * Sets the value of the inbound property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link InboundType}
		 */
		void setInbound(InboundType value);

		/**
		 * Obtains the value of the outbound property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link OutboundType}
		 */
		OutboundType getOutbound();

		/**
		 * Sets the value of the outbound property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link OutboundType}
		 */
		void setOutbound(OutboundType value);

	}

	/**
	 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType$LwssoPluginType complex type.
	 */
	public interface LwssoPluginType {
		/**
		 * Obtains the value of the type property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String}
		 */
		String getType();

		/**
		 * Sets the value of the type property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String}
		 */
		void setType(String value);

		/**
		 * Obtains the value of the roleIntegration property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link RoleIntegrationType}
		 */
		RoleIntegrationType getRoleIntegration();

		/**
		 * Sets the value of the roleIntegration property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link RoleIntegrationType}
		 */
		void setRoleIntegration(RoleIntegrationType value);

		/**
		 * Obtains the value of the groupIntegration property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link GroupIntegrationType}
		 */
		GroupIntegrationType getGroupIntegration();

		/**
		 * Sets the value of the groupIntegration property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link GroupIntegrationType}
		 */
		void setGroupIntegration(GroupIntegrationType value);

	}

}
