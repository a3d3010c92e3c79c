/*
 * Hands out one shared factory that builds DataOnlySecurityContext instances for a given user and
 * customer; the factory keeps no per-call state, so a single instance serves every caller.
 */
package com.hp.sw.bto.ast.security.context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Gives the SecurityContextFactory.
 */
public class SecurityContextFactoryUtils {

	private static final Log logger = LogFactory.getLog(SecurityContextFactoryUtils.class);

	/**
	 * Stateless singleton factory.
	 */
	private static final SecurityContextFactory instance = new DataSecurityContextFactory();

	/**
	 * Private so the class is used only through its static accessor.
	 */
	private SecurityContextFactoryUtils() {
	}

	/**
	 * @return the singleton factory.
	 */
	public static SecurityContextFactory getSecurityContextFactory() {
		return instance;
	}

	/**
	 * Creates DataOnlySecurityContext instances.
	 */
	private static class DataSecurityContextFactory implements SecurityContextFactory {

		public SecurityContext createSecurityContext(String username, String customer) {
			if (logger.isDebugEnabled()) {
				logger.debug("createSecurityContext(String username=" + username + ", String customer=" + customer + ")");
			}
			// A null customer adds no customer attribute, and the returned context validates only
			// after setAlwaysValidated() is called on it.
			return new DataOnlySecurityContext(username, customer);
		}
	}
}
