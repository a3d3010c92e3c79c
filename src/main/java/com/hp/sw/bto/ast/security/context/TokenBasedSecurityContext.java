package com.hp.sw.bto.ast.security.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base class for the security context built with token as the security object.
 *
 */
public class TokenBasedSecurityContext extends BaseSecurityContext {
	
	/**
	 * default serial number 
	 */
	private static final long serialVersionUID = -1021331182437017847L;
	
	/**
	 * The token.
	 */
	protected String token;
	
	/**
	 * Name of the token name - the cookie name or HTTP Header
	 */	
	protected String tokenName;  
	
	/**
	 * Constructor
	 */
	protected TokenBasedSecurityContext()	{
		// Starts with the empty securityContextData of BaseSecurityContext. Subclasses using this constructor fill the token data
		// themselves.
		super ();		
	}
	
	/**
	 * Constructor
	 * 
	 * @param username the user name that was authenticated successfully.
	 */
	public TokenBasedSecurityContext(String username) {
		super (username);
	}

	/**
	 * Constructor
	 * 
	 * @param securityContextData the security context data,
	 * 	can't be <code>null</code>.
	 * @throws SecurityContextCreationException
	 */
	protected TokenBasedSecurityContext(SecurityContextData securityContextData ) 
			throws SecurityContextCreationException {
		super();
		
		// can't have a null securityContextData
		if (securityContextData == null) {
			// Rejected before assignment, so an instance built through this constructor always
			// holds non-null data.
			throw new SecurityContextCreationException("SecurityContextData can not be null");
		}
		
		// The field is declared in BaseSecurityContext and shared with its other consumers.
		this.securityContextData = securityContextData;
	}
	
	/**
	 * Enable SSO. This implementation does nothing.
	 * 
	 * @param httpServletRequest
	 *            The servlet request to get the security context from and pass the sso enable flag.
	 * @param httpServletResponse
	 *            The servlet response to use to copy the security info.
	 * @param domain			domain to use for SSO
	 * @return <code>true</code> if succeeded; always <code>false</code> here.
	 */
	public boolean enableSSO (
		HttpServletRequest httpServletRequest,
		HttpServletResponse httpServletResponse,
		String domain)  {
		
		// Always false here. Subclasses that support SSO must override this method.
		return false;
	}		
	
	/**
	 * Disable SSO. This implementation does nothing.
	 * 
	 * @param httpServletRequest
	 *            The servlet request to get the security context from and pass the sso disable.
	 * @param httpServletResponse
	 *            The servlet response to use to copy the security info.
	 * @param domain			domain to use for SSO
	 * @return <code>true</code> if succeeded; always <code>false</code> here.
	 */
	public boolean disableSSO(
		HttpServletRequest httpServletRequest, 
		HttpServletResponse httpServletResponse,
		String domain ) {
		
		return false;
	}
	
	/**
	 * Gets the token.
	 * 
	 * @return token.
	 */
	public String getToken() {
		return this.token;
	}
	
	/**
	 * Sets the token.
	 * 
	 * @param token the token.
	 */
	protected void setToken(String token) {
		this.token =  token;
	}
	
	/**
	 * Gets the token name for example cookie name 
	 * 
	 *
	 * @return token name.
	 */
	public String getTokenName() {
		return this.tokenName;
	}
	
	/**
	 * Sets the token name.
	 * 
	 * @param tokenName the token name.
	 */
	protected void setTokenName(String tokenName) {
		this.tokenName = tokenName; 
	}
	/**
	 * Validate the security context wrapper.
	 * 
	 * @param httpServletRequest
	 *            The servlet request to validate.
	 * @param httpServletResponse
	 *            The servlet response to set error code.
	 * @return <code>true</code> if succeeded.
	 */
	public boolean validate(
			HttpServletRequest httpServletRequest, 
			HttpServletResponse httpServletResponse) {
		
		// a token-based context is not validated here
		
		boolean ret = false;
		// Always false, so a context of this exact class never passes validation. Subclasses
		// provide the actual check.
		return ret;
	}	
	
	/**
	 * Gets whether this context may be put in session scope.
	 * One may not want to session-scope context but rather wishes to only use
	 * it in request scope for security considerations.
	 * 
	 * @return <code>true</code> - the context can be put in session scope.
	 *				 <code>false</code> - the context is used in request scope only.
	 */
	public boolean isSessionScope() {
		// Defaults to session scope, so SecurityContextUtils.setSecurityContext also stores it in
		// an existing valid session. Override to return false to keep the context on the request
		// only.
		return true;
	}
}
