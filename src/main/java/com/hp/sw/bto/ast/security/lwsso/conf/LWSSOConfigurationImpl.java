/*
 * Builds a checked, in-memory view of a parsed LW-SSO configuration tree and keeps that tree in
 * step with settings changed while the program runs. The constructor does the work in one pass. It
 * reads the enableLWSSO flags, walks the UI validation handler chain, turns the creation elements
 * into LWSSOContextConfig or Saml2ContextConfig objects, compiles the logout, nonsecure, REST and
 * SOAP URL regular expressions, and copies the plugin role and group settings. Any inconsistency
 * it finds raises LWSSOConfigurationException. Most setters then write a change twice: into the
 * tree, so getConfigurationObject returns the updated tree, and into the cached fields or context
 * configs that the getters read. Getters for crypto and domain settings try the validation context
 * first and fall back to the creation context.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthenticationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwssoType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.ReverseProxyType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.RolesGroupHeaderNameType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.UIValidationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HostsTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PersonalizationFieldTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PersonalizationFieldsTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.ReverseProxyTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.RolesGroupHeaderNameTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLsTypeImpl;
import com.hp.sw.bto.ast.generichandlers.conf.ConfigurationObject;
import com.hp.sw.bto.ast.security.lwsso.Constants;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every cached field is filled by the public constructor. Every later change goes through a setter
 * that also edits the shared LwssoConfig tree, so a caller that mutates the tree directly bypasses
 * the caches and the getters will not see the change.
 */
