/*
 * Holds the shared constants of the single sign-on framework: a name and version string, request
 * and logout markers for multi-domain sign-on, formatting and URL delimiter strings, an encoding
 * name and state keywords, plus four small enums for modes, web UI token types, plugin types and
 * key store types. The multi-domain names are built by appending a suffix to one common prefix,
 * and the escaped URL delimiters by putting a backslash in front. Two int limits are the only
 * members that are not final.
 */
package com.hp.sw.bto.ast.security.lwsso;

public class Constants {

	public static final String	LWSSO_VERSION				= "2.0";
	public static final String	LWSSO_NAME					= "Lightweight Single Sign On framework";

	// specific constants for LW SSO as SAML2 provider
	public static final String	SAML_AUTH_CONTEXT_CLASS_REF	= "LWSSO_REF";
	public static final String	LWSSO_NO_COOKIE_ISSUER		= "NO_COOKIE_ISSUER";

	// constants
	public static final String	REFERER_HEADER					= "Referer";

	// multi-domain support
	public static final String	LWSSO_MDSSO_PREFIX				= "LWMDSSO";
	/**
	 * Joining two compile-time constants gives another compile-time constant, so this evaluates to
	 * LWMDSSO_REQ and, like the other prefixed names below, is inlined into every class that reads
	 * it; a changed prefix reaches those classes only when they are recompiled.
	 */
	public static final String	LWSSO_MDSSO_REQUEST				= LWSSO_MDSSO_PREFIX + "_REQ";
	public static final String	LWSSO_MDSSO_RESPONSE			= LWSSO_MDSSO_PREFIX + "_RES";
	public static final String	LWSSO_MDSSO_GET_SECURITY_TOKEN_4_URL	= LWSSO_MDSSO_PREFIX + "_NRM";
	public static final String	LWSSO_MDSSO_CHECK_COOKIE		= LWSSO_MDSSO_PREFIX + "_CHK";

	// multi-domain logout
	public static final String	LWSSO_MDSSO_LOGOUT_REGISTRATION_REQUEST			= LWSSO_MDSSO_PREFIX + "_LGT_RGR";
	public static final String	LWSSO_MDSSO_EXECUTE_LOGOUT_REQUEST				= LWSSO_MDSSO_PREFIX + "_LGT_EXE";
	public static final String	LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED				= LWSSO_MDSSO_PREFIX + "_LGT_EXD";
	public static final String	LWSSO_MDSSO_START_LOGOUT_PROCESS				= LWSSO_MDSSO_PREFIX + "_LG_STRT";
	public static final String	LWSSO_MDSSO_LOGOUT_PROCESS_FINISHED				= LWSSO_MDSSO_PREFIX + "_LGT_FNS";

	// formatting constants
	public static final String 	EQUALS			= "=";
	public static final String	SPACE			= " ";
	public static final String	COLON			= ":";
	public static final String	DOT				= ".";
	public static final String 	COLONSP			= ": ";
	public static final String	SLASH			= "/";
	public static final String	BACK_SLASH		= "\\";
	public static final String	CRETURN			= "\n";
	public static final String	NULL_STR		= "";
	public static final String	OPEN_BRACKETS	= "[";
	public static final String	CLOSE_BRACKETS	= "]";
	
	// url delimitters
	public static final String	URL_PROTOCOL_DELIMITER = "://";
	public static final String	URL_PORT_DELIMITER = COLON;
	public static final String	URL_PARAMETER_DELIMITER = "&";
	public static final String	URL_QUERY_DELIMITER = "?";
	public static final String	URL_PARAMETER_NAME_DELIMITER = "=";
	/**
	 * Yields a backslash followed by &, and the next line a backslash followed by ?; in a
	 * java.util.regex pattern such a pair matches the character itself, which matters most for ?,
	 * otherwise a quantifier.
	 */
	public static final String	URL_PARAMETER_DELIMITER_ESC = "\\" + URL_PARAMETER_DELIMITER;
	public static final String	URL_QUERY_DELIMITER_ESC = "\\" + URL_QUERY_DELIMITER;
	
	/**
	 * This int and INIT_STRING_MINIMAL_LENGHT are not final, so they are read at run time instead
	 * of being inlined, and any code in the same class loader can reassign them for every reader.
	 */
	public static int URL_MAX_LENGHT = 2048;
	
	//initString
	public static int INIT_STRING_MINIMAL_LENGHT = 12;
	
	// character encoding
	public static final String	DEFAULT_ENCODING = "UTF-8";

	// internal attributes
	public static final String	LWSSO_ATTR_FOR_JBOSS			= "LWSSO_ATTR_FOR_JBOSS";
	public static final String	LWSSO_PASSWORD_SHOULD_NOT_EXIST	= "LWSSO_PASSWORD_SHOULD_NOT_EXIST";
	
	// attributes
	public static final String	SAML_DESTINATION_PARAM_NAME	= "SAML_DESTINATION";
	
	//LWSSO modes
	public static enum LWSSOMode
	{
		PRODUCTION, 
		DEMO, 
		DEBUG;
		
		/**
		 * Overloads rather than overrides Object.equals and compares the exact constant name with
		 * the string, so DEBUG.equals("DEBUG") is true, DEBUG.equals("debug") is false and a null
		 * argument gives false.
		 */
		public boolean equals(String str){
			return name().equals(str);
		}
	}
	
	// web UI token types
	public static enum LWSSOWEBUITokenType
	{
		NONE,
		LWSSO,
		IDM,
		BA,
		SAML2
	}
	
	// known plugin types
	public static enum PluginType
	{
		NONE,
		Acegi,
		Tomcat,
		JBoss
	}
	
	//key stores types
	public static enum KeyStoreType
	{
		JKS,
		PKSC12
	}
	
	// known states
	public static final String ENABLED = "enabled";
	public static final String DISABLED = "disabled";
	public static final String INTERNAL = "internal";
	public static final String EXTERNAL = "external";
	public static final String BOTH = "both";
	public static final String UPPER_CASE = "upperCase";
	public static final String LOWER_CASE = "lowerCase";

}
