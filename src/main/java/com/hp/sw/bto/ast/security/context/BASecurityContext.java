package com.hp.sw.bto.ast.security.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Basic Authentication security context: the credentials to send on as
 * Basic Authentication of outgoing calls, and optionally the SAML token
 * (user details) that goes with them.
 */
public class BASecurityContext extends BaseSecurityContext {

	private static final long serialVersionUID = 2849216153315932851L;

	/**
	 * The customer of the user.
	 */
	private String customer;

	/**
	 * The password for outgoing Basic Authentication.
	 */
	private String password = null;

	/**
	 * The SAML token with the user details, if any.
	 */
	private Object samlToken = null;

	/**
	 * @param username the user name.
	 * @param customer the customer of the user.
	 */
	public BASecurityContext(String username, String customer) {
		super(username);
		this.customer = customer;
	}

	public String getUsername() {
		return securityContextData.getUserName();
	}

	public String getCustomer() {
		return customer;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password for outgoing Basic Authentication.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public Object getSAMLToken() {
		return samlToken;
	}

	public void setSAMLToken(Object samlToken) {
		this.samlToken = samlToken;
	}

	/**
	 * This context only carries credentials for outgoing calls; it is not
	 * validated against a request.
	 * 
	 * @return always <code>false</code>.
	 */
	public boolean validate(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {
		return false;
	}
}