public class LWSSOConfigurationImpl implements ConfigurationObject
		, LWSSOConfigurationInternal
{
	private static final Log logger = LogFactory.getLog(LWSSOConfigurationImpl.class);
	
	/**
	 * Copies of the enableLWSSO flags. They are reset to false in the constructor and stay false
	 * when the configuration has no enableLWSSO element.
	 */
	private boolean enabled = false;
	private boolean enabledCookieCreation = false;
	private boolean enabledSAML2Support;
	private boolean enabledAutoCookieCreation;
	
	/**
	 * contextConfig comes only from the LWSSO validation handler. creationContextConfig comes from
	 * either the creation reference (reusing the validation settings) or the standalone creation
	 * element, never from both.
	 */
	private LWSSOContextConfig contextConfig = null;
	private LWSSOContextConfig creationContextConfig = null;
	
	/**
	 * References to subtrees of lwssoConfig, not copies, so setters that change webui change the
	 * tree returned by getConfigurationObject.
	 */
	private LwssoConfigType.WebServiceType webService = null;
	
	private LwssoConfigType.WebuiType webui;
	
	/**
	 * The prefix and case-conversion values stay null unless the configuration supplies a
	 * non-empty string. The FromPlugin2LWSSO values are booleans, while the FromLWSSO2Plugin
	 * values are kept as the raw strings.
	 */
	private String rolePrefix = null;
	private boolean takeRolesFromPlugin2LWSSO = false;
	private String takeRolesFromLWSSO2Plugin = null;
	private String roleCaseConversion = null;
	private String groupPrefix = null;
	private boolean takeGroupsFromPlugin2LWSSO = false;
	private String takeGroupsFromLWSSO2Plugin = null;
	private String groupCaseConversion = null;
	private String cookieCreationTokenType = null;

	
	/**
	 * Both arrays are null when the web service inbound element or its URL list is absent. They
	 * hold one compiled Pattern per configured URL, in configuration order.
	 */
	private Pattern []restURLs;
	private Pattern []soapURLs;
	/**
	 * After construction this may be the very list object held by the tree's protectedDomains
	 * element. addProtectedDomain compares identities so that it does not add the same entry
	 * twice.
	 */
	private List<URLsType.UrlType>  protectedDomains;
	
	private LwssoConfig lwssoConfig = null;

	private String lwssoPluginType;
	
	/**
	 * The tree elements that crypto and domain setters write to. lwssoValidation comes from the
	 * one allowed LWSSO UI handler, and the other three come from the webui creation element.
	 */
	private LWSSOValidationType lwssoValidation = null;
	private LWSSOCreationRefType lwssoCreationRef = null;
	private Saml2CreationType saml2Creation = null;
	private Saml2ContextConfig saml2ContextConfig;
	
	/**
	 * Set only when the UI chain contains the matching handler. The SAML2 validation getters and
	 * setters, and the IDM setters, do nothing but log when these are null.
	 */
	private InSaml2Type inSaml2handler = null;
	private InUiIdentityManagementType inIdentityManagementHandler = null;
	private IDMContextConfig idmContextConfig = null;
	private LWSSOCreationType lwssoCreation = null;
	private List customCreationConfiguration = null;
	
	/**
	 * The pattern lists keep one entry per configured URL, including repeats, in order. The maps
	 * group parameters by URL string, so a repeated URL with the same parameter name keeps only
	 * the last value.
	 */
	private List<PatternParameters> nonsecureURLPatterns = null;
	private Map<String, Map<String, String> > nonsecureURLsMap = null;
	private List<PatternParameters> logoutURLPatterns = null;
	private Map<String, Map<String, String> > logoutURLsMap = null;
	
	private String mode = null;
	/**
	 * Kept so that setLWSSOMode can write the new mode back into the tree.
	 */
	private LwssoConfigType.EnableLWSSOType enableLWSSO;
	/**
	 * A flattened list of trusted host strings. The host kind (DNS domain, FQDN, NetBIOS name or
	 * IP) is lost here but kept in the tree.
	 */
	private ArrayList<String> trustedHosts;
	private String loginURL;
	
	/**
	 * Returns null unless the UI validation chain has an identity management handler, because only
	 * the constructor's handler loop creates this object.
	 */
	public IDMContextConfig getIdmContextConfig() {
		return idmContextConfig;
	}

	/**
	 * Only logs, leaving every field at its default. Being private, it cannot be used from outside
	 * this class.
	 */
	private LWSSOConfigurationImpl()
	{
		if(logger.isDebugEnabled() ) {
			logger.debug("LWSSOConfigurationImpl - default constructor; this is [" +this+"].");
		}
	}
	
	/**
	 * lwssoConfig must be non-null, since it is dereferenced at once. Steps run in a fixed order:
	 * flags, webui handlers, creation, URLs, hosts, web service, plugin. The creation checks
	 * depend on lwssoValidation set by the handler loop, so that order must be kept. The first
	 * failed check throws LWSSOConfigurationException and leaves no usable object.
	 */
	public LWSSOConfigurationImpl(LwssoConfig lwssoConfig)
	{
		if(logger.isDebugEnabled() ) {
			logger.debug("LWSSOConfigurationImpl(LwssoConfig) - start constructor");
		}
		//save the whole configuration
		this.setLwssoConfig(lwssoConfig);
		// All flags are first reset to their defaults and then overwritten only when enableLWSSO
		// exists. A configuration without that element is therefore disabled, with token type NONE
		// and a null mode.
		enableLWSSO = lwssoConfig.getEnableLWSSO();
		enabled = false;
		this.enabledCookieCreation = false;
		this.enabledAutoCookieCreation = false;
		this.cookieCreationTokenType = Constants.LWSSOWEBUITokenType.NONE.toString();
		this.enabledSAML2Support = false;
		mode = null;
		if(enableLWSSO!=null)
		{
			enabled = enableLWSSO.isEnableLWSSOFramework();
			enabledCookieCreation = enableLWSSO.isEnableCookieCreation();
			enabledAutoCookieCreation = enableLWSSO.isEnableAutoCookieCreation();
			// When enableLWSSO exists, the token type is taken as given and may be null. In that
			// case the two checks after checkLWSSOMode reject any enabled cookie creation.
			this.cookieCreationTokenType = enableLWSSO.getCookieCreationType();
			this.enabledSAML2Support = enableLWSSO.isEnableSAML2Support();
			this.mode = enableLWSSO.getMode();
		}

		logger.debug("enabled is ["+this.enabled+"]");
		logger.debug("enabledCookieCreation is ["+this.enabledCookieCreation+"]");
		logger.debug("enabledAutoCookieCreation is ["+this.enabledAutoCookieCreation+"]");
		logger.debug("cookieCreationTokenType is ["+this.cookieCreationTokenType+"]");
		logger.debug("enabledSAML2Support is ["+this.enabledSAML2Support+"]");
		
		// Only logs. Unknown or null modes are accepted without error.
		checkLWSSOMode(mode);
		
		// Example: enableCookieCreation true with no cookieCreationType attribute throws here,
		// before any handler or URL is read.
		if(this.enabledCookieCreation && (this.cookieCreationTokenType==null) ) {
			String errorString = "Cookie creation is enabled, but cookieCreationTokenType is not defined.";
			logger.error(errorString);
			throw new LWSSOConfigurationException(errorString);
		}
		if(this.enabledAutoCookieCreation && (this.cookieCreationTokenType==null) ) {
			String errorString = "Auto Cookie creation is enabled, but cookieCreationTokenType is not defined.";
			logger.error(errorString);
			throw new LWSSOConfigurationException(errorString);
		}
		
		this.webui = lwssoConfig.getWebui();
		if(webui!=null)
		{
			// A missing validation element skips the whole chain check, leaving every handler
			// field null. A validation element with an empty handler list is an error.
			UIValidationType validation = webui.getValidation();
			if(validation!=null)
			{
				List handlerList = validation.getHandler();
				if(handlerList.size() == 0) {
					String errorString = "List of validation handlers can not be empty.";
					logger.error(errorString);
					throw new LWSSOConfigurationException(errorString);
				}
				boolean lwssoHandlerExist = false;
				boolean idmHandlerExist = false;
				boolean baHandlerExist = false;
				boolean saml2HandlerExist = false;
				inSaml2handler = null;
				inIdentityManagementHandler = null;
				lwssoValidation = null;
				// Zero-based position of the handler being examined. With auto cookie creation on,
				// the LWSSO handler must sit at position 0. For example, the chain [SAML2, LWSSO]
				// reaches the LWSSO handler at position 1 and throws.
				int currentHandler = 0;
				for (Iterator iterator = handlerList.iterator(); iterator.hasNext();)
				{
					HandlerType handler = (HandlerType) iterator.next();
					// These are separate if statements, not else-if. A handler object that is an
					// instance of several of these types is counted by each matching branch.
					if(handler instanceof InUiLwssoType)
					{
						if (lwssoHandlerExist)
						{
							String errorString = "The UI validation chain can not contain more than one LWSSO handler.";
							logger.error(errorString);
							throw new LWSSOConfigurationException(errorString);
						}
						if (this.enabledAutoCookieCreation && (currentHandler != 0))
						{
							String errorString = "Auto Cookie creation is enabled, but LWSSO handler is not first in the UI validation chain.";
							logger.error(errorString);
							throw new LWSSOConfigurationException(errorString);
						}
						
						InUiLwssoType lwssoType = (InUiLwssoType) handler;
						// This becomes the source for contextConfig and, when a creation reference
						// is used, for creationContextConfig too.
						lwssoValidation = lwssoType.getLWSSOValidation();
						lwssoHandlerExist = true;
					}
					if(handler instanceof InSaml2Type)
					{
						if (saml2HandlerExist)
						{
							String errorString = "The UI validation chain can not contain more than one SAML2 handler.";
							logger.error(errorString);
							throw new LWSSOConfigurationException(errorString);
						}
						inSaml2handler = (InSaml2Type)handler;
						saml2HandlerExist = true;
					}
					if(handler instanceof InUiIdentityManagementType)
					{
						if (idmHandlerExist)
						{
							String errorString = "The UI validation chain can not contain more than one IDM handler.";
							logger.error(errorString);
							throw new LWSSOConfigurationException(errorString);
						}
						idmHandlerExist = true;
						inIdentityManagementHandler = (InUiIdentityManagementType)handler;
						IdentityManagementType identityManagementType = inIdentityManagementHandler.getIdentityManagement();
						// Built as soon as the handler is seen, so getIdmContextConfig and the IDM
						// getters are only non-null when this branch ran.
						idmContextConfig = new IDMContextConfig(identityManagementType);
					}
					// Basic authentication handlers are only checked for uniqueness. Nothing from
					// them is stored.
					if(handler instanceof InBasicAuthenticationType)
					{
						if (baHandlerExist)
						{
							String errorString = "The UI validation chain can not contain more than one BA handler.";
							logger.error(errorString);
							throw new LWSSOConfigurationException(errorString);
						}
						baHandlerExist = true;
					}
					
					currentHandler++;
				}
			}
			
			{
				// This block runs whenever webui exists, even without a validation element. In
				// that case lwssoValidation is still null and contextConfig stays null.
				this.contextConfig = null;
				if(lwssoValidation!=null)
					this.contextConfig = new LWSSOContextConfig(lwssoValidation, this.enabled, this.mode);
				this.lwssoCreationRef = null;
				this.creationContextConfig = null;
				this.saml2Creation = null;
				this.lwssoCreation = null;
				// The creation element supplies up to four parts at once: a reference, SAML2
				// creation, standalone LWSSO creation and custom creation. When it is absent,
				// either cookie-creation flag makes the configuration invalid.
				if(webui.getCreation()!=null)
				{
					this.lwssoCreationRef = webui.getCreation().getLWSSOCreationRef();
					this.saml2Creation = webui.getCreation().getSaml2Creation();
					this.lwssoCreation = webui.getCreation().getLWSSOCreation();
					this.customCreationConfiguration = webui.getCreation().getCustomCreation();
				}
				else if(this.enabledCookieCreation || this.enabledAutoCookieCreation)
				{
					String errorString = "Cookie creation (or Auto Cookie creation) is enabled, but the creation element is not defined";
					logger.error(errorString);
					throw new LWSSOConfigurationException(errorString);
				}
				
				// After this check and the lwssoCreationRef check below, a creation reference implies a
				// validation handler and a creation element implies none. So lwssoCreationRef and
				// lwssoCreation are never both set, and creationContextConfig has exactly one
				// source.
				if ( (lwssoValidation != null) && (lwssoCreation != null) )
				{
					// Taken together with the reference check below, the accepted combinations
					// are: a validation handler with an optional reference, or no validation
					// handler with an optional standalone creation element.
					String errorString = "A LWSSO creation element can not be defined when LWSSO validation handler is used; Please define a LWSSO creation reference element";
					logger.error(errorString);
					throw new LWSSOConfigurationException(errorString);
				}
	
				
				
				// Plain cookie creation demands the reference form specifically, while auto cookie
				// creation, checked next, accepts either the reference or a standalone creation
				// element.
				if(this.enabledCookieCreation && this.lwssoCreationRef==null)
				{
					String errorString = "Cookie creation is enabled, but a LWSSO creation reference element is not defined";
					logger.error(errorString);
					throw new LWSSOConfigurationException(errorString);
				}

				if(this.enabledAutoCookieCreation && this.lwssoCreationRef==null && this.lwssoCreation==null)
				{
					String errorString = "Auto Cookie creation is enabled, but a LWSSO creation element is not defined";
					logger.error(errorString);
					throw new LWSSOConfigurationException(errorString);
				}

				if(lwssoCreationRef!=null)
				{
					if(lwssoValidation==null)
					{
						String errorString = "The LWSSO creation element is defined, but LWSSO validation handler is missed";
						logger.error(errorString);
						throw new LWSSOConfigurationException(errorString);
					}
					// The reference adds only the expiration period and the HTTPOnly flag. Crypto,
					// domain and the other settings come from the validation element, so both
					// contexts share the same persisted crypto element.
					this.creationContextConfig = new LWSSOContextConfig(lwssoValidation, this.enabled, lwssoCreationRef.getExpirationPeriod(), this.mode, lwssoCreationRef.isUseHTTPOnly());
				}
				else if(lwssoCreation != null)
				{
					// Standalone creation is used only when no reference exists. By the checks
					// above, no LWSSO validation handler exists in this case.
					this.creationContextConfig = new LWSSOContextConfig(lwssoCreation, this.enabled, this.mode);
				}
				
				if(saml2Creation!=null)
				{
					// Built only when SAML2 creation is configured. Otherwise
					// getSaml2ContextConfig returns null.
					saml2ContextConfig = new Saml2ContextConfig(saml2Creation);
				}
				
				loginURL = null;
				// Both the loginURL element and its url child must exist. Otherwise getLoginURL
				// returns null.
				boolean isLoginURLExist = (webui.getLoginURL() != null) && (webui.getLoginURL().getUrl()!=null);
				if(isLoginURLExist)
				{
					URLType.UrlType url = webui.getLoginURL().getUrl();
					loginURL = url.getValue();
					logger.debug("loginURL ["+loginURL+"].");
				}
				else {
					logger.debug("loginURL is [null]");
				}
				
				// Both collections are reset and are left null when there is no logoutURLs
				// element. getLogoutURLPatterns and getLogoutURLs then return null rather than
				// empty values.
				logoutURLPatterns = null;
				logoutURLsMap = null;
				if(webui.getLogoutURLs()!=null)
				{
					List<URLsType.UrlType> logoutURLs = webui.getLogoutURLs().getUrl();
					logoutURLsMap = new HashMap<String, Map<String, String> >();
					logoutURLPatterns = new ArrayList<PatternParameters>();
					for (URLsType.UrlType urlType : logoutURLs)
					{
						String logoutUrl = urlType.getValue();
						String parameterName = urlType.getParameterName();
						String parameterValue = urlType.getParameterValue();
						// Grouping example: entries ("/logout.*", p, a) and ("/logout.*", p, b)
						// give a map entry {"/logout.*" → {p → b}}, while the pattern list holds
						// two separate entries.
						Map<String, String> logoutUrlMap = logoutURLsMap.get(logoutUrl);
						if(logoutUrlMap==null)
						{
							logoutUrlMap = new HashMap<String, String>();
						}
						logoutUrlMap.put(parameterName, parameterValue);
						logoutURLsMap.put(logoutUrl, logoutUrlMap);
						
						//it is being done only once, during configuration load so PERFORMANCE IS NOT AN ISSUE
						Pattern pattern = Pattern.compile(logoutUrl);
						PatternParameters patternParameter = new PatternParameters(pattern, parameterName, parameterValue);
						logoutURLPatterns.add(patternParameter);
						
						if(logger.isDebugEnabled() ) {
							logger.debug("logoutURLs: value ["+logoutUrl+"] ParameterName ["+parameterName+"] ParameterValue ["+parameterValue+"].");
						}
					}
				}
				else {
					logger.debug("logoutURLs is [null]");
				}

				// Handled exactly like the logout URLs. Null collections mean no nonsecureURLs
				// element was configured.
				nonsecureURLPatterns = null;
				nonsecureURLsMap = null;
				if(webui.getNonsecureURLs()!=null)
				{
					List<URLsType.UrlType> nonsecureURLs = webui.getNonsecureURLs().getUrl();
					nonsecureURLsMap = new HashMap<String, Map<String, String> >();
					nonsecureURLPatterns = new ArrayList<PatternParameters>();
					for (URLsType.UrlType urlType : nonsecureURLs)
					{
						String nonsecureUrl = urlType.getValue();
						String parameterName = urlType.getParameterName();
						String parameterValue = urlType.getParameterValue();
						// Repeated URL strings share one inner map, so a later parameter with the
						// same name replaces the earlier value.
						Map<String, String> nonsecureUrlMap = nonsecureURLsMap.get(nonsecureUrl);
						if(nonsecureUrlMap==null)
						{
							nonsecureUrlMap = new HashMap<String, String>();
						}
						nonsecureUrlMap.put(parameterName, parameterValue);
						nonsecureURLsMap.put(nonsecureUrl, nonsecureUrlMap);
						
						//it is being done only once, during configuration load so PERFORMANCE IS NOT AN ISSUE
						Pattern pattern = Pattern.compile(nonsecureUrl);
						PatternParameters patternParameter = new PatternParameters(pattern, parameterName, parameterValue);
						nonsecureURLPatterns.add(patternParameter);
						
						if(logger.isDebugEnabled() ) {
							logger.debug("nonsecureURLs: value ["+nonsecureUrl+"] ParameterName ["+parameterName+"] ParameterValue ["+parameterValue+"].");
						}
					}
				}
				else {
					logger.debug("nonsecureURLPatterns is [null]");
				}
				
				protectedDomains = null;
				if(webui.getProtectedDomains()!=null)
				{
					// The cache takes the tree's own list object from getUrl, which is why
					// addProtectedDomain checks identity before adding to the tree list.
					this.protectedDomains = webui.getProtectedDomains().getUrl();
					if(logger.isDebugEnabled() )
						for (URLsType.UrlType urlType : protectedDomains)
							logger.debug("protectedDomains ["+urlType.getValue()+"].");
				}
				else {
					logger.debug("protectedDomains is [null]");
				}


				trustedHosts = null;
				// All three levels (multiDomain, trustedHosts, hosts) must be present. Otherwise
				// trustedHosts stays null and getMultiDomainTrustedHosts returns null.
				boolean trustedHostsExists = (webui.getMultiDomain()!=null) && 
					                           (webui.getMultiDomain().getTrustedHosts()!=null) && 
					                           (webui.getMultiDomain().getTrustedHosts().getHosts()!=null);
				if(trustedHostsExists)
				{
					trustedHosts = new ArrayList<String>();
					List hostsList = webui.getMultiDomain().getTrustedHosts().getHosts();
					for (Iterator iterator = hostsList.iterator(); iterator.hasNext();) {
						// Only the four known host kinds are added. Any other element type in the
						// list is skipped without a message.
						Object element = iterator.next();
						String trustedHost = null;
						if(element instanceof HostsType.DNSDomain)
						{
							trustedHost = ((HostsType.DNSDomain)element).getValue();
							trustedHosts.add(trustedHost);
						}
						else if(element instanceof HostsType.FQDN)
						{
							trustedHost = ((HostsType.FQDN)element).getValue();
							trustedHosts.add(trustedHost);
						}
						else if(element instanceof HostsType.NetBiosName)
						{
							trustedHost = ((HostsType.NetBiosName)element).getValue();
							trustedHosts.add(trustedHost);
						}
						else if(element instanceof HostsType.IP)
						{
							trustedHost = ((HostsType.IP)element).getValue();
							trustedHosts.add(trustedHost);
						}
					}
					if(logger.isDebugEnabled() )
						for (String host : trustedHosts)
							logger.debug("trustedHost ["+host+"].");
				}
				else {
					logger.debug("trustedHosts is [null]");
				}
				// isReverseProxyEnabled and getFullServerURL read the tree directly. Nothing about
				// the reverse proxy is cached, so this is logging only.
				logger.debug("isReverseProxyEnabled is ["+this.isReverseProxyEnabled()+"]");
				if(this.isReverseProxyEnabled())
				{
					logger.debug("fullServerURL is ["+this.getFullServerURL()+"]");
					String[] reverseProxyIPs = this.getReverseProxyIPs();
					if(reverseProxyIPs!=null)
					{
						for (int i = 0; i < reverseProxyIPs.length; i++) {
							logger.debug("reverseProxyIP["+i+"] is ["+reverseProxyIPs[i]+"]");
						}
					}
				}
			}
		}
		
		this.webService = lwssoConfig.getWebService();
		restURLs = null;
		// The inbound element and its REST URL list must both exist. An existing but empty list
		// yields an empty array, not null.
		if(webService!=null && webService.getInbound()!=null && webService.getInbound().getRestURLs()!=null)
		{
			List<URLsType.UrlType> restURLsConfiguration= webService.getInbound().getRestURLs().getUrl();
			// The array is sized from the list, and the index i fills it in the same order as the
			// configuration.
			restURLs = new Pattern[restURLsConfiguration.size()];
			int i = 0;
			for (URLsType.UrlType urlType : restURLsConfiguration)
			{
				Pattern pattern = Pattern.compile(urlType.getValue());
				restURLs[i++]=pattern;
			}
			if(logger.isDebugEnabled() )
				for (URLsType.UrlType urlType : restURLsConfiguration)
					logger.debug("restURLs["+i+"] is ["+urlType.getValue()+"].");
		}
		else {
			logger.debug("restURLs is [null]");
		}
		
		soapURLs = null;
		// Same handling as the REST URLs, with the SOAP URL list as input.
		if(webService!=null && webService.getInbound()!=null && webService.getInbound().getSoapURLs()!=null)
		{
			List<URLsType.UrlType> soapURLsConfiguration= webService.getInbound().getSoapURLs().getUrl();
			soapURLs = new Pattern[soapURLsConfiguration.size()];
			int i = 0;
			for (URLsType.UrlType urlType : soapURLsConfiguration)
			{
				Pattern pattern = Pattern.compile(urlType.getValue());
				soapURLs[i++]=pattern;
			}
			if(logger.isDebugEnabled() )
				for (URLsType.UrlType urlType : soapURLsConfiguration)
					logger.debug("soapURLs["+i+"] is ["+urlType.getValue()+"].");
		}
		else {
			logger.debug("soapURLs is [null]");
		}
		
		// The plugin section is optional. Without it the role and group fields keep their initial
		// null or false values.
		if(lwssoConfig.getLwssoPlugin()!=null)
		{
			LwssoConfigType.LwssoPluginType pluginConfiguration = lwssoConfig.getLwssoPlugin();
			this.lwssoPluginType = pluginConfiguration.getType();
			if(pluginConfiguration.getRoleIntegration()!=null)
			{
				// An empty prefix string is treated like a missing one, so rolePrefix stays null,
				// not "".
				if(	
					(pluginConfiguration.getRoleIntegration().getRolePrefix()!=null) &&
					(!pluginConfiguration.getRoleIntegration().getRolePrefix().equals(""))
					)
					this.rolePrefix = pluginConfiguration.getRoleIntegration().getRolePrefix();
				logger.debug("rolePrefix is ["+this.rolePrefix+"]");

				// True only when the configured value equals Constants.ENABLED exactly, using
				// String.equals, so a value differing only in letter case gives false.
				this.takeRolesFromPlugin2LWSSO = pluginConfiguration.getRoleIntegration().getFromPlugin2LWSSO().equals(Constants.ENABLED);
				logger.debug("takeRolesFromPlugin2LWSSO is ["+this.takeRolesFromPlugin2LWSSO+"]");
				
				this.takeRolesFromLWSSO2Plugin = pluginConfiguration.getRoleIntegration().getFromLWSSO2Plugin();
				logger.debug("takeRolesFromLWSSO2Plugin is ["+this.takeRolesFromLWSSO2Plugin+"]");
				
				if(	
					(pluginConfiguration.getRoleIntegration().getCaseConversion()!=null) &&
					(!pluginConfiguration.getRoleIntegration().getCaseConversion().equals(""))
					)
					this.roleCaseConversion = pluginConfiguration.getRoleIntegration().getCaseConversion();
				logger.debug("caseConversion is ["+this.roleCaseConversion+"]");
			}
			
			if(pluginConfiguration.getGroupIntegration()!=null)
			{
				if(	
					(pluginConfiguration.getGroupIntegration().getGroupPrefix()!=null) &&
					(!pluginConfiguration.getGroupIntegration().getGroupPrefix().equals(""))
					)
					this.groupPrefix = pluginConfiguration.getGroupIntegration().getGroupPrefix();
				logger.debug("groupPrefix is ["+this.groupPrefix+"]");

				// The same exact-match rule as for roles turns the group FromPlugin2LWSSO string
				// into a boolean.
				this.takeGroupsFromPlugin2LWSSO = pluginConfiguration.getGroupIntegration().getFromPlugin2LWSSO().equals(Constants.ENABLED);
				logger.debug("takeGroupsFromPlugin2LWSSO is ["+this.takeGroupsFromPlugin2LWSSO+"]");
				
				this.takeGroupsFromLWSSO2Plugin = pluginConfiguration.getGroupIntegration().getFromLWSSO2Plugin();
				logger.debug("takeGroupsFromLWSSO2Plugin is ["+this.takeGroupsFromLWSSO2Plugin+"]");

				if(	
					(pluginConfiguration.getGroupIntegration().getCaseConversion()!=null) &&
					(!pluginConfiguration.getGroupIntegration().getCaseConversion().equals(""))
					)
					this.groupCaseConversion = pluginConfiguration.getGroupIntegration().getCaseConversion();
				logger.debug("caseConversion is ["+this.groupCaseConversion+"]");
			}
		}
		if(logger.isDebugEnabled() ) {
			logger.debug("LWSSOConfigurationImpl(LwssoConfig) - end constructor");
		}
	}

	/**
	 * Returns null when no LWSSO validation handler is configured. Many fallback getters test this
	 * first.
	 */
	public LWSSOContextConfig getLWSSOContextConfig()
	{
		return contextConfig;
	}
	
	public String getCookieCreationTokenType() {
		return cookieCreationTokenType;
	}

	/**
	 * A null argument is ignored. Otherwise the cache is updated first and then written to
	 * enableLWSSO when that element exists. If enableLWSSO is missing, only the in-memory value
	 * changes.
	 */
	public void setCookieCreationTokenType(String cookieCreationTokenType)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setCookieCreationTokenType(boolean) - ["+cookieCreationTokenType+"].");
		
		if(cookieCreationTokenType == null)
		{
			logger.info("Can not set cookieCreationTokenType since parameter is null.");
			return;
		}
		
		this.cookieCreationTokenType = cookieCreationTokenType;
		if( (getLwssoConfig() !=null) && 
				(getLwssoConfig().getEnableLWSSO()!=null) )
			getLwssoConfig().getEnableLWSSO().setCookieCreationType(cookieCreationTokenType);
		else {
			logger.warn("Can not persist CookieCreationTokenType - ["+
					cookieCreationTokenType+"]. One of containig element is missing.");
		}			
	}
	public boolean isEnabled()
	{
		return enabled;
	}
	

	/**
	 * getLwssoConfig() is dereferenced directly here, unlike the other flag setters. The change is
	 * persisted and cached, but the context configs keep the enabled value they were given at
	 * construction.
	 */
	public void setEnabled(boolean enabled)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setEnabled(boolean) - ["+enabled+"].");
		
		if(getLwssoConfig().getEnableLWSSO()!=null)
			getLwssoConfig().getEnableLWSSO().setEnableLWSSOFramework(enabled);
		else {
			logger.warn("Can not execute setEnabled (boolean) - ["+enabled+"]. No one element is defined.");
		}
		this.enabled = enabled;
	}

	public LwssoConfigType.WebServiceType getWebService()
	{
		return webService;
	}

	public List<URLsType.UrlType> getProtectedDomainURLs()
	{
		return protectedDomains;
	}

	public LwssoConfigType.WebuiType getWebuiConfig()
	{
		return webui;
	}
	
	public String getLWSSOPluginType()
	{
		return lwssoPluginType;
	}

	public String getRolePrefix() {
		return rolePrefix;
	}

	public boolean isTakeRolesFromPlugin2LWSSO() {
		return takeRolesFromPlugin2LWSSO;
	}

	public String getTakeRolesFromLWSSO2Plugin() {
		return takeRolesFromLWSSO2Plugin;
	}

	public String getRoleCaseConversion() {
		return roleCaseConversion;
	}

	public String getGroupPrefix() {
		return groupPrefix;
	}

	public boolean isTakeGroupsFromPlugin2LWSSO() {
		return takeGroupsFromPlugin2LWSSO;
	}

	public String getTakeGroupsFromLWSSO2Plugin() {
		return takeGroupsFromLWSSO2Plugin;
	}

	public String getGroupCaseConversion() {
		return groupCaseConversion;
	}
	
	/**
	 * Returns the same tree that the setters have edited, so it reflects every change made through
	 * this object.
	 */
	public Object getConfigurationObject()
	{
		return getLwssoConfig();
	}

	private LwssoConfig getLwssoConfig() {
		return lwssoConfig;
	}

	private void setLwssoConfig(LwssoConfig lwssoConfig) {
		this.lwssoConfig = lwssoConfig;
	}
	
	/**
	 * Reads the domain from the validation context when present, else from the creation context,
	 * else returns null with a warning.
	 */
	public String getDomain()
	{
		String ret = null;
		if(this.getLWSSOContextConfig()!=null)
			ret = getLWSSOContextConfig().getDomain();
		else if(this.getCreationContextConfig()!=null)
			ret = getCreationContextConfig().getDomain();
		else
			logger.warn("Can not execute getDomain. One of containig element is missing.");
		return ret;
	}
	
	/**
	 * Writes to the validation element and the standalone creation element, whichever exist. With
	 * a creation reference, the creation context was built from the validation element, so
	 * persisting there covers both contexts.
	 */
	public void setDomain(String domain)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setDomain(String) - ["+domain+"].");
		if(this.lwssoValidation!=null)
			this.lwssoValidation.setDomain(domain);
		if(this.lwssoCreation!=null)
			this.lwssoCreation.setDomain(domain);
		if( (lwssoValidation==null) && (lwssoCreation==null) ) {
			logger.warn("Can not persist setDomain(String) - ["+
			           		     domain+"]. One of containig element is missing.");
		}			
		
		// A missing validation context is logged as a warning, but a missing creation context only
		// at debug level, because creation is optional.
		if(this.getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setDomain(domain);
		else
			logger.warn("Can not setDomain(String) - ["+
					domain+"]. Validation configuration is missed.");
		
		if(this.getCreationContextConfig()!=null)
			getCreationContextConfig().setDomain(domain);
		else if(logger.isDebugEnabled())
			logger.debug("Can not setDomain(String) - ["+
					domain+"]. Creation configuration is missed.");
	}
	
	public boolean isEnabledCookieCreation()
	{
		return enabledCookieCreation;
	}
	
	public String getLWSSOMode()
	{
		return mode;
	}
	
	/**
	 * A null mode is ignored. Otherwise the mode is checked for warnings, cached, written into
	 * enableLWSSO, and passed to both context configs so that they apply it immediately.
	 */
	public void setLWSSOMode(String mode)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setLWSSOMode(String) - ["+mode+"].");
		
		if(mode == null)
		{
			logger.info("Can not set mode since parameter is null.");
			return;
		}
		
		
		checkLWSSOMode(mode);
		this.mode = mode;
		if(enableLWSSO!=null)
			enableLWSSO.setMode(mode);
		else {
			logger.warn("Can not persist setLWSSOMode(String) - ["+
			           		     mode+"]. One of containig element is missing.");
		}			

		if(getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setLWSSOMode(mode);
		if(getCreationContextConfig()!=null)
			getCreationContextConfig().setLWSSOMode(mode);
	}
	
	/**
	 * Compares against Constants.LWSSOMode.DEBUG and DEMO with equals called on the constants, so
	 * a null mode is accepted and only logged at debug level.
	 */
	private void checkLWSSOMode(String mode)
	{
		logger.debug("LWSSO mode is [" + mode + "]");
		if(Constants.LWSSOMode.DEBUG.equals(mode))
			logger.warn("Please note: LWSSO is configured to work in the 'DEBUG' mode. In this mode confidential information can be printed to the LW-SSO log files. Please remove the entire LW-SSO related logs once LW-SSO is switched back to the 'PRODUCTION' mode."); 
		if(Constants.LWSSOMode.DEMO.equals(mode))
			logger.warn("Please note: LWSSO is configured to work in the 'DEMO' mode. This mode is considered non-secure and should not be used in secure or production enviroments."); 
	}
	
	/**
	 * Only stores the flag. The constructor's consistency checks, such as the requirement for a
	 * creation reference, are not run again.
	 */
	public void setEnabledCookieCreation(boolean enabledCookieCreation)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setEnabledCookieCreation(boolean) - ["+enabledCookieCreation+"].");
		
		this.enabledCookieCreation = enabledCookieCreation;
		if( (getLwssoConfig() !=null) && 
				(getLwssoConfig().getEnableLWSSO()!=null) )
			getLwssoConfig().getEnableLWSSO().setEnableCookieCreation(enabledCookieCreation);
		else {
			logger.warn("Can not persist enabledCookieCreation - ["+
					enabledCookieCreation+"]. One of containig element is missing.");
		}			
	}
	
	/**
	 * A null argument is ignored, and a missing webui element only logs. A new URL entry is added
	 * to the cache and, unless the cache is the tree's own list, to the tree's protectedDomains,
	 * creating that element when needed.
	 */
	public void addProtectedDomain(String protectedDomain)
	{
		if(logger.isDebugEnabled() )
			logger.debug("addProtectedDomain(String) - protectedDomain ["+protectedDomain+"].");
		
		if(protectedDomain == null)
		{
			logger.info("Can not add protectedDomain since parameter is null.");
			return;
		}
		
		if(getLwssoConfig().getWebui()!=null)
		{
			if(this.protectedDomains==null)
			{
				this.protectedDomains = new ArrayList<URLsType.UrlType>();
			}
			
			URLsType.UrlType domain2Add = new URLsTypeImpl.UrlTypeImpl();
			domain2Add.setValue(protectedDomain);
			this.protectedDomains.add(domain2Add);
			
			URLsType urls = getLwssoConfig().getWebui().getProtectedDomains();
			if(urls ==null)
			{
				urls = new URLsTypeImpl();
				getLwssoConfig().getWebui().setProtectedDomains(urls);
			}
			List<URLsType.UrlType> protectedDomainsList = urls.getUrl();
			// When both names refer to the same list object, the add to this.protectedDomains
			// already placed the entry in the tree. Adding it again would store it twice.
			if (protectedDomainsList != this.protectedDomains)
				protectedDomainsList.add(domain2Add);
		}
		else {
			logger.warn("Can not addProtectedDomain to the configutation ["+
					protectedDomain+"]. One of containig element is missing.");
		}			
	}

	/**
	 * The cached list is emptied before it is dropped. When it is the tree's own list, that also
	 * empties the tree's entries. The tree element is then removed entirely.
	 */
	public void clearProtectedDomains()
	{
		if(logger.isDebugEnabled() )
			logger.debug("clearProtectedDomains() - start");
		
		if(this.protectedDomains!=null)
		{
			this.protectedDomains.clear();
			this.protectedDomains=null;
		}
		if( (getLwssoConfig().getWebui()!=null) && 
			(getLwssoConfig().getWebui().getProtectedDomains()!=null) &&
			(getLwssoConfig().getWebui().getProtectedDomains().getUrl()!=null) )
		{
			getLwssoConfig().getWebui().setProtectedDomains(null);
		}
		else {
			logger.warn("Can not clearProtectedDomains in the configutation. One of containig element is missing.");
		}			
	}
	
	/**
	 * Returns null when no protected domains are held and an empty array after all entries are
	 * removed by other means. Each call builds a new array of the URL values.
	 */
	public String[] getProtectedDomains()
	{
		String []ret = null;
		if(this.protectedDomains!=null)
		{
			ret = new String[this.protectedDomains.size()];
			for (int i=0; i<this.protectedDomains.size(); i++)
			{
				URLsType.UrlType urlType = this.protectedDomains.get(i);
				ret[i]=urlType.getValue();
			}
		}
		return ret;
	}

	/**
	 * Reads only the creation context. Returns 0 with a warning when neither a creation reference
	 * nor a standalone creation element was configured.
	 */
	public int getExpirationPeriod()
	{
		int ret = 0;
		if(creationContextConfig != null)
			ret = creationContextConfig.getExpirationPeriod();
		else {
			logger.warn("Can not execute getExpirationPeriod. One of containig element is missing.");
		}			
		
		return ret;
	}
	
	/**
	 * Persists to the creation reference when present, else to the standalone creation element,
	 * and then updates the creation context that getExpirationPeriod reads.
	 */
	public void setExpirationPeriod(int expirationPeriod)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setExpirationPeriod(int) - expirationPeriod ["+expirationPeriod+"].");
		
		
		if(lwssoCreationRef != null)
			this.lwssoCreationRef.setExpirationPeriod(expirationPeriod);
		else if(lwssoCreation != null)
			this.lwssoCreation.setExpirationPeriod(expirationPeriod);
		else {
			logger.warn("Can not persist setExpirationPeriod(int) - expirationPeriod ["+
					expirationPeriod+"]. One of containig element is missing.");
		}			

		if(getCreationContextConfig() != null)
			getCreationContextConfig().setExpirationPeriod(expirationPeriod);
		else {
			logger.warn("Can not setExpirationPeriod(int) - expirationPeriod ["+
					expirationPeriod+"]. One of containig element is missing.");
		}		
	}

	
	/**
	 * Changes only the in-memory context configs, which rebuild their crypto objects. The tree is
	 * untouched, so getConfigurationObject still holds the old init string.
	 */
	public void setInitStringAndRecreateCrypto(String initStringParam)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setInitStringAndRecreateCrypto(String)");
		
		if(initStringParam == null)
		{
			logger.info("Can not set initStringParam since parameter is null.");
			return;
		}
		
		if(getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setInitStringAndRecreateCrypto(initStringParam);
		if(getCreationContextConfig()!=null)
			getCreationContextConfig().setInitStringAndRecreateCrypto(initStringParam);

		if( (getLWSSOContextConfig()==null) && (getCreationContextConfig()==null) ) {
			logger.warn("Can not setInitStringAndRecreateCrypto(String). One of containig element is missing.");
		}			
	}
	
	/**
	 * Like setInitStringAndRecreateCrypto, but it also writes the string into the crypto element
	 * of the validation and standalone creation elements, so the change survives in the tree.
	 */
	public void setInitStringAndPersistAndRecreateCrypto(String initStringParam)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setInitStringAndPersistAndRecreateCrypto(String).");
		
		if(initStringParam == null)
		{
			logger.info("Can not set initStringParam since parameter is null.");
			return;
		}
		
		if(this.lwssoValidation!=null)
			this.lwssoValidation.getCrypto().setInitString(initStringParam);
		if(this.lwssoCreation!=null)
			this.lwssoCreation.getCrypto().setInitString(initStringParam);
		if( (lwssoValidation==null) && (lwssoCreation==null) ) {
			logger.warn("Can not persist setInitStringAndPersistAndRecreateCrypto(String). One of containig element is missing.");
		}			

		if(getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setInitStringAndRecreateCrypto(initStringParam);
		if(getCreationContextConfig()!=null)
			getCreationContextConfig().setInitStringAndRecreateCrypto(initStringParam);

		if( (getLWSSOContextConfig()==null) && (getCreationContextConfig()==null) ) {
			logger.warn("Can not setInitStringAndPersistAndRecreateCrypto(String). Creation configuration is missed.");
		}			
	}

	/**
	 * Same fallback order as getDomain: validation context, then creation context, else null.
	 */
	public String getInitString()
	{
		String ret = null;
		
		if(this.getLWSSOContextConfig()!=null)
			ret = getLWSSOContextConfig().getInitString();
		else if(this.getCreationContextConfig()!=null)
			ret = getCreationContextConfig().getInitString();
		else
			logger.warn("Can not execute getInitString. One of containig element is missing.");

		return ret;
	}

	/**
	 * Reads the tree on each call and returns false when webui or its reverseProxy element is
	 * missing.
	 */
	public boolean isReverseProxyEnabled()
	{
		boolean ret = false;
		
		if( (getLwssoConfig()!=null) && 
				(getLwssoConfig().getWebui()!=null) &&
				(getLwssoConfig().getWebui().getReverseProxy()!=null) 
			)
		{
			ReverseProxyType reverseProxy = getLwssoConfig().getWebui().getReverseProxy();  
			ret=reverseProxy.isEnabled();
		}

		return ret;
	}
	
	
	/**
	 * Only flips the flag on an existing reverseProxy element. It never creates one.
	 */
	public void setReverseProxyEnabled(boolean reverseProxyEnabled)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setReverseProxyEnabled(boolean) - ["+reverseProxyEnabled+"].");
		
		ReverseProxyType reverseProxy = null;
		if( (getLwssoConfig()!=null) && 
				(getLwssoConfig().getWebui()!=null) &&
				(getLwssoConfig().getWebui().getReverseProxy()!=null) 
			)
		{
			reverseProxy = getLwssoConfig().getWebui().getReverseProxy();  
		}
		if(reverseProxy!=null)
			reverseProxy.setEnabled(reverseProxyEnabled);
		else {
			logger.warn("Can not setReverseProxyEnabled since ReverseProxy is not defined in the configutation.");
		}			
		
	}
	
	/**
	 * A null fullServerURL is ignored. Otherwise this updates the existing reverseProxy element or
	 * builds a new one, normalizes the URL, replaces the IP list when one is given, and attaches
	 * the element to webui.
	 */
	public void setReverseProxy(String fullServerURL, String[] reverseProxyIPs)
	{
		if(logger.isDebugEnabled() )
		{
			logger.debug("setReverseProxy() - fullServerURL ["+fullServerURL+"].");
			if(reverseProxyIPs!=null)
			{
				for (int i = 0; i < reverseProxyIPs.length; i++) {
					logger.debug("reverseProxyIPs["+i+"] is  ["+reverseProxyIPs[i]+"].");
				}
			}
			else {
				logger.debug("reverseProxyIPs is null.");
			}
		}
		
		if(fullServerURL == null)
		{
			logger.info("Can not set fullServerURL since parameter is null.");
			return;
		}
		
		ReverseProxyType reverseProxy = null;
		if( (getLwssoConfig()!=null) && 
				(getLwssoConfig().getWebui()!=null) &&
				(getLwssoConfig().getWebui().getReverseProxy()!=null) 
			)
		{
			reverseProxy = getLwssoConfig().getWebui().getReverseProxy();  
		}
		if(reverseProxy==null)
		{
			logger.debug("ReverseProxy is not defined in the configutation. Create a new one.");
			reverseProxy = new ReverseProxyTypeImpl();
		}
		
		// For a newly built element, isReverseProxyEnabled still reads the tree, which has no
		// reverseProxy element, so the new element starts disabled.
		boolean prevEnabled = isReverseProxyEnabled();
		reverseProxy.setEnabled(prevEnabled);

		if (fullServerURL.endsWith("\\"))
			fullServerURL = fullServerURL.substring(0, fullServerURL.indexOf("\\"));
		if (!fullServerURL.endsWith("/"))
			fullServerURL += "/";
		reverseProxy.setFullServerURL(fullServerURL);
		
		// A null IP array keeps the stored IPs. A non-null array, even an empty one, replaces them
		// completely.
		if(reverseProxyIPs!=null)
		{
			URLsType allURLs = reverseProxy.getReverseProxyIPs();
			if (allURLs == null)
			{
				allURLs = new URLsTypeImpl();
				reverseProxy.setReverseProxyIPs(allURLs);
			}
			List<URLsType.UrlType> reverseProxyIPs2Configuration = reverseProxy.getReverseProxyIPs().getUrl();
			reverseProxyIPs2Configuration.clear();
			
			for (int i = 0; i < reverseProxyIPs.length; i++)
			{
				URLsType.UrlType   reverseProxyIP2Add = new URLsTypeImpl.UrlTypeImpl();
				reverseProxyIP2Add.setValue(reverseProxyIPs[i]);
				reverseProxyIPs2Configuration.add(reverseProxyIP2Add);
			}
		}
		// Without a webui element, the new or updated reverseProxy object is not attached to the
		// tree and the change is lost.
		if( (getLwssoConfig()!=null) && 
				(getLwssoConfig().getWebui()!=null) 
			)
			getLwssoConfig().getWebui().setReverseProxy(reverseProxy);
		else {
			logger.warn("Can not setReverseProxyEnabled since one of containig element is missing.");
		}			
		
	}
	
	/**
	 * Applies the same normalization as setReverseProxy when reading, so a stored value without a
	 * trailing slash is still returned with one.
	 */
	public String getFullServerURL()
	{
		String ret = null;
		ReverseProxyType reverseProxy = null;
		if( (getLwssoConfig()!=null) && 
				(getLwssoConfig().getWebui()!=null) &&
				(getLwssoConfig().getWebui().getReverseProxy()!=null) 
			)
		{
			reverseProxy = getLwssoConfig().getWebui().getReverseProxy();  
		}
		if(reverseProxy!=null)
		{
			ret = reverseProxy.getFullServerURL();
			if (ret.endsWith("\\"))
				ret = ret.substring(0, ret.indexOf("\\"));
			if (!ret.endsWith("/"))
				ret += "/";
		}
		else {
			logger.warn("Can not return FullServerURL since ReverseProxy is not defined in the configutation.");
		}			
		return ret;
	}
	

	/**
	 * Returns null when the reverseProxy element or its IP list is missing. Otherwise it returns a
	 * new array of the IP strings in stored order.
	 */
	public String[] getReverseProxyIPs()
	{
		String []ret = null;
		ReverseProxyType reverseProxy = null;
		if( (getLwssoConfig()!=null) && 
				(getLwssoConfig().getWebui()!=null) &&
				(getLwssoConfig().getWebui().getReverseProxy()!=null) 
			)
		{
			reverseProxy = getLwssoConfig().getWebui().getReverseProxy();  
		}
		if(reverseProxy!=null)
		{
			URLsType allURLs = reverseProxy.getReverseProxyIPs();
			if(allURLs!=null)
			{
				List<URLsType.UrlType>reverseProxyIPs = allURLs.getUrl();
				if(reverseProxyIPs!=null)
				{
					ret = new String[reverseProxyIPs.size()];
					for (int i=0; i<reverseProxyIPs.size() ; i++)
					{
						URLsType.UrlType urlType = reverseProxyIPs.get(i);
						ret[i]=urlType.getValue();
					}
				}
			}
		}
		else {
			logger.warn("Can not return FullServerURL since ReverseProxy is not defined in the configutation.");
		}			
		return ret;
	}
	
	/**
	 * Returns the internal array itself, so a caller that writes into it changes the patterns
	 * every other caller sees.
	 */
	public Pattern []getRestURLs()
	{
		return restURLs;
	}
	
	public Pattern []getSoapURLs()
	{
		return soapURLs;
	}

	/**
	 * Non-null only when a creation reference or a standalone creation element was configured.
	 */
	public LWSSOContextConfig getCreationContextConfig() {
		return creationContextConfig;
	}

	public Saml2ContextConfig getSaml2ContextConfig() {
		return saml2ContextConfig;
	}

	public List getCustomCreationConfiguration() {
		return customCreationConfiguration;
	}

	public boolean isEnabledSAML2Support() {
		return enabledSAML2Support;
	}

	public void setEnabledSAML2Support(boolean enabledSAML2Support) {
		if(logger.isDebugEnabled() )
			logger.debug("setEnabledSAML2Support(boolean) - ["+enabledSAML2Support+"].");
		
		this.enabledSAML2Support = enabledSAML2Support;
		if( (getLwssoConfig() !=null) &&
			(getLwssoConfig().getEnableLWSSO()!=null) )
			getLwssoConfig().getEnableLWSSO().setEnableSAML2Support(enabledSAML2Support);
		else {
			logger.warn("Can not persist EnabledSAML2Support - ["+
					enabledSAML2Support+"]. One of containig element is missing.");
		}			
	}

	/**
	 * Copies the list into a new array on each call. Returns null when no nonsecure URLs were
	 * configured or after clearNonsecureURLs.
	 */
	public PatternParameters[] getNonsecureURLPatterns() {
		PatternParameters []ret=null;
		if(nonsecureURLPatterns!=null)
		{
			ret=new PatternParameters[0];
			ret = nonsecureURLPatterns.toArray(ret);
		}
		return ret;
	}

	/**
	 * Returns a fresh copy like getNonsecureURLPatterns. Returns null when no logout URLs were
	 * configured or after clearLogoutURLs.
	 */
	public PatternParameters[] getLogoutURLPatterns() {
		PatternParameters []ret=null;
		if(logoutURLPatterns!=null)
		{
			ret=new PatternParameters[0];
			ret = logoutURLPatterns.toArray(ret);
		}
		return ret;
	}

	public boolean isEnabledAutoCookieCreation() {
		return enabledAutoCookieCreation;
	}

	/**
	 * Stores and persists the flag only. The constructor's checks, such as the LWSSO handler
	 * coming first in the chain, are not run again.
	 */
	public void setEnabledAutoCookieCreation(boolean enabledAutoCookieCreation)
	{
		if(logger.isDebugEnabled() )
			logger.debug("setEnabledAutoCookieCreation(boolean) - ["+enabledAutoCookieCreation+"].");
		
		this.enabledAutoCookieCreation = enabledAutoCookieCreation;
		if( (getLwssoConfig() !=null) &&
			(getLwssoConfig().getEnableLWSSO()!=null) )
			getLwssoConfig().getEnableLWSSO().setEnableAutoCookieCreation(enabledAutoCookieCreation);
		else {
			logger.warn("Can not persist EnabledAutoCookieCreation - ["+
					enabledAutoCookieCreation+"]. One of containig element is missing.");
		}			
	}
	
	/**
	 * The SAML2 creation getters read the saml2Creation element from the tree. When SAML2 creation
	 * is not configured they return 0, null or false with a warning.
	 */
	public int getSaml2CreationExpirationPeriod()
	{
		int ret = 0;
		if(saml2Creation!=null)
			ret = saml2Creation.getExpirationPeriod();
		else {
			logger.warn("Can not getSaml2CreationExpirationPeriod since one of containig element is missing.");
		}			
		return ret;
	}
	

	public String getSaml2CreationGroupAttributeName() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getGroupAttributeName();
		else {
			logger.warn("Can not getSaml2CreationGroupAttributeName since one of containig element is missing.");
		}			
		return ret;
	}

	/**
	 * The key store getters read through the keyStore child of the SAML2 creation element.
	 */
	public String getSaml2CreationKeyStoreFileName() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getKeyStore().getKeyStoreFileName();
		else {
			logger.warn("Can not getSaml2CreationKeyStoreFileName since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2CreationKeyStorePassword() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getKeyStore().getKeyStorePassword();
		else {
			logger.warn("Can not getSaml2CreationKeyStorePassword since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2CreationKeyStoreType() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getKeyStore().getKeyStoreType();
		else {
			logger.warn("Can not getSaml2CreationKeyStoreType since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2CreationPrivateKeyAlias() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getPrivateKeyAlias();
		else {
			logger.warn("Can not getSaml2CreationPrivateKeyAlias since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2CreationPrivateKeyPassword() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getPrivateKeyPassword();
		else {
			logger.warn("Can not getSaml2CreationPrivateKeyPassword since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2CreationRoleAttributeName() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getRoleAttributeName();
		else {
			logger.warn("Can not getSaml2CreationRoleAttributeName since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2CreationSignatureAlgorithm() {
		String ret = null;
		if(saml2Creation!=null)
			ret = saml2Creation.getSignatureAlgorithm();
		else {
			logger.warn("Can not getSaml2CreationSignatureAlgorithm since one of containig element is missing.");
		}			
		return ret;
	}

	/**
	 * The SAML2 validation getters need both the SAML2 UI handler and its Saml2Validation child.
	 * Without either they return null or false with a warning.
	 */
	public String getSaml2ValidationGroupAttributeName() {
		String ret = null;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().getGroupAttributeName();
		else {
			logger.warn("Can not getSaml2ValidationGroupAttributeName since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2ValidationKeyStoreFileName() {
		String ret = null;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().getKeyStore().getKeyStoreFileName();
		else {
			logger.warn("Can not getSaml2ValidationKeyStoreFileName since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2ValidationKeyStorePassword() {
		String ret = null;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().getKeyStore().getKeyStorePassword();
		else {
			logger.warn("Can not getSaml2ValidationKeyStorePassword since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2ValidationKeyStoreType() {
		String ret = null;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().getKeyStore().getKeyStoreType();
		else {
			logger.warn("Can not getSaml2ValidationKeyStoreType since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2ValidationPublicKeyAlias() {
		String ret = null;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().getPublicKeyAlias();
		else {
			logger.warn("Can not getSaml2ValidationPublicKeyAlias since one of containig element is missing.");
		}			
		return ret;
	}

	public String getSaml2ValidationRoleAttributeName() {
		String ret = null;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().getRoleAttributeName();
		else {
			logger.warn("Can not getSaml2ValidationRoleAttributeName since one of containig element is missing.");
		}			
		return ret;
	}

	public boolean isSaml2CreationLookForKeyStoreInClasspath() {
		boolean ret = false;
		if(saml2Creation!=null)
			ret = saml2Creation.getKeyStore().isLookForKeyStoreInClasspath();
		else {
			logger.warn("Can not execute isSaml2CreationLookForKeyStoreInClasspath since one of containig element is missing.");
		}			
		return ret;
	}

	public boolean isSaml2CreationUseGZIPCompression() {
		boolean ret = false;
		if(saml2Creation!=null)
			ret = saml2Creation.isUseGZIPCompression();
		else {
			logger.warn("Can not execute isSaml2CreationUseGZIPCompression since one of containig element is missing.");
		}			
		return ret;
	}

	public boolean isSaml2ValidationLookForKeyStoreInClasspath() {
		boolean ret = false;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().getKeyStore().isLookForKeyStoreInClasspath();
		else {
			logger.warn("Can not execute isSaml2ValidationLookForKeyStoreInClasspath since one of containig element is missing.");
		}			
		return ret;
	}

	public boolean isSaml2ValidationUseGZIPCompression() {
		boolean ret = false;
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			ret = inSaml2handler.getSaml2Validation().isUseGZIPCompression();
		else {
			logger.warn("Can not execute isSaml2ValidationUseGZIPCompression since one of containig element is missing.");
		}			
		return ret;
	}

	/**
	 * The SAML2 setters write only into the tree elements. saml2ContextConfig, built at
	 * construction, is not updated by them.
	 */
	public void setSaml2CreationExpirationPeriod(int expirationPeriod) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationExpirationPeriod - ["+expirationPeriod+"].");
		if(saml2Creation!=null)
			saml2Creation.setExpirationPeriod(expirationPeriod);
		else {
			logger.warn("Can not setSaml2CreationExpirationPeriod since one of containig element is missing.");
		}			
	}
	
	public void setSaml2CreationGroupAttributeName(String groupAttributeName) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationGroupAttributeName - ["+groupAttributeName+"].");
		if(saml2Creation!=null)
			saml2Creation.setGroupAttributeName(groupAttributeName);
		else {
			logger.warn("Can not setSaml2CreationGroupAttributeName since one of containig element is missing.");
		}			
	}
	
	/**
	 * This setter and the other key store, key alias and algorithm setters ignore a null argument.
	 * The attribute-name, period and flag setters pass their argument through as given.
	 */
	public void setSaml2CreationKeyStoreFileName(String keyStoreFileName) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationKeyStoreFileName(String) - ["+
					keyStoreFileName+"].");
		
		if(keyStoreFileName == null)
		{
			logger.info("Can not set keyStoreFileName since parameter is null.");
			return;
		}
		
		if(saml2Creation!=null)
			saml2Creation.getKeyStore().setKeyStoreFileName(keyStoreFileName);
		else {
			logger.warn("Can not setSaml2CreationKeyStoreFileName since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationKeyStorePassword(String keyStorePassword) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationKeyStorePassword(String)");
		
		if(keyStorePassword == null)
		{
			logger.info("Can not set keyStorePassword since parameter is null.");
			return;
		}
		
		if(saml2Creation!=null)
			saml2Creation.getKeyStore().setKeyStorePassword(keyStorePassword);
		else {
			logger.warn("Can not setSaml2CreationKeyStorePassword since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationKeyStoreType(String keyStoreType) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationKeyStoreType(String) - ["+
					keyStoreType+"].");
		
		if(keyStoreType == null)
		{
			logger.info("Can not set keyStoreType since parameter is null.");
			return;
		}
		
		if(saml2Creation!=null)
			saml2Creation.getKeyStore().setKeyStoreType(keyStoreType);
		else {
			logger.warn("Can not setSaml2CreationKeyStoreType since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationLookForKeyStoreInClasspath(
			boolean lookForKeyStoreInClasspath) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationLookForKeyStoreInClasspath - ["+lookForKeyStoreInClasspath+"].");
		if(saml2Creation!=null)
			saml2Creation.getKeyStore().setLookForKeyStoreInClasspath(lookForKeyStoreInClasspath);
		else {
			logger.warn("Can not setSaml2CreationLookForKeyStoreInClasspath since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationPrivateKeyAlias(String privateKeyAlias) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationPrivateKeyAlias - ["+privateKeyAlias+"].");
		if(privateKeyAlias == null)
		{
			logger.info("Can not set privateKeyAlias since parameter is null.");
			return;
		}
		
		if(saml2Creation!=null)
			saml2Creation.setPrivateKeyAlias(privateKeyAlias);
		else {
			logger.warn("Can not setSaml2CreationPrivateKeyAlias since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationPrivateKeyPassword(String privateKeyPassword) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationPrivateKeyPassword");
		if(privateKeyPassword == null)
		{
			logger.info("Can not set privateKeyPassword since parameter is null.");
			return;
		}
		
		if(saml2Creation!=null)
			saml2Creation.setPrivateKeyPassword(privateKeyPassword);
		else {
			logger.warn("Can not setSaml2CreationPrivateKeyPassword since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationRoleAttributeName(String roleAttributeName) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationRoleAttributeName - ["+roleAttributeName+"].");
		if(saml2Creation!=null)
			saml2Creation.setRoleAttributeName(roleAttributeName);
		else {
			logger.warn("Can not setSaml2CreationRoleAttributeName since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationSignatureAlgorithm(String signatureAlgorithm) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationSignatureAlgorithm - ["+signatureAlgorithm+"].");
		if(signatureAlgorithm == null)
		{
			logger.info("Can not set signatureAlgorithm since parameter is null.");
			return;
		}
		
		if(saml2Creation!=null)
			saml2Creation.setSignatureAlgorithm(signatureAlgorithm);
		else {
			logger.warn("Can not setSaml2CreationSignatureAlgorithm since one of containig element is missing.");
		}			
	}

	public void setSaml2CreationUseGZIPCompression(boolean useGZIPCompression) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2CreationUseGZIPCompression - ["+useGZIPCompression+"].");
		if(saml2Creation!=null)
			saml2Creation.setUseGZIPCompression(useGZIPCompression);
		else {
			logger.warn("Can not setSaml2CreationUseGZIPCompression since one of containig element is missing.");
		}			
	}

	/**
	 * Writes into the Saml2Validation child of the SAML2 handler. Nothing is cached for
	 * validation, so the getters reflect the change at once.
	 */
	public void setSaml2ValidationGroupAttributeName(String groupAttributeName) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationGroupAttributeName - ["+groupAttributeName+"].");
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().setGroupAttributeName(groupAttributeName);
		else {
			logger.warn("Can not setSaml2ValidationGroupAttributeName since one of containig element is missing.");
		}			
	}

	public void setSaml2ValidationKeyStoreFileName(String keyStoreFileName) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationKeyStoreFileName(String) - ["+
					keyStoreFileName+"].");
		
		if(keyStoreFileName == null)
		{
			logger.info("Can not set keyStoreFileName since parameter is null.");
			return;
		}
		
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().getKeyStore().setKeyStoreFileName(keyStoreFileName);
		else {
			logger.warn("Can not setSaml2ValidationKeyStoreFileName since one of containig element is missing.");
		}			
	}

	public void setSaml2ValidationKeyStorePassword(String keyStorePassword) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationKeyStorePassword(String)");
		
		if(keyStorePassword == null)
		{
			logger.info("Can not set keyStorePassword since parameter is null.");
			return;
		}
		
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().getKeyStore().setKeyStorePassword(keyStorePassword);
		else {
			logger.warn("Can not setSaml2ValidationKeyStorePassword since one of containig element is missing.");
		}			
	}

	public void setSaml2ValidationKeyStoreType(String keyStoreType) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationKeyStoreType(String) - ["+
					keyStoreType+"].");
		
		if(keyStoreType == null)
		{
			logger.info("Can not set keyStoreType since parameter is null.");
			return;
		}
		
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().getKeyStore().setKeyStoreType(keyStoreType);
		else {
			logger.warn("Can not setSaml2ValidationKeyStoreType since one of containig element is missing.");
		}			
	}

	public void setSaml2ValidationLookForKeyStoreInClasspath(
			boolean lookForKeyStoreInClasspath) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationLookForKeyStoreInClasspath(String) - ["+lookForKeyStoreInClasspath+"].");
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().getKeyStore().setLookForKeyStoreInClasspath(lookForKeyStoreInClasspath);
		else {
			logger.warn("Can not setSaml2ValidationLookForKeyStoreInClasspath since one of containig element is missing.");
		}			
	}

	public void setSaml2ValidationPublicKeyAlias(String publicKeyAlias) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationPublicKeyAlias - ["+publicKeyAlias+"].");
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().setPublicKeyAlias(publicKeyAlias);
		else {
			logger.warn("Can not setSaml2ValidationPublicKeyAlias since one of containig element is missing.");
		}			
	}

	public void setSaml2ValidationRoleAttributeName(String roleAttributeName) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationRoleAttributeName - ["+roleAttributeName+"].");
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().setRoleAttributeName(roleAttributeName);
		else {
			logger.warn("Can not setSaml2ValidationRoleAttributeName since one of containig element is missing.");
		}			
	}

	public void setSaml2ValidationUseGZIPCompression(boolean useGZIPCompression) {
		if(logger.isDebugEnabled() )
			logger.debug("setSaml2ValidationUseGZIPCompression - ["+useGZIPCompression+"].");
		if( (inSaml2handler!=null) && (inSaml2handler.getSaml2Validation()!=null) )
			inSaml2handler.getSaml2Validation().setUseGZIPCompression(useGZIPCompression);
		else {
			logger.warn("Can not setSaml2ValidationUseGZIPCompression since one of containig element is missing.");
		}			
	}

	/**
	 * A null header name is ignored, while a null attribute name is stored. The field is appended
	 * to the tree, creating the container when needed, and to idmContextConfig so it takes effect
	 * without reloading.
	 */
	public void addIdmPersonalizationField(String personalizationFieldHeaderName, String securityContextAttributeName) {
		if(logger.isDebugEnabled() )
			logger.debug("addIdmPersonalizationField(String) - personalizationFieldHeaderName ["+
					personalizationFieldHeaderName+"], securityContextAttributeName ["+
					securityContextAttributeName+"].");
		
		if(personalizationFieldHeaderName == null)
		{
			logger.info("Can not add personalizationFieldHeaderName since parameter is null.");
			return;
		}
		
		if( (inIdentityManagementHandler!=null) && (inIdentityManagementHandler.getIdentityManagement()!=null) )
		{
			if(inIdentityManagementHandler.getIdentityManagement().getPersonalizationFields() == null)
			{
				PersonalizationFieldsType personalizationFieldsType = new PersonalizationFieldsTypeImpl();
				inIdentityManagementHandler.getIdentityManagement().setPersonalizationFields(personalizationFieldsType);
			}
			
			PersonalizationFieldsType personalizationFieldsType = inIdentityManagementHandler.getIdentityManagement().getPersonalizationFields();
			PersonalizationFieldType  personalizationField = new PersonalizationFieldTypeImpl();
			personalizationField.setHeaderName(personalizationFieldHeaderName);
			personalizationField.setAttributeName(securityContextAttributeName);
			personalizationFieldsType.getPersonalizationField().add(personalizationField);
			
			this.idmContextConfig.addIdmPersonalizationField(personalizationFieldHeaderName, securityContextAttributeName);
		}
		else {
			logger.warn("Can not clearIdMPersonalizationFields since one of containig element is missing.");
		}			
	}

	/**
	 * Removes the whole personalization-fields element from the tree and empties the cached fields
	 * in idmContextConfig.
	 */
	public void clearIdmPersonalizationFields() {
		if(logger.isDebugEnabled() )
			logger.debug("clearIdmPersonalizationFields()");
		
		if( (inIdentityManagementHandler!=null) && (inIdentityManagementHandler.getIdentityManagement()!=null) )
		{
			inIdentityManagementHandler.getIdentityManagement().setPersonalizationFields(null);
			this.idmContextConfig.clearIdmPersonalizationFields();
		}
		else {
			logger.warn("Can not clearIdMPersonalizationFields since one of containig element is missing.");
		}			
	}


	/**
	 * The IDM getters read idmContextConfig, which exists only when the chain had an IDM handler.
	 * Otherwise they return null with a warning.
	 */
	public String getIdmCookieName() {
		String ret = null;
		if(idmContextConfig!=null)
			ret = idmContextConfig.getIdmCookieName();
		else {
			logger.warn("Can not getIdMCookieName since one of containig element is missing.");
		}			
		return ret;
	}

	public String getIdmGroupsHeaderName() {
		String ret = null;
		if(idmContextConfig!=null)
			ret = idmContextConfig.getIdmGroupsHeaderName();
		else {
			logger.warn("Can not getIdmGroupHeaderName since one of containig element is missing.");
		}			
		return ret;
	}

	public String getIdmGroupsSeparator() {
		String ret = null;
		if(idmContextConfig!=null)
			ret = idmContextConfig.getIdmGroupsSeparator();
		else {
			logger.warn("Can not getIdmGroupSeparator since one of containig element is missing.");
		}			
		return ret;
	}

	public Map<String, String> getIdmPersonalizationFields() {
		Map<String, String> ret = null;
		if(idmContextConfig!=null)
			ret = idmContextConfig.getIdmPersonalizationFields();
		else {
			logger.warn("Can not getIdMPersonalizationFieldHeaders since one of containig element is missing.");
		}			
		return ret;
	}

	public String getIdmRolesHeaderName() {
		String ret = null;
		if(idmContextConfig!=null)
			ret = idmContextConfig.getIdmRolesHeaderName();
		else {
			logger.warn("Can not getIdMRolesHeaderName since one of containig element is missing.");
		}			
		return ret;
	}

	public String getIdmRolesSeparator() {
		String ret = null;
		if(idmContextConfig!=null)
			ret = idmContextConfig.getIdmRolesSeparator();
		else {
			logger.warn("Can not getIdMRolesSeparator since one of containig element is missing.");
		}			
		return ret;
	}

	public String getIdmUserNameHeaderName() {
		String ret = null;
		if(idmContextConfig!=null)
			ret = idmContextConfig.getIdmUserNameHeaderName();
		else {
			logger.warn("Can not getIdMUserNameHeaderName since one of containig element is missing.");
		}			
		return ret;
	}

	/**
	 * Accepts null. The value goes both into the IDM element and into idmContextConfig.
	 */
	public void setIdmCookieName(String cookieName) {
		if(logger.isDebugEnabled() )
			logger.debug("setIdmCookieName(String) - ["+
					cookieName+"].");
		if( (inIdentityManagementHandler!=null) && (inIdentityManagementHandler.getIdentityManagement()!=null) )
		{
			inIdentityManagementHandler.getIdentityManagement().setCookieName(cookieName);
			idmContextConfig.setIdmCookieName(cookieName);
		}
		else {
			logger.warn("Can not setIdMCookieName since one of containig element is missing.");
		}			
	}

	/**
	 * A null header name removes the groups-header element from the tree; a non-null name replaces
	 * it with a new element holding the name and separator. The cache receives the raw pair in
	 * both cases.
	 */
	public void setIdmGroupsHeaderName(String groupsHeaderName, String groupsSeparator) {
		if(logger.isDebugEnabled() )
			logger.debug("setIdmGroupsHeaderName - groupsHeaderName ["+
					groupsHeaderName+"], groupsSeparator ["+
					groupsSeparator+"].");
		if( (inIdentityManagementHandler!=null) && (inIdentityManagementHandler.getIdentityManagement()!=null) )
		{
			RolesGroupHeaderNameType groupsType = null;
			if(groupsHeaderName!=null)
			{
				groupsType = new RolesGroupHeaderNameTypeImpl();
				groupsType.setValue(groupsHeaderName);
				groupsType.setSeparator(groupsSeparator);
			}
			inIdentityManagementHandler.getIdentityManagement().setGroupsHeaderName(groupsType);
			idmContextConfig.setIdmGroupsHeaderName(groupsHeaderName, groupsSeparator);
		}
		else {
			logger.warn("Can not setIdmRolesHeaderName since one of containig element is missing.");
		}			
	}

	/**
	 * Same rules as setIdmGroupsHeaderName, applied to the roles-header element.
	 */
	public void setIdmRolesHeaderName(String rolesHeaderName, String rolesSeparator) {
		if(logger.isDebugEnabled() )
			logger.debug("setIdmRolesHeaderName - rolesHeaderName ["+
					rolesHeaderName+"], rolesSeparator ["+
					rolesSeparator+"].");
		if( (inIdentityManagementHandler!=null) && (inIdentityManagementHandler.getIdentityManagement()!=null) )
		{
			RolesGroupHeaderNameType rolesType = null;
			if(rolesHeaderName!=null)
			{
				rolesType = new RolesGroupHeaderNameTypeImpl();
				rolesType.setValue(rolesHeaderName);
				rolesType.setSeparator(rolesSeparator);
			}
			inIdentityManagementHandler.getIdentityManagement().setRolesHeaderName(rolesType);
			idmContextConfig.setIdmRolesHeaderName(rolesHeaderName, rolesSeparator);
		}
		else {
			logger.warn("Can not setIdmRolesHeaderName since one of containig element is missing.");
		}			
	}

	/**
	 * A null name is ignored here, unlike setIdmCookieName.
	 */
	public void setIdmUserNameHeaderName(String userNameHeaderName) {
		if(logger.isDebugEnabled() )
			logger.debug("setIdmUserNameHeaderName(String) - ["+
					userNameHeaderName+"].");
		
		if(userNameHeaderName == null)
		{
			logger.info("Can not set userNameHeaderName since parameter is null.");
			return;
		}
		
		if( (inIdentityManagementHandler!=null) && (inIdentityManagementHandler.getIdentityManagement()!=null) )
		{
			inIdentityManagementHandler.getIdentityManagement().setUserNameHeaderName(userNameHeaderName);
			idmContextConfig.setIdmUserNameHeaderName(userNameHeaderName);
		}
		else {
			logger.warn("Can not setIdMUserNameHeaderName since one of containig element is missing.");
		}			
	}

	public String getLoginURL() {
		return loginURL;
	}

	/**
	 * A null URL removes the loginURL element from the tree and clears the cache. Nothing changes
	 * without a webui element.
	 */
	public void setLoginURL(String loginURL) {
		if(logger.isDebugEnabled() )
			logger.debug("setLoginURL(String) - ["+
					loginURL+"].");
		
		if(webui !=null)
		{
			URLType urlType = null;
			if(loginURL != null)
			{
				URLType.UrlType url = new URLTypeImpl.UrlTypeImpl();
				url.setValue(loginURL);
				urlType = new URLTypeImpl();
				urlType.setUrl(url);
			}
			webui.setLoginURL(urlType);
			this.loginURL = loginURL;
		}
		else {
			logger.warn("Can not setLoginURL since one of containig element is missing.");
		}			
	}

	/**
	 * Returns a new array of the flattened host strings, or null when no trusted hosts exist.
	 */
	public String[] getMultiDomainTrustedHosts() {
		String []ret=null;
		
		if(trustedHosts!=null)
		{
			ret=new String[0];
			ret = trustedHosts.toArray(ret);
		}
		return ret;
	}
	
	
	/**
	 * Requires an existing multiDomain element; this method never creates one. The host is stored
	 * as a DNS-domain entry in the tree and as a plain string in the cache.
	 */
	public void addMultiDomainTrustedDNSDomain(String trustedDNSDomain) {
		if(logger.isDebugEnabled() )
			logger.debug("addMultiDomainTrustedDNSDomain(String) - ["+
					trustedDNSDomain+"].");
		
		if(trustedDNSDomain == null)
		{
			logger.info("Can not add trustedDNSDomain since parameter is null.");
			return;
		}

		boolean multiDomainExists = (webui!=null) && (webui.getMultiDomain()!=null); 
		if(multiDomainExists)
		{
			HostsType.DNSDomain domain = new HostsTypeImpl.DNSDomainImpl();
			domain.setValue(trustedDNSDomain);
			addObjectToTrustedHosts(trustedDNSDomain, domain);
		}
		else {
			logger.warn("Can not addMultiDomainTrustedDNSDomain, since one of containig element is missing.");
		}			
	}

	/**
	 * Callers have already checked that webui and multiDomain exist. This creates the trustedHosts
	 * container when missing and appends the host to both the tree and the flattened cache.
	 */
	private void addObjectToTrustedHosts(String trustedHostName, Object trustedHost)
	{
		if(webui.getMultiDomain().getTrustedHosts()==null)
		{
			HostsType hostsType = new HostsTypeImpl();
			webui.getMultiDomain().setTrustedHosts(hostsType);
		}
		List hostList = webui.getMultiDomain().getTrustedHosts().getHosts();
		hostList .add(trustedHost);
		
		if(trustedHosts==null)
			trustedHosts = new ArrayList<String>();
		trustedHosts.add(trustedHostName);
	}

	/**
	 * Same as the DNS-domain variant, but stores an FQDN entry in the tree.
	 */
	public void addMultiDomainTrustedFQDN(String trustedFQDN) {
		if(logger.isDebugEnabled() )
			logger.debug("addMultiDomainTrustedFQDN(String) - ["+
					trustedFQDN+"].");
		
		if(trustedFQDN == null)
		{
			logger.info("Can not add trustedFQDN since parameter is null.");
			return;
		}
		
		boolean multiDomainExists = (webui!=null) && (webui.getMultiDomain()!=null); 
		if(multiDomainExists)
		{
			HostsType.FQDN fqdn = new HostsTypeImpl.FQDNImpl();
			fqdn.setValue(trustedFQDN);
			addObjectToTrustedHosts(trustedFQDN, fqdn);
		}
		else {
			logger.warn("Can not addMultiDomainTrustedFQDN, since one of containig element is missing.");
		}			
	}

	/**
	 * Same as the DNS-domain variant, but stores an IP entry in the tree.
	 */
	public void addMultiDomainTrustedIP(String trustedIP) {
		if(logger.isDebugEnabled() )
			logger.debug("addMultiDomainTrustedIP(String) - ["+
					trustedIP+"].");
		
		if(trustedIP == null)
		{
			logger.info("Can not add trustedIP since parameter is null.");
			return;
		}
		
		boolean multiDomainExists = (webui!=null) && (webui.getMultiDomain()!=null); 
		if(multiDomainExists)
		{
			HostsType.IP ip = new HostsTypeImpl.IPImpl();
			ip.setValue(trustedIP);
			addObjectToTrustedHosts(trustedIP, ip);
		}
		else {
			logger.warn("Can not addMultiDomainTrustedDNSDomain, since one of containig element is missing.");
		}			
	}

	/**
	 * Same as the DNS-domain variant, but stores a NetBIOS-name entry in the tree.
	 */
	public void addMultiDomainTrustedNetBiosName(String trustedNetBiosName) {
		if(logger.isDebugEnabled() )
			logger.debug("addMultiDomainTrustedNetBiosName(String) - ["+
					trustedNetBiosName+"].");
		
		if(trustedNetBiosName == null)
		{
			logger.info("Can not add trustedNetBiosName since parameter is null.");
			return;
		}
		
		boolean multiDomainExists = (webui!=null) && (webui.getMultiDomain()!=null); 
		if(multiDomainExists)
		{
			HostsType.NetBiosName netBiosName = new HostsTypeImpl.NetBiosNameImpl();
			netBiosName.setValue(trustedNetBiosName);
			addObjectToTrustedHosts(trustedNetBiosName, netBiosName);
		}
		else {
			logger.warn("Can not addMultiDomainTrustedDNSDomain, since one of containig element is missing.");
		}			
	}

	/**
	 * Removes the trustedHosts element but keeps multiDomain, so the add methods can still be used
	 * afterwards.
	 */
	public void clearMultiDomainTrustedHosts() {
		if(logger.isDebugEnabled() )
			logger.debug("clearMultiDomainTrustedHosts().");
		
		boolean multiDomainExists = (webui!=null) && (webui.getMultiDomain()!=null); 
		if(multiDomainExists)
		{
			webui.getMultiDomain().setTrustedHosts(null);
			trustedHosts = null;
		}
		else {
			logger.warn("Can not clearMultiDomainTrustedHosts, since one of containig element is missing.");
		}			
	}

	/**
	 * Repeats the constructor's grouping and compilation for one URL and then appends a matching
	 * entry to the tree. The map is updated before Pattern.compile runs, so an invalid expression
	 * throws after the map changes but before the pattern list and tree change.
	 */
	public void addLogoutURL(String logoutUrl, String parameterName,
			String parameterValue) {
		if(logger.isDebugEnabled() )
			logger.debug("addLogoutURL() - logoutUrl ["+
					logoutUrl+"], parameterName ["+parameterName+"], parameterValue ["+parameterValue+"].");
		
		if(logoutUrl == null)
		{
			logger.info("Can not add logoutUrl since parameter is null.");
			return;
		}
		
		if(webui!=null)
		{
			if(logoutURLsMap==null)
				logoutURLsMap = new HashMap<String, Map<String, String> >();
			Map<String, String> logoutUrlMap = logoutURLsMap.get(logoutUrl);
			if(logoutUrlMap==null)
			{
				logoutUrlMap = new HashMap<String,String>();
			}
			logoutUrlMap.put(parameterName, parameterValue);
			logoutURLsMap.put(logoutUrl, logoutUrlMap);
			
			if(logoutURLPatterns==null)
				logoutURLPatterns = new ArrayList<PatternParameters>();
			Pattern pattern = Pattern.compile(logoutUrl);
			PatternParameters patternParameter = new PatternParameters(pattern, parameterName, parameterValue);
			logoutURLPatterns.add(patternParameter);
			
			URLsType.UrlType url2Add = new URLsTypeImpl.UrlTypeImpl();
			url2Add.setValue(logoutUrl);
			url2Add.setParameterName(parameterName);
			url2Add.setParameterValue(parameterValue);
			
			URLsType urls = webui.getLogoutURLs();
			if(urls==null)
			{
				urls=new URLsTypeImpl();
				// Sets the new logoutURLs element through the root config's webui, the same object
				// that the webui field holds since construction.
				getLwssoConfig().getWebui().setLogoutURLs(urls);
			}
			List<URLsType.UrlType> logoutUrlList = urls.getUrl();
			logoutUrlList.add(url2Add);
		}
		else {
			logger.warn("Can not addLogoutURL, since one of containig element is missing.");
		}			
	}

	/**
	 * Removes the logoutURLs element and nulls both caches, so the pattern and map getters then
	 * return null.
	 */
	public void clearLogoutURLs() {
		if(logger.isDebugEnabled() )
			logger.debug("clearLogoutURLs().");
		
		if(webui!=null)
		{
			webui.setLogoutURLs(null);
			logoutURLPatterns = null;
			logoutURLsMap = null;
		}
		else {
			logger.warn("Can not clearLogoutURLs, since one of containig element is missing.");
		}			
	}

	/**
	 * Returns the internal map, not a copy. Changes a caller makes to it are seen by this object
	 * but are not written to the tree.
	 */
	public Map<String, Map<String, String> > getLogoutURLs() {
		return logoutURLsMap;
	}

	/**
	 * Same steps and ordering as addLogoutURL, applied to the nonsecure URL map, patterns and tree
	 * element.
	 */
	public void addNonsecureURL(String nonsecureUrl, String parameterName,
			String parameterValue) {
		if(logger.isDebugEnabled() )
			logger.debug("addNonsecureURL() - nonsecureUrl ["+
					nonsecureUrl+"], parameterName ["+parameterName+"], parameterValue ["+parameterValue+"].");
		
		if(nonsecureUrl == null)
		{
			logger.info("Can not add nonsecureUrl since parameter is null.");
			return;
		}
		
		if(webui!=null)
		{
			if(nonsecureURLsMap==null)
				nonsecureURLsMap = new HashMap<String, Map<String, String> >();
			Map<String, String> nonsecureUrlMap = nonsecureURLsMap.get(nonsecureUrl);
			if(nonsecureUrlMap==null)
			{
				nonsecureUrlMap = new HashMap<String,String>();
			}
			nonsecureUrlMap.put(parameterName, parameterValue);
			nonsecureURLsMap.put(nonsecureUrl, nonsecureUrlMap);
			
			if(nonsecureURLPatterns==null)
				nonsecureURLPatterns = new ArrayList<PatternParameters>();
			Pattern pattern = Pattern.compile(nonsecureUrl);
			PatternParameters patternParameter = new PatternParameters(pattern, parameterName, parameterValue);
			nonsecureURLPatterns.add(patternParameter);
			
			URLsType.UrlType url2Add = new URLsTypeImpl.UrlTypeImpl();
			url2Add.setValue(nonsecureUrl);
			url2Add.setParameterName(parameterName);
			url2Add.setParameterValue(parameterValue);
			
			URLsType urls = webui.getNonsecureURLs();
			if(urls==null)
			{
				urls=new URLsTypeImpl();
				getLwssoConfig().getWebui().setNonsecureURLs(urls);
			}
			List<URLsType.UrlType> nonsecureUrlList = urls.getUrl();
			nonsecureUrlList.add(url2Add);
		}
		else {
			logger.warn("Can not addNonsecureURL, since one of containig element is missing.");
		}			
	}

	/**
	 * Removes the nonsecureURLs element and nulls both caches.
	 */
	public void clearNonsecureURLs() {
		if(logger.isDebugEnabled() )
			logger.debug("clearNonsecureURLs().");
		
		if(webui!=null)
		{
			webui.setNonsecureURLs(null);
			nonsecureURLPatterns = null;
			nonsecureURLsMap = null;
		}
		else {
			logger.warn("Can not clearNonsecureURLs, since one of containig element is missing.");
		}			
	}

	public Map<String, Map<String, String> > getNonsecureURLs() {
		return nonsecureURLsMap;
	}

	/**
	 * Produces a random string of Constants.INIT_STRING_MINIMAL_LENGHT characters but stores
	 * nothing; a caller must pass it to one of the init-string setters. Each character first picks
	 * one of three classes evenly, so any single digit has a 1/30 chance and any single letter a
	 * 1/78 chance.
	 */
	public String generateInitString()
	{
		int initStringLength = Constants.INIT_STRING_MINIMAL_LENGHT;
		SecureRandom secureRandom = new SecureRandom();
		
		char []initStringBuffer = new char [initStringLength];
		int randomChar = 'A';
		int randomType = 0;
		for (int i=0 ; i<initStringLength; i++)
		{
			randomType = secureRandom.nextInt(3);
			//create 0-9, a-z or A - Z
			switch(randomType)
			{
			case 0: 
				randomChar = '0' + secureRandom.nextInt(10); 
				break;
			case 1: 
				randomChar = 'a' + secureRandom.nextInt(26); 
				break;
			case 2: 
				randomChar = 'A' + secureRandom.nextInt(26); 
				break;
			}
			initStringBuffer[i] = (char)randomChar;
		}
		return new String(initStringBuffer);
	}	
	
	/**
	 * Asks each existing context config to rebuild its crypto object from its current settings,
	 * without reading or writing the tree.
	 */
	public void recreateCrypto()
	{
		if(logger.isDebugEnabled() )
			logger.debug("recreateCrypto()");		
		if(getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().recreateCrypto();
		if(getCreationContextConfig()!=null)
			getCreationContextConfig().recreateCrypto();

		if( (getLWSSOContextConfig()==null) && (getCreationContextConfig()==null) ) {
			logger.warn("Can not recreateCrypto(String). One of containig element is missing.");
		}			
		
	}
	
	/**
	 * Same validation-then-creation fallback as getDomain.
	 */
	public String getCryptoSource() 
	{
		String ret = null;
		
		if(this.getLWSSOContextConfig()!=null)
			ret = getLWSSOContextConfig().getCryptoSource();
		else if(this.getCreationContextConfig()!=null)
			ret = getCreationContextConfig().getCryptoSource();
		else
			logger.warn("Can not execute getCryptoSource. One of containig element is missing.");

		return ret;
	}

	/**
	 * A null argument is ignored. The source is persisted into the crypto elements of validation
	 * and standalone creation, then applied to both context configs in memory.
	 */
	public void setCryptoSource(String cryptoSource) 
	{
		if(logger.isDebugEnabled() )
			logger.debug("setCryptoSource(String) - ["+
					cryptoSource+"].");
		
		if(cryptoSource == null)
		{
			logger.info("Can not add cryptoSource since parameter is null.");
			return;
		}
		
		if(this.lwssoValidation!=null)
			this.lwssoValidation.getCrypto().setCryptoSource(cryptoSource);
		if(this.lwssoCreation!=null)
			this.lwssoCreation.getCrypto().setCryptoSource(cryptoSource);
		if( (lwssoValidation==null) && (lwssoCreation==null) ) {
			logger.warn("Can not persist setCryptoSource(String) - ["+
			           		     cryptoSource+"]. One of containig element is missing.");
		}			
		
		if(this.getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setCryptoSource(cryptoSource);
		else
			logger.warn("Can not setCryptoSource(String) - ["+
					cryptoSource+"]. Validation configuration is missed.");
		
		if(this.getCreationContextConfig()!=null)
			getCreationContextConfig().setCryptoSource(cryptoSource);
		else if(logger.isDebugEnabled())
			logger.debug("Can not setCryptoSource(String) - ["+
					cryptoSource+"]. Creation configuration is missed.");

	}
	
	/**
	 * Same validation-then-creation fallback as getDomain.
	 */
	public String getJceProviderName() 
	{
		String ret = null;
		
		if(this.getLWSSOContextConfig()!=null)
			ret = getLWSSOContextConfig().getJceProviderName();
		else if(this.getCreationContextConfig()!=null)
			ret = getCreationContextConfig().getJceProviderName();
		else
			logger.warn("Can not execute getJceProviderName. One of containig element is missing.");

		return ret;
	}

	/**
	 * Unlike setCryptoSource, a null argument is not filtered and is written to the tree and to
	 * the contexts.
	 */
	public void setJceProviderName(String jceProviderName) 
	{
		if(logger.isDebugEnabled() )
			logger.debug("setJceProviderName(String) - ["+
					jceProviderName+"].");
		
		if(this.lwssoValidation!=null)
			this.lwssoValidation.getCrypto().setJceProviderName(jceProviderName);
		if(this.lwssoCreation!=null)
			this.lwssoCreation.getCrypto().setJceProviderName(jceProviderName);
		if( (lwssoValidation==null) && (lwssoCreation==null) ) {
			logger.warn("Can not persist setJceProviderName(String) - ["+
			           		     jceProviderName+"]. One of containig element is missing.");
		}			
		
		if(this.getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setJceProviderName(jceProviderName);
		else
			logger.warn("Can not setJceProviderName(String) - ["+
					jceProviderName+"]. Validation configuration is missed.");
		
		if(this.getCreationContextConfig()!=null)
			getCreationContextConfig().setJceProviderName(jceProviderName);
		else if(logger.isDebugEnabled())
			logger.debug("Can not setJceProviderName(String) - ["+
					jceProviderName+"]. Creation configuration is missed.");

	}

	/**
	 * Same validation-then-creation fallback as getDomain.
	 */
	public String getJceAlgorithmName() 
	{
		String ret = null;
		
		if(this.getLWSSOContextConfig()!=null)
			ret = getLWSSOContextConfig().getJceAlgorithmName();
		else if(this.getCreationContextConfig()!=null)
			ret = getCreationContextConfig().getJceAlgorithmName();
		else
			logger.warn("Can not execute getJceAlgorithmName. One of containig element is missing.");

		return ret;
	}

	/**
	 * Same persist-then-apply steps as setJceProviderName. A null argument is also passed through.
	 */
	public void setJceAlgorithmName(String jceAlgorithmName) 
	{
		if(logger.isDebugEnabled() )
			logger.debug("setJceAlgorithmName(String) - ["+
					jceAlgorithmName+"].");
		
		if(this.lwssoValidation!=null)
			this.lwssoValidation.getCrypto().setJceAlgorithmName(jceAlgorithmName);
		if(this.lwssoCreation!=null)
			this.lwssoCreation.getCrypto().setJceAlgorithmName(jceAlgorithmName);
		if( (lwssoValidation==null) && (lwssoCreation==null) ) {
			logger.warn("Can not persist setJceAlgorithmName(String) - ["+
			           		     jceAlgorithmName+"]. One of containig element is missing.");
		}			
		
		if(this.getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setJceAlgorithmName(jceAlgorithmName);
		else
			logger.warn("Can not setJceAlgorithmName(String) - ["+
					jceAlgorithmName+"]. Validation configuration is missed.");
		
		if(this.getCreationContextConfig()!=null)
			getCreationContextConfig().setJceAlgorithmName(jceAlgorithmName);
		else if(logger.isDebugEnabled())
			logger.debug("Can not setJceAlgorithmName(String) - ["+
					jceAlgorithmName+"]. Creation configuration is missed.");

	}

	/**
	 * Same validation-then-creation fallback as getDomain.
	 */
	public String getCheckIntegrity() 
	{
		String ret = null;
		
		if(this.getLWSSOContextConfig()!=null)
			ret = getLWSSOContextConfig().getCheckIntegrity();
		else if(this.getCreationContextConfig()!=null)
			ret = getCreationContextConfig().getCheckIntegrity();
		else
			logger.warn("Can not execute getCheckIntegrity. One of containig element is missing.");

		return ret;
	}

	/**
	 * Persists the value into both crypto elements and applies it to both contexts. A null
	 * argument is passed through.
	 */
	public void setCheckIntegrity(String checkIntegrity) 
	{
		if(logger.isDebugEnabled() )
			logger.debug("setCheckIntegrity(String) - ["+
					checkIntegrity+"].");
		
		if(this.lwssoValidation!=null)
			this.lwssoValidation.getCrypto().setCheckIntegrity(checkIntegrity);
		if(this.lwssoCreation!=null)
			this.lwssoCreation.getCrypto().setCheckIntegrity(checkIntegrity);
		if( (lwssoValidation==null) && (lwssoCreation==null) ) {
			logger.warn("Can not persist setCheckIntegrity(String) - ["+
			           		     checkIntegrity+"]. One of containig element is missing.");
		}			
		
		if(this.getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setCheckIntegrity(checkIntegrity);
		else
			logger.warn("Can not setCheckIntegrity(String) - ["+
					checkIntegrity+"]. Validation configuration is missed.");
		
		if(this.getCreationContextConfig()!=null)
			getCreationContextConfig().setCheckIntegrity(checkIntegrity);
		else if(logger.isDebugEnabled())
			logger.debug("Can not setCheckIntegrity(String) - ["+
					checkIntegrity+"]. Creation configuration is missed.");

	}
	
	/**
	 * Same validation-then-creation fallback as getDomain.
	 */
	public String getJceMacAlgorithmName() 
	{
		String ret = null;
		
		if(this.getLWSSOContextConfig()!=null)
			ret = getLWSSOContextConfig().getJceMacAlgorithmName();
		else if(this.getCreationContextConfig()!=null)
			ret = getCreationContextConfig().getJceMacAlgorithmName();
		else
			logger.warn("Can not execute getJceMacAlgorithmName. One of containig element is missing.");

		return ret;
	}

	/**
	 * Same persist-then-apply steps as the other crypto setters. A missing creation context is
	 * logged only at debug level.
	 */
	public void setJceMacAlgorithmName(String jceMacAlgorithmName) 
	{
		if(logger.isDebugEnabled() )
			logger.debug("setJceMacAlgorithmName(String) - ["+
					jceMacAlgorithmName+"].");
		
		if(this.lwssoValidation!=null)
			this.lwssoValidation.getCrypto().setJceMacAlgorithmName(jceMacAlgorithmName);
		if(this.lwssoCreation!=null)
			this.lwssoCreation.getCrypto().setJceMacAlgorithmName(jceMacAlgorithmName);
		if( (lwssoValidation==null) && (lwssoCreation==null) ) {
			logger.warn("Can not persist setJceMacAlgorithmName(String) - ["+
			           		     jceMacAlgorithmName+"]. One of containig element is missing.");
		}			
		
		if(this.getLWSSOContextConfig()!=null)
			getLWSSOContextConfig().setJceMacAlgorithmName(jceMacAlgorithmName);
		else
			logger.warn("Can not setJceMacAlgorithmName(String) - ["+
					jceMacAlgorithmName+"]. Validation configuration is missed.");
		
		if(this.getCreationContextConfig()!=null)
			getCreationContextConfig().setJceMacAlgorithmName(jceMacAlgorithmName);
		else if(logger.isDebugEnabled())
			logger.debug("Can not setJceMacAlgorithmName(String) - ["+
					jceMacAlgorithmName+"]. Creation configuration is missed.");

	}
}
