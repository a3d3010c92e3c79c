package com.hp.sw.bto.ast.security.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Set/Get the SecurityContext object to/from the HttpServletRequest object or
 * the HttpSession object.
 * 
 */
public class SecurityContextUtils {
	private static final Log logger = LogFactory.getLog(SecurityContextUtils.class);

	/**
	 * The attribute name to the security context in the (Servlet) Request and
	 * Session objects.
	 */
	private static final String LWSSO_CONTEXT_ATTRIBUTE =
			"LWSSO_CONTEXT_ATTRIBUTE";

	/**
	 * The attribute name to the security request (non) secured in the (Servlet)
	 * Request object.
	 */
	private static final String LWSSO_REQUEST_NON_SECURED_ATTRIBUTE =
			"LWSSO_REQUEST_SECURED_ATTRIBUTE";
	
	/**
	 * The attribute name to the logout indication in the (Servlet)
	 * Request object.
	 */
	private static final String LWSSO_LOGOUT_REQUEST_ATTRIBUTE =
			"LWSSO_LOGOUT_REQUEST_ATTRIBUTE";
	
	/**
	 * The attribute name to the security validation indication 
	 * in the (Servlet) Request object.
	 */
	private static final String LWSSO_REQUEST_VALIDATED_ATTRIBUTE =
			"LWSSO_REQUEST_VALIDATED_ATTRIBUTE";
	
	
	
	/**
	 * The attribute name to the security request set cookie 
	 * in the (Servlet) Request object.
	 */
	private static final String LWSSO_SET_COOKIE_REQUEST_ATTRIBUTE =
			"LWSSO_SET_COOKIE_REQUEST_ATTRIBUTE";
	
	/**
	 * The attribute name to the security request MD support 
	 * in the (Servlet) Request object.
	 */
	private static final String LWSSO_MD_SUPPORT_REQUEST_ATTRIBUTE =
			"LWSSO_MD_SUPPORT_REQUEST_ATTRIBUTE";
	
	/**
	 * The attribute name of request containing LWSSO cookie or HTTP header with empty value
	 * in the (Servlet) Request object.
	 */
	private static final String LWSSO_REQUEST_CONTAIN_EMPTY_LWSSO_TOKEN_ATTRIBUTE =
			"LWSSO_REQUEST_CONTAIN_EMPTY_LWSSO_TOKEN_ATTRIBUTE";
		
	/**
	 * Sets the security context into the http servlet request attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param securityContext
	 *            object to set to the http servlet request.
	 */
	private static void setSecurityContext2Request(HttpServletRequest httpServletRequest,
			SecurityContext securityContext) {

		// Replaces any earlier context on this request. Under the Servlet API a null value removes
		// the attribute.
		httpServletRequest.setAttribute(LWSSO_CONTEXT_ATTRIBUTE, securityContext);
	}
	
	/**
	 * Sets the security context into the HttpSession attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request to get the HttpSession object.
	 * @param securityContext
	 *            object to set to the HttpSession object.
	 */
	private static void setSecurityContext2Session(HttpServletRequest httpServletRequest,
			SecurityContext securityContext) {

		// Get the session only if the session exists already (we pass 'false').
		if (httpServletRequest.isRequestedSessionIdValid()) {
			// getSession(false) never creates a session. The validity check above also means a
			// session created earlier in this same request, with no requested id, is not written
			// to.
			HttpSession currentSession = httpServletRequest.getSession(false);
			if (currentSession != null) {
				logger.debug("setSecurityContext2Session success");
				currentSession.setAttribute(LWSSO_CONTEXT_ATTRIBUTE, securityContext);
			}
		}
	}
	/**
	 * Sets the security context to the HttpSession object and
	 * to http servlet request attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param securityContext
	 *            object to set to the http servlet request.
	 */
	public static void setSecurityContext(HttpServletRequest httpServletRequest,
			SecurityContext securityContext) {

		// The request attribute is always written first. The session is written only when clearing
		// (null) or when the context asks for session scope.
		setSecurityContext2Request(httpServletRequest, securityContext);
		if (securityContext == null) {
			// Passing null removes the context from an existing session, so a cleared context
			// cannot be picked up again through getFromSession.
			setSecurityContext2Session(httpServletRequest, securityContext);
		} else {
			// A context that is not session-scoped is kept on the request only. A value already in
			// the session is left as is, but getSecurityContext reads the request first, so this
			// one wins for the current request.
			if (securityContext.isSessionScope()) {
				setSecurityContext2Session(httpServletRequest, securityContext);
			}
		}
	}

	
	/**
	 * Gets the security context from the http servlet request.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return The security context or null.
	 */
	private static SecurityContext getFromRequest(HttpServletRequest httpServletRequest) {

		SecurityContext securityContext = null;
		
		Object securityContextAttribute = 
			httpServletRequest.getAttribute(LWSSO_CONTEXT_ATTRIBUTE);

		// The following check will assure that the attribute is not null
		if (securityContextAttribute instanceof SecurityContext) {
			// instanceof also rejects a null attribute and any value of a foreign type, which both
			// yield null.
			securityContext = (SecurityContext) securityContextAttribute;
		}
		return securityContext;
	}
	
