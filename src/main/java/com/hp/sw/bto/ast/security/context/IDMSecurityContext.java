/*
 * Security context filled once, in the constructor, from request headers and a cookie whose names
 * come from IDMContextConfig. The constructor sets validated to true, then verifyHeader clears it
 * when a required item, the username header or the token cookie, is missing; roles, groups and
 * personalization fields are optional and only logged when absent. validate just returns the
 * stored flag, so a context can be constructed yet still fail validation. The username goes into
 * securityContextData, and the cookie value into the inherited token and tokenName fields.
 */
package com.hp.sw.bto.ast.security.context;

import com.hp.sw.bto.ast.security.lwsso.conf.IDMContextConfig;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IDMSecurityContext extends TokenBasedSecurityContext {

	private static final long serialVersionUID = -5130526131220120991L;

	private static final Log logger = LogFactory.getLog(IDMSecurityContext.class);
	
	/**
	 * Outcome of the constructor's required checks, returned unchanged by validate; each required
	 * lookup overwrites it with its own result.
	 */
	private boolean validated = false;
	
	public IDMSecurityContext(HttpServletRequest request, IDMContextConfig contextConfig) throws SecurityContextCreationException{
		
		// A null config throws before any field is touched, so no half-built context is returned.
		if (contextConfig == null){
			throw new SecurityContextCreationException("Configuration is not set. Can not instantiate IDMSecurityContext.");
			
		}
		
		// Starts as true so that a config naming no required header or cookie still yields a valid
		// context; required checks can then clear it.
		validated = true;
	
		if (logger.isDebugEnabled()){
			Enumeration<String> headerNames = request.getHeaderNames();
			
			while (headerNames.hasMoreElements()){
				String name = headerNames.nextElement();
				String value = request.getHeader(name);
				
				logger.debug("Header [" + name + "] = [" + value + "].");
			}
		}
		
		String userNameHeader = contextConfig.getIdmUserNameHeaderName();
		if (!LWSSOInternalUtils.isStringEmpty(userNameHeader)){
		
			//UserNameHeader
			String usernameValue = request.getHeader(userNameHeader);
			// A missing username header ends construction early, so the cookie, roles, groups and
			// personalization fields are never read and validated stays false.
			if (!verifyHeader(userNameHeader, usernameValue, "UserNameHeaderName", true)){
				return;
			}
			
			this.securityContextData.setUserName(usernameValue);
		}
		
		String cookieName = contextConfig.getIdmCookieName();
		if (!LWSSOInternalUtils.isStringEmpty(cookieName)){
		
			//CookieName
			boolean foundToken = false;
			
			//Check if there is a cookie from client with the specified CookieName. In case there is cookies. 
			if (request.getCookies() != null){
				for( Cookie cookie : request.getCookies() ) {
					// Takes the first cookie whose name matches exactly; later cookies with the
					// same name are ignored.
					if ( cookie != null && cookie.getName().equals(cookieName)){
						this.token = cookie.getValue();
						this.tokenName = cookieName;
						foundToken = true;
						
						if (logger.isDebugEnabled()){
							logger.debug("Success to find CookieName [" + cookieName + "].");
						}
						break;
					}
				}
			}		
			// Passing null forces verifyHeader into its failure branch, which logs and sets
			// validated to false; being the last required check, its result is final.
			if (!foundToken){
				verifyHeader(cookieName, null, "CookieName", true);
			}
		}
		
		String rolesHeader = contextConfig.getIdmRolesHeaderName();
		if (!LWSSOInternalUtils.isStringEmpty(rolesHeader)){
		
			//RolesHeader
			String roles = request.getHeader(rolesHeader);
			if (verifyHeader(rolesHeader, roles, "RolesHeaderName", false)){
				// String.split treats the configured separator as a regular expression; e.g. with
				// separator "," the header "admin,user" yields the two roles "admin" and "user".
				this.securityContextData.setRoles(PropertyOrigin.toPropertyOrigin(roles.split(contextConfig.getIdmRolesSeparator()), true));	
			}
		}	
		
		String groupsHeader = contextConfig.getIdmGroupsHeaderName();
		if (!LWSSOInternalUtils.isStringEmpty(groupsHeader)){

			//GroupsHeader
			String groups = request.getHeader(groupsHeader);
			if (verifyHeader(groupsHeader, groups, "GroupsHeaderName", false)){
				this.securityContextData.setGroups(PropertyOrigin.toPropertyOrigin(groups.split(contextConfig.getIdmGroupsSeparator()), true));
			}
		}		
		
		
		// Keys are request header names and values are attribute names: a header found on the
		// request is stored under its mapped attribute name, and a missing one is only logged
		// without affecting validated.
		Map<String, String> personalizationFields = contextConfig.getIdmPersonalizationFields();
		if ((personalizationFields != null) && (personalizationFields.size() > 0)){
			
   			Set<String> keySet = personalizationFields.keySet();
			Iterator<String> keyIterator = keySet.iterator();
			while (keyIterator.hasNext()){
				String personalizationFieldHeaderName = keyIterator.next();
				String securityContextAttributeName = personalizationFields.get(personalizationFieldHeaderName);
				String headerDynamicField = request.getHeader(personalizationFieldHeaderName);
				
				if (headerDynamicField != null){
					if (logger.isDebugEnabled()){
						logger.debug("Success to find personalizationField [" + personalizationFieldHeaderName + "] with value [" + headerDynamicField + "]. Added as securityContextAttribute [" + securityContextAttributeName + "].");
					}
					this.securityContextData.addAttribute(securityContextAttributeName, headerDynamicField);
				
				}else{
					verifyHeader(personalizationFieldHeaderName, null, "personalizationField", false);
				}
			}	
		}		
		
		if (logger.isDebugEnabled()){
			logger.debug("Success to create IDMSecurityContext [" + this + "]");
		}
	}
	
	/**
	 * Returns whether headerValue is non-null and logs the outcome; when shouldBeValidated is true
	 * it also writes that result into validated, so a later successful required check would
	 * overwrite an earlier failure.
	 */
	private boolean verifyHeader(String headerName, String headerValue, String nameForLog, boolean shouldBeValidated) throws SecurityContextCreationException{
		
		boolean ret = true;
		
		if (headerValue == null){
		
			ret = false;
			
			logger.info("Failed to find header [" + headerName + "] for [" + nameForLog + "] on the request. Please check that IdM server sends the required header and the IDM configuration is correct.");
		}else if (logger.isDebugEnabled()){
			logger.debug("Success to find [" + nameForLog + "]:  [" + headerName + "]; value [" + headerValue + "].");
		}
		
		if (shouldBeValidated){
			validated = ret;
		}
		return ret;
	}
	
	/**
	 * Ignores both arguments; the answer was fixed when the constructor ran.
	 */
	@Override
	public boolean validate(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {
		
		if (logger.isDebugEnabled()){
			logger.debug("validate(). Ret [" + validated + "].");
		}
		
		return validated;
	}
}
