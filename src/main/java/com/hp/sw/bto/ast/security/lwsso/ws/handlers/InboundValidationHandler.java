/*
 * Reads the security context from the request and the validation problems from the message
 * context; it takes no configuration and changes neither.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Partial inbound handler. 
 * Fails the message when no security context is attached to the request,
 * reporting the collected validation problems.
 */

public class InboundValidationHandler extends BasicSecurityHandler {

	private static final Log logger = LogFactory.getLog(InboundValidationHandler.class);
	
	/**
	 * Nothing to configure; the object passed in is ignored.
	 */
	@Override
	public void configure(Object object) {
		
	}

	public void invoke(MessageContext messageContext) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Validation handler invoked.");
		}
		
		HttpServletRequest request = messageContext.getRequest();
		final SecurityContext securityContext = SecurityContextUtils.getSecurityContext(request);
		
		//if security context is not present it means, that the validation failed
		if (securityContext == null) {
				List<String> problems = this.getValidationProblems(messageContext);
			
				StringBuilder sb = new StringBuilder();
				sb.append("Validation of the message failed.");
				
				Iterator<String> itr = problems.iterator();
				// Problems are joined with " and ", and " Reason: " is added only when there is at
				// least one. For example, ["expired", "bad"] gives "Validation of the message
				// failed. Reason: expired and bad", while an empty list leaves just the first
				// sentence.
				boolean hasNext = itr.hasNext();
				if (hasNext) {
					sb.append(" Reason: ");
				}
				while (hasNext) {
					sb.append(itr.next());
					hasNext = itr.hasNext();
					if (hasNext) {
						sb.append(" and ");
					}
				}
				logger.warn(sb.toString());

				// The same text is both logged and thrown.
				throw new ValidationException(sb.toString());
		} 

		if (logger.isDebugEnabled()) {
			logger.debug("Validation succeeded.");
		}
		
	}
}
