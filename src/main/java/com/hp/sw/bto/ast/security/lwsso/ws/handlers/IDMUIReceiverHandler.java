/*
 * IdM receiver that ignores the object passed to configure and takes its IdM settings from the
 * global LWSSO configuration; creating and validating the context are left to the parent class.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IDMUIReceiverHandler extends IDMReceiverHandler  {

	private static final Log logger = LogFactory
			.getLog(IDMUIReceiverHandler.class);

	@Override
	public void configure(Object obj) {
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - start");
		}
		
		LWSSOConfigurationManager confMgr = LWSSOConfigurationManager.getInstance();
		LWSSOConfigurationImpl conf = confMgr.getConfiguration();

		this.contextConfig = conf.getIdmContextConfig();
		
		// Fails at configure time, since the parent's createSecurityContext would otherwise hand a
		// null config to the factory.
		if (contextConfig == null) {
			throw new LWSSOConfigurationException("Can not configure [" + this + "]. IDM configuration for validation from LWSSOConfigurationManager is null.");
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - end");
		}
		
	}

}
