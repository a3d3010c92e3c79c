/*
 * Declares the wider configuration contract on top of the identity-management header settings it
 * extends: on and off flags, mode and token type, cookie domain and expiration, the init string
 * with crypto and JCE settings, login, logout and nonsecure URLs, protected domains, trusted
 * multi-domain hosts, reverse proxy settings, and key store settings for validating and for
 * creating SAML2 assertions. Most settings are getter and setter pairs, the lists use clear, add
 * and get calls, and the init string changes only through setters that also rebuild the crypto.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import java.util.Map;

public interface LWSSOConfigurationInternal extends IDMInboundConfiguration {

	public abstract void setEnabled(boolean enabled);
	
	public abstract boolean isEnabled();
	
	public abstract boolean isEnabledCookieCreation();

	public abstract void setEnabledCookieCreation(boolean enabledCookieCreation);

	public abstract boolean isEnabledAutoCookieCreation();

	public abstract void setEnabledAutoCookieCreation(boolean enabledAutoCookieCreation);

	public abstract boolean isEnabledSAML2Support();

	public abstract void setEnabledSAML2Support(boolean enabledSAML2Support);

	/**
	 * The mode is a plain String here; Constants.LWSSOMode.equals(String) matches such a value
	 * only against a constant's exact upper-case name.
	 */
	public abstract String getLWSSOMode();

	public abstract void setLWSSOMode(String lwssoMode);

	public abstract String getCookieCreationTokenType();

	public abstract void setCookieCreationTokenType(String cookieCreationTokenType);

	public abstract String getDomain();

	public abstract void setDomain(String domain);

	public abstract void setExpirationPeriod(int expirationPeriod);
	
	public abstract int getExpirationPeriod();

	/**
	 * There is no plain setter for the init string, so every change made through this interface
	 * also rebuilds the crypto.
	 */
	public abstract String getInitString();

	/**
	 * Sets the initString and recreates the crypto.
	 * 
	 * @param initString
	 */
	public abstract void setInitStringAndRecreateCrypto(String initString);

	/**
	 * Sets and persists the initString and recreates the crypto.
	 * 
	 * @param initString
	 */
	public abstract void setInitStringAndPersistAndRecreateCrypto(String initString);

	/**
	 * Unlike the init string setters, the crypto-source and JCE setters below say nothing about
	 * rebuilding the crypto; this method rebuilds it without touching the init string.
	 */
	public abstract void recreateCrypto();

	public abstract String getCryptoSource();

	public abstract void setCryptoSource(String cryptoSource);

	public abstract String getJceProviderName();

	public abstract void setJceProviderName(String jceProviderName);

	public abstract String getJceAlgorithmName();

	public abstract void setJceAlgorithmName(String jceAlgorithmName);

	public abstract String getJceMacAlgorithmName();

	public abstract void setJceMacAlgorithmName(String jceMacAlgorithmName);

	/**
	 * Values are "internal", "external" or "both". Return value might be null
	 */
	public abstract String getCheckIntegrity();

	/**
	 * The three values named above equal the strings in Constants.INTERNAL, EXTERNAL and BOTH.
	 */
	public abstract void setCheckIntegrity(String checkIntegrity);

	public abstract String getLoginURL();

	public abstract void setLoginURL(String loginURL);

	/**
	 * Logout and nonsecure URLs share one shape: each add takes a URL with one parameter name and
	 * value, while the getter returns a nested String map, so one outer key can hold several name
	 * and value pairs.
	 */
	public abstract void clearLogoutURLs();

	public abstract void addLogoutURL(String logoutUrl, String parameterName, String parameterValue);

	public abstract Map<String, Map<String, String>> getLogoutURLs();

	public abstract void clearNonsecureURLs();

	public abstract void addNonsecureURL(String nonsecureUrl, String parameterName, String parameterValue);

	public abstract Map<String, Map<String, String>> getNonsecureURLs();

	public abstract void clearProtectedDomains();

	public abstract void addProtectedDomain(String domain);

	public abstract String[] getProtectedDomains();

	public abstract void clearMultiDomainTrustedHosts();

	/**
	 * Four add methods take DNS domains, fully qualified names, NetBIOS names and IP addresses,
	 * but getMultiDomainTrustedHosts returns them all in one String array with nothing beyond the
	 * string to mark an entry's kind.
	 */
	public abstract void addMultiDomainTrustedDNSDomain(String dnsDomain);

	public abstract void addMultiDomainTrustedFQDN(String fqdn);

	public abstract void addMultiDomainTrustedNetBiosName(String netbios);

	public abstract void addMultiDomainTrustedIP(String ip);

	public abstract String[] getMultiDomainTrustedHosts();

	public abstract boolean isReverseProxyEnabled();

	public abstract void setReverseProxyEnabled(boolean reverseProxyEnabled);

	/**
	 * The full server URL and the reverse proxy IPs are set together in one call. Enabling the proxy is
	 * a separate flag, set through setReverseProxyEnabled.
	 */
	public abstract void setReverseProxy(String fullServerURL, String[] reverseProxyIPs);

	public abstract String getFullServerURL();

	public abstract String[] getReverseProxyIPs();

	/**
	 * Validation reads a key store by type, file name and password, optionally from the classpath,
	 * and adds role and group attribute names, a public key alias and a GZIP flag; key store types
	 * are plain Strings here, not Constants.KeyStoreType values.
	 */
	public abstract String getSaml2ValidationKeyStoreType();

	public abstract String getSaml2ValidationKeyStoreFileName();

	public abstract String getSaml2ValidationKeyStorePassword();

	public abstract boolean isSaml2ValidationLookForKeyStoreInClasspath();

	public abstract String getSaml2ValidationRoleAttributeName();

	public abstract String getSaml2ValidationGroupAttributeName();

	public abstract String getSaml2ValidationPublicKeyAlias();

	public abstract boolean isSaml2ValidationUseGZIPCompression();

	public abstract void setSaml2ValidationKeyStoreType(String keyStoreType);

	public abstract void setSaml2ValidationKeyStoreFileName(String keyStoreFileName);

	public abstract void setSaml2ValidationKeyStorePassword(String keyStorePassword);

	public abstract void setSaml2ValidationLookForKeyStoreInClasspath(boolean lookForKeyStoreInClasspath);

	public abstract void setSaml2ValidationRoleAttributeName(String roleAttributeName);

	public abstract void setSaml2ValidationGroupAttributeName(String groupAttributeName);

	public abstract void setSaml2ValidationPublicKeyAlias(String publicKeyAlias);

	public abstract void setSaml2ValidationUseGZIPCompression(boolean useGZIPCompression);

	/**
	 * The creation settings repeat the validation key store, attribute and GZIP settings but use a
	 * private key alias and password in place of the public key alias, and add a signature
	 * algorithm and an int expiration period.
	 */
	public abstract String getSaml2CreationKeyStoreType();

	public abstract String getSaml2CreationKeyStoreFileName();

	public abstract String getSaml2CreationKeyStorePassword();

	public abstract boolean isSaml2CreationLookForKeyStoreInClasspath();

	public abstract String getSaml2CreationRoleAttributeName();

	public abstract String getSaml2CreationGroupAttributeName();

	public abstract boolean isSaml2CreationUseGZIPCompression();

	public abstract String getSaml2CreationPrivateKeyAlias();

	public abstract String getSaml2CreationPrivateKeyPassword();

	public abstract String getSaml2CreationSignatureAlgorithm();

	public abstract int getSaml2CreationExpirationPeriod();

	public abstract void setSaml2CreationKeyStoreType(String keyStoreType);

	public abstract void setSaml2CreationKeyStoreFileName(String keyStoreFileName);

	public abstract void setSaml2CreationKeyStorePassword(String keyStorePassword);

	public abstract void setSaml2CreationLookForKeyStoreInClasspath(boolean lookForKeyStoreInClasspath);

	public abstract void setSaml2CreationRoleAttributeName(String roleAttributeName);

	public abstract void setSaml2CreationGroupAttributeName(String groupAttributeName);

	public abstract void setSaml2CreationUseGZIPCompression(boolean useGZIPCompression);

	public abstract void setSaml2CreationPrivateKeyAlias(String privateKeyAlias);

	public abstract void setSaml2CreationPrivateKeyPassword(String privateKeyPassword);

	public abstract void setSaml2CreationSignatureAlgorithm(String signatureAlgorithm);

	public abstract void setSaml2CreationExpirationPeriod(int expirationPeriod);

	/**
	 * Returns an init string as a String, the type that the two init string setters above accept.
	 */
	public abstract String generateInitString();

}
