package com.hp.sw.bto.ast.security.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base class of all security contexts. Holds the SecurityContextData and the
 * IDM security context that may accompany this one.
 */
public abstract class BaseSecurityContext implements SecurityContext {

	private static final long serialVersionUID = 4410863328712592372L;

	/**
	 * The user data of this context. Never <code>null</code> after construction.
	 */
	protected SecurityContextData securityContextData;

	/**
	 * The IDM security context that came with the same request, if any.
	 */
	private SecurityContext idmSecurityContext = null;

	/**
	 * Constructs a context with empty data.
	 */
	protected BaseSecurityContext() {
		this.securityContextData = new SecurityContextData();
	}

	/**
	 * Constructs a context whose data carries the given user.
	 * 
	 * @param username the user name.
	 */
	protected BaseSecurityContext(String username) {
		this();
		this.securityContextData.setUserName(username);
	}

	public SecurityContextData getSecurityContextData() {
		return securityContextData;
	}

	/**
	 * @return the IDM security context attached to this context, or <code>null</code>.
	 */
	public SecurityContext getIdmSecurityContext() {
		return idmSecurityContext;
	}

	/**
	 * @param idmSecurityContext the IDM security context to attach.
	 */
	public void setIdmSecurityContext(SecurityContext idmSecurityContext) {
		this.idmSecurityContext = idmSecurityContext;
	}

	/**
	 * @return <code>true</code> if this context carries no user data.
	 */
	public boolean isEmpty() {
		return SecurityContextData.isEmpty(securityContextData);
	}

	/**
	 * SSO is not supported by default.
	 * 
	 * @return always <code>false</code> here.
	 */
	public boolean enableSSO(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, String domain) {
		return false;
	}

	/**
	 * SSO is not supported by default.
	 * 
	 * @return always <code>false</code> here.
	 */
	public boolean disableSSO(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, String domain) {
		return false;
	}

	/**
	 * @return <code>true</code>: by default a context may be put in session scope.
	 */
	public boolean isSessionScope() {
		return true;
	}

	@Override
	public String toString() {
		return getClass().getName() + "@" + Integer.toHexString(hashCode()) + " [" + securityContextData + "]";
	}
}