	/**
	 * Gets the security context from the http servlet request session.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return The security context or null.
	 */
	private static SecurityContext getFromSession(HttpServletRequest httpServletRequest) {

		SecurityContext securityContext = null;

		// try to get the SecurityContext from the session
		// The getSession for false is for - don't create a session in any case
		//               If the session is missing return null.
		if (httpServletRequest.isRequestedSessionIdValid()) {
			// No session is created just to read. A missing or invalid requested session returns
			// null.
			HttpSession currentSession = httpServletRequest.getSession(false);
			if (currentSession != null) {
				Object securityContextAttribute =
					currentSession.getAttribute(LWSSO_CONTEXT_ATTRIBUTE);

				// The following check will assure that the attribute is not null
				if (securityContextAttribute instanceof SecurityContext) {
					securityContext = (SecurityContext) securityContextAttribute;
					logger.debug("get SecurityContext From Session successes");
				}
			}			
		}

		if (logger.isDebugEnabled()) {
			logger.debug("getFromSession ret is [" + securityContext +
					"].");
		}

		return securityContext;
	}
	
	/**
	 * Gets the security context from the http servlet request or session.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return The security context or null.
	 */
	public static SecurityContext getSecurityContext(HttpServletRequest httpServletRequest) {

		// First try to get the securityContext from the request.
		SecurityContext	securityContext = getFromRequest(httpServletRequest);
		
		// If the securityContext was not found in the request try to get it from session.
		if (securityContext == null) {
			// The request attribute takes priority. The session is consulted only when the request
			// has no context, for example on a later request in the same session.
			securityContext = getFromSession(httpServletRequest);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("getSecurityContext ret is [" + securityContext +
					"].");
		}
		return securityContext;
	}

