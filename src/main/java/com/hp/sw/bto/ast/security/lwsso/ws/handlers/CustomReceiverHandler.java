/*
 * Logs every handler property and its value at debug level, then returns a null security context;
 * it builds no context and reads nothing from the message.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;

import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Simple custom receiver handler. 
 * Demonstrates, how user parameters can be handled by the handler.
 */
public class CustomReceiverHandler extends BaseReceiverHandler {

	private static final Log logger = LogFactory
			.getLog(CustomReceiverHandler.class);

	private SecurityContextFactory factory = SecurityContextFactoryUtils.getSecurityContextFactory();
	
	@Override
	protected SecurityContext createSecurityContext(
			MessageContext messageContext) {
		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(MessageContext) - start");
		}

		SecurityContext retValue = null;
		
		// The properties come from the handler's own configuration through getProperties; an empty
		// set simply skips the loop.
		Properties props = this.getProperties();
		Set<Object> keys = props.keySet();
		Iterator<Object> iter = keys.iterator();
		while (iter.hasNext()) {
			// Each key is cast to String, so a non-String key placed in the Properties throws
			// ClassCastException here instead of being skipped.
			String key = (String) iter.next();
			Object value = props.get(key);
			if (logger.isDebugEnabled()) {
				logger.debug("property [" + key + "] with value [" + value + "].");
			}
		} 
		
		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(MessageContext) - end");
		}
		return retValue;
	}

}
