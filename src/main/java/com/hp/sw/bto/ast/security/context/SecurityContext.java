package com.hp.sw.bto.ast.security.context;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The security context of a request: the authenticated user data and the
 * security token (if any) it was built from.
 * Contexts may be kept in the HttpSession, so they are Serializable.
 */
public interface SecurityContext extends Serializable {

	/**
	 * Validates the context against the request.
	 * 
	 * @param httpServletRequest the servlet request to validate.
	 * @param httpServletResponse the servlet response (e.g. to renew or cancel a token).
	 * @return <code>true</code> if the context is valid.
	 */
	public boolean validate(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse);

	/**
	 * @return <code>true</code> - the context may be put in session scope;
	 *         <code>false</code> - request scope only.
	 */
	public boolean isSessionScope();

	/**
	 * @return the user data carried by this context.
	 */
	public SecurityContextData getSecurityContextData();

	/**
	 * Enables SSO: puts the token of this context on the response.
	 * 
	 * @param httpServletRequest the servlet request.
	 * @param httpServletResponse the servlet response.
	 * @param domain the domain to use for SSO, or <code>null</code> for the configured one.
	 * @return <code>true</code> if succeeded.
	 */
	public boolean enableSSO(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String domain);

	/**
	 * Disables SSO: cancels the token of this context on the response.
	 * 
	 * @param httpServletRequest the servlet request.
	 * @param httpServletResponse the servlet response.
	 * @param domain the domain to use for SSO, or <code>null</code> for the configured one.
	 * @return <code>true</code> if succeeded.
	 */
	public boolean disableSSO(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String domain);
}
