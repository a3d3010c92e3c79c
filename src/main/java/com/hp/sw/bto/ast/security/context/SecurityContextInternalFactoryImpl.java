/*
 * Builds security contexts of several kinds (LWSSO token, basic-auth, SAML, SAML2, IDM and custom
 * classes) and hands them out through one shared factory instance. The overloads that take no
 * configuration read the current configuration from LWSSOConfigurationManager, pick the matching
 * part (LWSSO context, creation context, SAML2 context or custom creation list) and pass it to the
 * overload that takes an explicit configuration. The factory keeps no mutable state, and each call
 * builds a new context object. Failures reach callers in two ways: most methods throw
 * SecurityContextCreationException, while the SAML methods log the failure and return null.
 */
package com.hp.sw.bto.ast.security.context;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreation;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.lwsso.conf.IDMContextConfig;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOContextConfig;
import com.hp.sw.bto.ast.security.lwsso.conf.Saml2ContextConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecurityContextInternalFactoryImpl implements SecurityContextInternalFactory {

	private static final Log logger =
		LogFactory.getLog(SecurityContextInternalFactoryImpl.class);
	
	/**
	 * Singleton instance
	 */
	private static final SecurityContextInternalFactory instance = new SecurityContextInternalFactoryImpl();
		
	/**
	 * @return the singleton instance.
	 */
	static public SecurityContextInternalFactory getInstance () {
		// The instance is created once, when the class is loaded, so every caller shares the same
		// stateless factory.
		return instance;
	}


	public SecurityContext createLWSSOSecurityContext(String token)
			throws SecurityContextCreationException {

		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(String) - start");
		}
		
		// call the main configuration manager to get the configuration and
		// use it to call the internal call.
		LWSSOConfigurationImpl configuration = 
			LWSSOConfigurationManager.getInstance().getConfiguration();
	
		// Token-based contexts use the LWSSO context configuration, whereas the UI creation
		// methods below use the creation context configuration.
		LWSSOContextConfig contextConfig = configuration.getLWSSOContextConfig();
		
		LWSSOSecurityContext securityContext = new LWSSOSecurityContext(contextConfig, token);
		
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(String) - end");
		}
		return securityContext;
	}

	/**
	 * Builds the context straight from the given configuration, without reading the global
	 * configuration, so the caller decides which LWSSO settings apply.
	 */
	public SecurityContext createLWSSOSecurityContext(LWSSOContextConfig contextConfig, String token)
			throws SecurityContextCreationException {

		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(LWSSOContextConfig , String token=" + 
					token + ") - start");
		}
		LWSSOSecurityContext securityContext = new LWSSOSecurityContext(contextConfig, token);
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(LWSSOContextConfig , String) - end");
		}
		return securityContext;
	}
	
	/**
	 * Both branches build the same BASecurityContext from username and customer. The only
	 * difference is that a non-null samlToken is attached with setSAMLToken, so a null token gives
	 * a plain basic-auth context with no SAML token set.
	 */
	public SecurityContext createBASAMLSecurityContext(String username, String customer, Object samlToken) {

		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(String, String, Object) - start");
		}
		if (samlToken != null) {
			BASecurityContext securityContext = new BASecurityContext(username, customer);
			securityContext.setSAMLToken(samlToken);
			if (logger.isDebugEnabled()) {
				logger.debug("createSecurityContext(String, String, Object) - end");
			}
			return securityContext;
		}
		SecurityContext returnSecurityContext = 
			new BASecurityContext(username, customer);
		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(String, String, Object) - end");
		}
		return returnSecurityContext;
	}
	
	public SecurityContext createBASecurityContext(String username, String customer) {

		if (logger.isDebugEnabled()) {
			logger.debug("createBASecurityContext(String, String) - start");
		}
		SecurityContext returnSecurityContext = 
			new BASecurityContext(username, customer);
		if (logger.isDebugEnabled()) {
			logger.debug("createBASecurityContext(String, String) - end");
		}
		return returnSecurityContext;
	}

	/**
	 * Uses the creation context configuration rather than the LWSSO context configuration and
	 * passes it to the overload that takes a SecurityContextData, so the context is built from
	 * supplied data instead of a token.
	 */
	public SecurityContext createUILWSSOCreationSecurityContext(
			SecurityContextData securityContextData)
			throws SecurityContextCreationException {
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(SecurityContextData) - start");
		}
		// call the main configuration manager to get the configuration and
		// use it to call the internal call.
		LWSSOConfigurationImpl configuration = 
			LWSSOConfigurationManager.getInstance().getConfiguration();

		LWSSOContextConfig contextConfig = configuration.getCreationContextConfig();
		
		SecurityContext returnSecurityContext = createLWSSOSecurityContext(contextConfig, securityContextData);
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(SecurityContextData) - end");
		}
		return returnSecurityContext;
	}

	/**
	 * Mirrors the SecurityContextData variant, but builds the context from the incoming HTTP
	 * request through the request overload.
	 */
	public SecurityContext createUICreationLWSSOSecurityContext(
			HttpServletRequest httpServletRequest)
			throws SecurityContextCreationException {
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(HttpServletRequest) - start");
		}
		// call the main configuration manager to get the configuration and
		// use it to call the internal call.
		LWSSOConfigurationImpl configuration = 
			LWSSOConfigurationManager.getInstance().getConfiguration();

		LWSSOContextConfig contextConfig = configuration.getCreationContextConfig();
		
		SecurityContext returnSecurityContext = createLWSSOSecurityContext(contextConfig, httpServletRequest);
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(HttpServletRequest) - end");
		}
		return returnSecurityContext;
	}

	public SecurityContext createIDMSecurityContext(
			IDMContextConfig contextConfig,
			HttpServletRequest httpServletRequest)
			throws SecurityContextCreationException {
		
		// Note that the IDMSecurityContext constructor takes the request first and the
		// configuration second, the reverse of this method's parameter order.
		return new IDMSecurityContext(httpServletRequest, contextConfig);
	}

	public SecurityContext createLWSSOSecurityContext(
			LWSSOContextConfig contextConfig,
			SecurityContextData securityContextData)
			throws SecurityContextCreationException {

		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(LWSSOConfigPropeties, LWSSOCryptoHolder, SecurityContextData) - start");
		}
		
		SecurityContext returnSecurityContext = 
			new LWSSOSecurityContext(contextConfig, securityContextData);
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(LWSSOConfigPropeties, LWSSOCryptoHolder, SecurityContextData) - end");
		}
		return returnSecurityContext;
	}

	public SecurityContext createLWSSOSecurityContext(
			LWSSOContextConfig contextConfig,
			HttpServletRequest httpServletRequest)
			throws SecurityContextCreationException {

		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(LWSSOConfigPropeties, LWSSOCryptoHolder, HttpServletRequest) - start");
		}
		
		SecurityContext returnSecurityContext = 
			new LWSSOSecurityContext(contextConfig, httpServletRequest);
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOSecurityContext(LWSSOConfigPropeties, LWSSOCryptoHolder, HttpServletRequest) - end");
		}
		return returnSecurityContext;
	}

	/**
	 * A creation failure is logged and reported as null, so callers must check the result for
	 * null instead of catching an exception.
	 */
	public SecurityContext createSAMLSecurityContext(
			SOAPMessageContext msgContext) {
		try {
			return new SAMLSecurityContext(msgContext);
		} catch (SecurityContextCreationException e) {
			logger.warn("Can not create SAML security context.", e);
			return null;
		}
	}
	
	public SecurityContext createSAMLSecurityContext(
			SOAPMessageContext msgContext,
			SignedSAMLSecurityContext.SAMLConfig samlConfig) {
		try {
			return new SignedSAMLSecurityContext(msgContext, samlConfig);
		} catch (SecurityContextCreationException e) {
			logger.warn("Can not create signed SAML security context.", e);
			return null;
		}
	}

	/**
	 * The verifyPrincipal flag is passed unchanged to BAContainerSecurityContext, which uses the
	 * container's request to build the basic-auth context.
	 */
	public SecurityContext createBASecurityContext(
			HttpServletRequest request, boolean verifyPrincipal) {
		return  new BAContainerSecurityContext(request, verifyPrincipal);

	}
	
	/**
	 * Only a DataOnlySecurityContext is changed. Any other type, and null, is returned as it came
	 * in, and the same object is always returned so the call can be chained.
	 */
	public SecurityContext setAlwaysValidated( SecurityContext securityContext	) {
		if (securityContext instanceof DataOnlySecurityContext) {
			DataOnlySecurityContext dataOnlySecurityContext = (DataOnlySecurityContext)securityContext;
			dataOnlySecurityContext.setAlwaysValidated();
		}
		
		return securityContext;		
	}

	@Override
	public SecurityContext createSAML2SecurityContext(
			HttpServletRequest httpServletRequest,
			Saml2ContextConfig saml2ContextConfig) {
		// No exception is declared here, unlike the SecurityContextData variant below, so this
		// constructor is called without a checked-exception path.
		return new SAML2SecurityContext(httpServletRequest,saml2ContextConfig);
	}
	
	public SecurityContext createSAML2SecurityContext(
			Saml2ContextConfig saml2ContextConfig,
			SecurityContextData securityContextData)
			throws SecurityContextCreationException {
			
		return new SAML2SecurityContext(saml2ContextConfig, securityContextData);
		}

	public SecurityContext createUISAML2SecurityContext (
		SecurityContextData securityContextData) throws SecurityContextCreationException{

		// call the main configuration manager to get the configuration and
		// use it to call the internal call.
		LWSSOConfigurationImpl configuration = 
			LWSSOConfigurationManager.getInstance().getConfiguration();

		// Reads the SAML2 settings from the global configuration at each call, so changes to that
		// configuration apply to the next context created.
		Saml2ContextConfig saml2ContextConfig = configuration.getSaml2ContextConfig();

		return new SAML2SecurityContext(saml2ContextConfig, securityContextData);
	}
	
	

	/**
	 * Scans the configured CustomCreation entries for one whose name equals securityContextName,
	 * creates its class through the no-argument constructor and configures it with two property
	 * sets: those from the entry and those passed in. It returns null when the list is null or no
	 * name matches, including when securityContextName is null, because equals(null) is false.
	 */
	public CustomSecurityContext createCustomSecurityContext(
			String securityContextName, Properties propertiesFromArgument)
			throws SecurityContextCreationException {
		if (logger.isDebugEnabled()) {
			logger.debug("createCustomSecurityContext(String) - start"+
					", securityContextName [" + securityContextName + "]");
		}
		
		CustomSecurityContext customSecurityContext = null;
		LWSSOConfigurationImpl configuration = 
			LWSSOConfigurationManager.getInstance().getConfiguration();
		
		List customCreationList = configuration.getCustomCreationConfiguration();
		
		if (customCreationList != null) {
			Iterator iterator = customCreationList.iterator();
			CustomCreation customCreationType;
			String customName;
			while (iterator.hasNext()) {
				customCreationType = (CustomCreation) iterator.next();
				customName = customCreationType.getName();
				// Names are compared exactly and are case-sensitive. For example, a request for
				// "Custom" does not match an entry named "custom".
				if (customName.equals(securityContextName)) {
					
					if (logger.isDebugEnabled()) {
						logger.debug("Found configuration with securityContextName [" + 
								securityContextName + "]");
					}
					
					// If there are more than one, we will take the first one.
					String classname = customCreationType.getClassname();
					Class<? extends CustomSecurityContext> clazz;
					try {
						// Because of erasure, this generic cast checks nothing at runtime. A class
						// that is not a CustomSecurityContext is caught only by the cast on the
						// next line, which throws the ClassCastException handled below.
						clazz = (Class<? extends CustomSecurityContext>) Class.forName(classname);
						customSecurityContext = (CustomSecurityContext)clazz.newInstance();
					} catch (ClassNotFoundException e) {
						String error = "Custom class for building handler was not found. Classname [" + classname + "]";
						logger.warn(error);
						// Each reflective failure is logged and rethrown as
						// SecurityContextCreationException, so callers deal with a single
						// exception type.
						throw new SecurityContextCreationException(error, e);
					} catch (ClassCastException e) {
						String error = "Custom class Classname ["+classname +"] is not instance of CustomSecurityContext";
						logger.warn(error);
						throw new SecurityContextCreationException(error);
					} catch (InstantiationException e) {
						String error = "can not create Classname ["+classname +"].";
						logger.warn(error,e);
						throw new SecurityContextCreationException(error, e);
					} catch (IllegalAccessException e) {
						String error = "can not create Classname ["+classname +"].";
						logger.warn(error,e);
						throw new SecurityContextCreationException(error, e);
					}
					
					
					// Extract properties from configuration file.
					Properties propertiesFromConfiguration = 
						LWSSOInternalUtils.getPropetiesFromConfiguration(customCreationType
																			  .getProperties());
						
					// The context receives both property sets separately. How configured and
					// argument properties are merged or ranked is left to the implementing class.
					customSecurityContext.configure(propertiesFromConfiguration, propertiesFromArgument);
					
					if (logger.isDebugEnabled()) {
						logger.debug("Success to create and configure CustomSecurityContext" +
								" with name [" + securityContextName + "]" +
								" customSecurityContext [" + customSecurityContext + "]");
					}
					// Stops at the first match. For example, with entries named a, b, a and a
					// request for a, only the class of the first a entry is created and
					// configured.
					break;
				}	
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("createCustomSecurityContext(String) - end");
		}
		// Still null here if no entry matched, so callers must check for null before using the
		// result.
		return customSecurityContext;		
	}
}
