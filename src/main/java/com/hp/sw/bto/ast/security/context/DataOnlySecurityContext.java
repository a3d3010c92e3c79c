package com.hp.sw.bto.ast.security.context;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A security context that holds only SecurityContextData, with no token.
 * It is used to create other contexts (e.g. LWSSO) from its data. It is
 * valid only once it is marked so by setAlwaysValidated().
 */
public class DataOnlySecurityContext extends BaseSecurityContext {

	private static final long serialVersionUID = -6372036170934312408L;

	/**
	 * The name of the attribute that carries the customer of the user.
	 */
	public static final String CUSTOMER_ATTRIBUTE = "customer";

	private boolean alwaysValidated = false;

	/**
	 * @param username the user name.
	 * @param customer the customer of the user; kept as the attribute
	 * 	{@link #CUSTOMER_ATTRIBUTE} when not <code>null</code>.
	 */
	public DataOnlySecurityContext(String username, String customer) {
		super(username);
		if (customer != null) {
			this.securityContextData.addAttribute(CUSTOMER_ATTRIBUTE, customer);
		}
	}

	/**
	 * Marks the context as valid for every request.
	 */
	public void setAlwaysValidated() {
		this.alwaysValidated = true;
	}

	/**
	 * @return <code>true</code> only if the context was marked by setAlwaysValidated().
	 */
	public boolean validate(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {
		return alwaysValidated;
	}
}
