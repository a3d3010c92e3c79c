package com.hp.sw.bto.ast.security.context;

import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.lwsso.conf.IDMContextConfig;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOContextConfig;
import com.hp.sw.bto.ast.security.lwsso.conf.Saml2ContextConfig;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Adds more public methods to SecurityContextFactoty. These methods should only be used internal in the BSF.
 */
public interface SecurityContextInternalFactory
{

	public SecurityContext createLWSSOSecurityContext(String lwssoToken) throws SecurityContextCreationException;
	public SecurityContext createLWSSOSecurityContext(LWSSOContextConfig lwssoContextConfig, String lwssoToken) throws SecurityContextCreationException;
	
	public SecurityContext createBASAMLSecurityContext(String username, String customer, Object samlToken);
	public SecurityContext createSAMLSecurityContext(SOAPMessageContext soapMessageContext, SignedSAMLSecurityContext.SAMLConfig samlConfig);
	public SecurityContext createSAMLSecurityContext(SOAPMessageContext soapMessageContext);
	
	public SecurityContext createIDMSecurityContext(IDMContextConfig idmContextConfig, HttpServletRequest httpServletRequest) throws SecurityContextCreationException;
	public SecurityContext createBASecurityContext(String username, String customer); 
	
	public SecurityContext createUILWSSOCreationSecurityContext(SecurityContextData securityContextData)throws SecurityContextCreationException;
	public SecurityContext createUICreationLWSSOSecurityContext(HttpServletRequest httpServletRequest)throws SecurityContextCreationException;
	
	/**
	 * Creates a LWSSOSecurityContext from SecurityContextData
	 * 
	 * @param lwssoContextConfig LWSSOContextConfig Configuration	
	 * @param securityContextData security context data
	 * @return	the created security context
	 * @throws SecurityContextCreationException
	 */
	public SecurityContext createLWSSOSecurityContext(LWSSOContextConfig lwssoContextConfig, SecurityContextData securityContextData) throws SecurityContextCreationException;
	
	/**
	 * Creates a LWSSOSecurityContext from LWSSO artifacts in the encoded format of the Request. 
	 * 
	 * @param lwssoContextConfig LWSSOContextConfig Configuration	
	 * @param httpServletRequest the request
	 * @return	the created security context
	 * @throws SecurityContextCreationException
	 */
	public SecurityContext createLWSSOSecurityContext(LWSSOContextConfig lwssoContextConfig, HttpServletRequest httpServletRequest) throws SecurityContextCreationException;
	
	/**
	 * Creates a BA Security context from an <b>UNSIGNED</b> (new) Request.
	 * 
	 * @param httpServletRequest	Requests that does not contain BASM Tokens.
	 * @param verifyPrincipal
	 * @return the created security context
	 */
	public SecurityContext createBASecurityContext(HttpServletRequest httpServletRequest, boolean verifyPrincipal);	
	
	/**
	 * Marks a security context as always validated.
	 * 
	 * @param securityContext	The security context
	 * @return the security context
	 */
    public SecurityContext setAlwaysValidated(SecurityContext securityContext);
	
	
    /**
     * Get a SAML2SecurityContext from HttpServletRequest
     * @param request The HttpServletRequest, which may contain SAML 2 artifacts.
     * @param saml2ContextConfig the configuration of the SAML Responses
     * 
     * @return the created security context
     */
	public SecurityContext createSAML2SecurityContext(HttpServletRequest request,
			Saml2ContextConfig saml2ContextConfig);

	/**
	 * Get a SAML2SecurityContext from SecurityContextData
	 * @param saml2ContextConfig
	 * @param securityContextData
	 * @return the created security context
	 */
	public SecurityContext createSAML2SecurityContext(
			Saml2ContextConfig saml2ContextConfig,
			SecurityContextData securityContextData)throws SecurityContextCreationException;

	
	public SecurityContext createUISAML2SecurityContext(
			SecurityContextData securityContextData) throws SecurityContextCreationException;
	
	
	
	/**
	 * Get a CustomSecurityContext
	 * @param securityContextName
	 * @param propertiesFromArgument
	 * @return the created security context
	 */
	public CustomSecurityContext createCustomSecurityContext(
			String securityContextName,
			Properties propertiesFromArgument) throws SecurityContextCreationException;
	
}