	/**
	 * get the security context from the http session.
	 *
	 * @param httpSession
	 * 			The http session.
	 * @return The security context or null.
	 */
	public static SecurityContext getSecurityContext(HttpSession httpSession) {

		SecurityContext securityContext = null;

		// A null session yields null rather than an exception.
		if (httpSession != null) {
			Object securityContextAttribute =
					httpSession.getAttribute(LWSSO_CONTEXT_ATTRIBUTE);

			// The following check will assure that the attribute is not null
			if (securityContextAttribute instanceof SecurityContext) {
				securityContext = (SecurityContext) securityContextAttribute;
				logger.debug("get SecurityContext From Session successes");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("getSecurityContext ret is [" + securityContext +
					"].");
		}
		return securityContext;
	}

	/**
	 * Gets indication from the request if request is non secured.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return boolean indicates that request is non secured
	 */
	public static boolean isRequestNonSecured(HttpServletRequest httpServletRequest) {

		boolean isRequestNonsecured = false;
		
		Object isRequestAttribute = 
			httpServletRequest.getAttribute(LWSSO_REQUEST_NON_SECURED_ATTRIBUTE);

		// The following check will assure that the attribute is not null
		if (isRequestAttribute instanceof Boolean) {
			// A missing or non-Boolean attribute reads as false, so storing false cannot be told
			// apart from never setting the flag. The other flag getters follow the same rule.
			isRequestNonsecured = ((Boolean) isRequestAttribute).booleanValue();
		}
		return isRequestNonsecured;
	}
	
	/**
	 * Sets the non secured indication into the http servlet request attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param nonsecured
	 *            indicates if the request is non secured.
	 */
	public static void setRequestNonSecured(HttpServletRequest httpServletRequest,
			boolean nonsecured) {

		// The flag is stored as a Boolean object, which is the type the matching getter checks
		// for. The other setters follow the same rule.
		httpServletRequest.setAttribute(LWSSO_REQUEST_NON_SECURED_ATTRIBUTE, new Boolean(
				nonsecured));
	}
	
	/**
	 * Gets indication from the LD logout request.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return boolean indicates that request is for logout.
	 */
	public static boolean isLogoutRequest(HttpServletRequest httpServletRequest) {

		boolean isLogoutRequest = false;
		
		Object isRequestAttribute = 
			httpServletRequest.getAttribute(LWSSO_LOGOUT_REQUEST_ATTRIBUTE);

		// The following check will assure that the attribute is not null
		if (isRequestAttribute instanceof Boolean) {
			isLogoutRequest = ((Boolean) isRequestAttribute).booleanValue();
		}
		return isLogoutRequest;
	}
	
	/**
	 * Sets indication for the LD logout request in the http servlet request attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param logoutPage
	 *            the indication that this is the logout request.
	 */
	public static void setLogoutRequest(HttpServletRequest httpServletRequest,
			boolean logoutPage) {

		httpServletRequest.setAttribute(LWSSO_LOGOUT_REQUEST_ATTRIBUTE, new Boolean(
				logoutPage));
	}
	
	/**
	 * Gets indication from the request if request is validated.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return boolean indicates that request is validated
	 */
	public static boolean isRequestValidated(HttpServletRequest httpServletRequest) {

		boolean isRequestValidated = false;
		
		Object isRequestAttribute = 
			httpServletRequest.getAttribute(LWSSO_REQUEST_VALIDATED_ATTRIBUTE);

		// The following check will assure that the attribute is not null
		if (isRequestAttribute instanceof Boolean) {
			isRequestValidated = ((Boolean) isRequestAttribute).booleanValue();
		}
		return isRequestValidated;
	}
	
	/**
	 * Sets the validated indication into the http servlet request attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param validated
	 *            indicates if the request is validated.
	 */
	public static void setRequestValidated(HttpServletRequest httpServletRequest,
			boolean validated) {

		httpServletRequest.setAttribute(LWSSO_REQUEST_VALIDATED_ATTRIBUTE, new Boolean(
				validated));
	}
	
	
	
	
	/**
	 * Gets indication from the request if request is setting cookie.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return boolean indicates that if set cookie in responce header
	 */
	public static boolean isRequestSetCookie(HttpServletRequest httpServletRequest) {

		boolean isRequestSetCookie = false;
		
		Object isRequestAttribute = 
			httpServletRequest.getAttribute(LWSSO_SET_COOKIE_REQUEST_ATTRIBUTE);

		// The following check will assure that the attribute is not null
		if (isRequestAttribute instanceof Boolean) {
			isRequestSetCookie = ((Boolean) isRequestAttribute).booleanValue();
		}
		return isRequestSetCookie;
	}
	
	/**
	 * Sets the set cookie indication into the http servlet request attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param isRequestSetCookie
	 *            indicates if set cookie or not in the http servlet request.
	 */
	public static void setRequestSetCookie(HttpServletRequest httpServletRequest,
			boolean isRequestSetCookie) {

		httpServletRequest.setAttribute(LWSSO_SET_COOKIE_REQUEST_ATTRIBUTE, new Boolean(
				isRequestSetCookie));
	}
	

	/**
	 * Gets indication from the request if request has MD support.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return boolean indicates MD support
	 */
	public static boolean isRequestMDSupport(HttpServletRequest httpServletRequest) {

		boolean isRequestMDSupport = false;
		
		Object isRequestAttribute = 
			httpServletRequest.getAttribute(LWSSO_MD_SUPPORT_REQUEST_ATTRIBUTE);

		// The following check will assure that the attribute is not null
		if (isRequestAttribute instanceof Boolean) {
			isRequestMDSupport = ((Boolean) isRequestAttribute).booleanValue();
		}
		return isRequestMDSupport;
	}
	
	/**
	 * Sets the MD support indication into the http servlet request attribute.
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param isRequestMDSupport
	 *            indicates MD support in the http servlet request.
	 */
	public static void setRequestMDSupport(HttpServletRequest httpServletRequest,
			boolean isRequestMDSupport) {

		httpServletRequest.setAttribute(LWSSO_MD_SUPPORT_REQUEST_ATTRIBUTE, new Boolean(
				isRequestMDSupport));
	}
	
	/**
	 * Checks if request contain LWSSO token with empty value
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @return boolean indicates if LWSSO token is empty
	 */
	public static boolean isRequestContainEmptyLWSSOToken(HttpServletRequest httpServletRequest) {

		boolean isRequestContainEmptyLWSSOToken = false;
		
		Object isRequestAttribute = 
			httpServletRequest.getAttribute(LWSSO_REQUEST_CONTAIN_EMPTY_LWSSO_TOKEN_ATTRIBUTE);

		// The following check will assure that the attribute is not null
		if (isRequestAttribute instanceof Boolean) {
			isRequestContainEmptyLWSSOToken = ((Boolean) isRequestAttribute).booleanValue();
		}
		return isRequestContainEmptyLWSSOToken;
	}
	
	/**
	 * Indicates if request contain empty LWSSO token
	 * 
	 * @param httpServletRequest
	 *            The http servlet request.
	 * @param isRequestContainEmptyLWSSOToken
	 *            indicates if the request contains an empty LWSSO token.
	 */
	public static void setRequestContainEmptyLWSSOToken(HttpServletRequest httpServletRequest,
			boolean isRequestContainEmptyLWSSOToken) {

		httpServletRequest.setAttribute(LWSSO_REQUEST_CONTAIN_EMPTY_LWSSO_TOKEN_ATTRIBUTE, new Boolean(
				isRequestContainEmptyLWSSOToken));
	}
	/**
	 * Get IDM  security context indication
	 *
	 * @param securityContext	the security context to check for IDM
	 * @return indication if it's IDMSecurityContext
	 */
	public static boolean isIdmSecurityContext(SecurityContext securityContext)
	 {
		boolean ret;
		// Null gives false. A non-null context that is not an IDMSecurityContext must be a
		// BaseSecurityContext, otherwise the cast throws ClassCastException.
		ret = (securityContext instanceof IDMSecurityContext) ||
				((securityContext != null) &&
				 (((BaseSecurityContext)securityContext).getIdmSecurityContext() instanceof IDMSecurityContext));
		
		return ret;
	 }

}
