/*
 * Base class for the security handlers. It gives them access to two named entries in the message
 * context: the current SecurityContext and a list of validation problems. Receiver handlers append
 * problems to these entries, and sender handlers read the context back. configure keeps handler
 * properties when it is given a HandlerType.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType;
import com.hp.sw.bto.ast.generichandlers.AbstractGenericHandler;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.LWSSOInternalUtils;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BasicSecurityHandler extends AbstractGenericHandler {
	
	private static final Log logger = LogFactory.getLog(BasicSecurityHandler.class);
	
	protected static final SecurityContextFactory contextFactory = SecurityContextFactoryUtils.getSecurityContextFactory();
	
	/**
	 * Stays null until this configure receives a HandlerType.
	 */
	private Properties properties = null;

	/**
	 * For handlers that cannot go on without a context: an absent entry throws
	 * NullPointerException instead of returning null.
	 */
	protected SecurityContext getSecurityContext(MessageContext msgContext) {
		SecurityContext securityContext = getSecurityContextOrNull(msgContext);
		
		if (securityContext == null) {
			throw new NullPointerException(SecurityContext.class.getName() + " cannot be null!");
		}
		
		return securityContext;
	}	
	
	protected SecurityContext getSecurityContextOrNull(MessageContext msgContext) {
		return (SecurityContext)msgContext.getAdditionalProperty("sharedSecurity.SecurityContext");
	}
	
	protected SecurityContext createSecurityContextUsingEffectiveUser(EffectiveUserType effectiveUser) {
		
		SecurityContext securityContext;
		// The effective user's username and customer both go to the shared factory. Without an
		// effective user there is no identity to use, so it throws.
		if (effectiveUser != null) {
			
			securityContext = contextFactory.createSecurityContext(effectiveUser.getUsername(), effectiveUser.getCustomer());
			
		} else {
			throw new SecurityHandlersException("Either effective user should be defined in configuration or " +
					" Security context should be populated!");
		}
		
		return securityContext;
	}
	
	/**
	 * Creates and stores the list on first use, so later calls on the same message append to it in
	 * call order.
	 */
	protected void addValidationProblem(MessageContext messageContext, String problem) {
		
		List<String> validationProblmes = (List<String>)messageContext.getAdditionalProperty("sharedSecurity.ValidationProblem");
		
		if (validationProblmes == null) {
			validationProblmes = new ArrayList<String>();
			messageContext.setAdditionalProperty("sharedSecurity.ValidationProblem", validationProblmes);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Validation problem occurred: " + problem);
		}
		validationProblmes.add(problem);
	}
	
	/**
	 * With no problems recorded it returns an immutable empty list, so callers must not add to the
	 * result. Otherwise it returns the stored list itself.
	 */
	protected List<String> getValidationProblems(MessageContext messageContext) {
		
		List<String> validationProblmes = (List<String>)messageContext.getAdditionalProperty("sharedSecurity.ValidationProblem");
		
		if (validationProblmes == null) {
			return Collections.emptyList();
		}

		return validationProblmes;
		
	}	
	
	protected Properties createProperties(HandlerType handlerType) {
        PropertiesType properties = handlerType.getProperties();
		return LWSSOInternalUtils.getPropetiesFromConfiguration(properties);
	}
	
	public void configure(Object obj) {
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - start");
		}
		
		// Other argument types are ignored, and properties keep their earlier value.
		if (obj instanceof HandlerType) {
			HandlerType handlerType = (HandlerType)obj;
			properties = createProperties(handlerType);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - end");
		}
	}
	
	protected Properties getProperties() {
		return properties;
	}

}
