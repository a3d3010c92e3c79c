/*
 * Security context built from an HTTP Basic Authentication header: validate parses the request
 * with BAParser to get a username and, on success, stores it in the securityContextData inherited
 * from BaseSecurityContext. When verifyPrincipal is set, the username must also match the name of
 * the servlet container's user principal, so a header alone is not enough. The context reports
 * session scope, and enableSSO and disableSSO always return false.
 */
package com.hp.sw.bto.ast.security.context;

import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoException;
import com.hp.sw.bto.ast.security.lwsso.utils.BAParser;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BAContainerSecurityContext extends BaseSecurityContext {

	private static final long serialVersionUID = -7147848556568043698L;

	private static final Log logger = LogFactory.getLog(BAContainerSecurityContext.class);
	
	/**
	 * Defaults to false, so instances made with the no-argument constructor skip the container
	 * principal check.
	 */
	private boolean verifyPrincipal = false;
	
	protected BAContainerSecurityContext() {
	}
	
	/**
	 * The request argument is not read here; only the verifyPrincipal flag is kept for later calls
	 * to validate.
	 */
	protected BAContainerSecurityContext(HttpServletRequest httpServletRequest,
			boolean verifyPrincipal) {
		
		if (logger.isDebugEnabled()){
			logger.debug("BAContainerSecurityContext(HttpServletRequest)");
		}
		
		this.verifyPrincipal = verifyPrincipal;
	}

	@Override
	public boolean validate(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {
		
		if (logger.isDebugEnabled()){
			logger.debug("validate(HttpServletRequest, HttpServletResponse) - start");
		}
		
		// Stays null if BAParser throws, so a parse failure falls through to the same rejection as
		// a missing header.
		String userName = null;
		BAParser parser;
		try {
			parser = new BAParser(httpServletRequest);
			userName = parser.getUsername();
			
		} catch (LWCryptoException e) {
			logger.warn("Can not parse Basic Authentication header. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].", e);
		}
		
		if (userName == null) {
			logger.info("Validation failed, since the request do not contain Basic Authentication header. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
			return false;
		}
		
		if (verifyPrincipal){
			if (logger.isDebugEnabled()){
				logger.debug("Checking if servlet container has validated the user [" + userName + "].");
			}
		
			// Checked only when verifyPrincipal is true; a request the container did not
			// authenticate has no principal and is rejected here.
			Principal userPrincipal = httpServletRequest.getUserPrincipal();
				
			if (userPrincipal == null){
				logger.debug("Validation failed, since the request was not validated by servlet container (No user principal was found). RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
				return false;
			}
			
			String userNameFromPrinciple = userPrincipal.getName();
			if (userNameFromPrinciple == null) {
				logger.debug("Username on the user principal was not found. Probably didn't pass the authentication by container. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
				return false;
			}
			
			// Case-sensitive comparison: a principal named "Alice" does not match a header
			// username "alice", so validation fails.
			if (!userNameFromPrinciple.equals(userName)){
				logger.debug("Validation failed, since the username from the user principal [" + userNameFromPrinciple + "] is not equal to username from Basic Authentication header [" + userName + "]. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
				return false;
			}		
			
			if (logger.isDebugEnabled()){
				logger.debug("The user [" + userName + "] has validated by servlet container. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
			}
		
		}
		// Reached only when the header yields a username and, if required, the principal matches;
		// this is the only state validate writes.
		this.securityContextData.setUserName(userName);
		if (logger.isDebugEnabled()){
			logger.debug("securityContext is validated. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
		}
		return true;
	
	}

	@Override
	public boolean isSessionScope() {
		return true;
	}

	@Override
	public boolean enableSSO(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, String domainName) {

		// EnableSSO is not supported by Basic Authentication Security Context
		return false;
	}

	@Override
	public boolean disableSSO(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, String domainName) {

		// DisableSSO is not supported by Basic Authentication Security Context
		return false;
	}

}
