package com.hp.sw.bto.ast.security.context;

/**
 * The public factory of security contexts.
 * Get it with {@link SecurityContextFactoryUtils#getSecurityContextFactory()}.
 */
public interface SecurityContextFactory {

	/**
	 * Creates a security context that carries the given user, e.g. to create
	 * an LWSSO token for that user.
	 * 
	 * @param username the user name.
	 * @param customer the customer of the user, may be <code>null</code>.
	 * @return the created security context.
	 */
	public SecurityContext createSecurityContext(String username, String customer);
}
