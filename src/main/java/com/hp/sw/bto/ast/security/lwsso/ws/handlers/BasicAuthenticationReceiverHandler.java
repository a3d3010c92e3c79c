/*
 * Inbound handler that builds a SecurityContext from Basic Authentication data on the request.
 * configure reads the inbound settings and forces the user-details mode to NEVER.
 * createSecurityContext builds a context and validates it. It then returns the context to
 * BaseReceiverHandler for storing, or records a validation problem and returns null.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthentication;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.ParseHPTokenType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BasicAuthenticationReceiverHandler extends BaseReceiverHandler {

	private static final Log logger = LogFactory.getLog(BasicAuthenticationReceiverHandler.class);

	private ParseHPTokenType parseUserDetails;

	/**
	 * Passed to the factory when it builds the Basic Authentication context from the request.
	 */
	private boolean verifyPrincipal = false;
	
	private static final SecurityContextInternalFactory factory = SecurityContextInternalFactoryImpl.getInstance();
	
	@Override
	public void configure(Object obj) {

        // Any other configuration type throws LWSSOConfigurationException. This override never
        // calls the base configure, so getProperties stays null for this handler.
        if (obj instanceof InBasicAuthentication) {

            InBasicAuthentication inBasicAuthentication = (InBasicAuthentication) obj;

            parseUserDetails = inBasicAuthentication.getParseUserDetails();
            
            if (parseUserDetails != ParseHPTokenType.NEVER) {
            	parseUserDetails = ParseHPTokenType.NEVER;
            	logger.warn("LWSSO does not support user details information in Basic Authentication.");
            }
            
            verifyPrincipal = inBasicAuthentication.isVerifyPrincipal();             
            
            if (logger.isDebugEnabled()) {
                logger.debug("Configuring " + getClass().getName());                
                logger.debug("parseUserDetails = " + parseUserDetails.toString());
            }
        } else {
            throw new LWSSOConfigurationException("Object must be instance of " + InBasicAuthentication.class.getName() + ". Received " + obj.getClass().getName()
                    + " instead.");

        }
	}
	
	@Override
	protected SecurityContext createSecurityContext(MessageContext msgContext) throws Exception {


        SecurityContext securityContext = null;

        // In any mode other than NEVER, a SAML context is tried only for SOAP messages. With
        // ALWAYS a missing token ends in a validation problem; other modes fall through to Basic
        // Authentication.
        if (parseUserDetails != ParseHPTokenType.NEVER) {

            if (debug) {
                logger.debug("Trying to parse User Details Token");
            }
            
            if (msgContext instanceof SOAPMessageContext) {
            	securityContext = factory.createSAMLSecurityContext((SOAPMessageContext)msgContext);
            }
            
            if (securityContext == null && parseUserDetails == ParseHPTokenType.ALWAYS) {
                addValidationProblem(msgContext, "Token with the user details is missing.");
                return null;
            }

        } else {
            if (debug) {
                logger.debug("Ignoring User Details.");
            }
        }

        // Without a user-details context, the credentials are taken from the HTTP request itself.
        if (securityContext == null) {

            securityContext = factory.createBASecurityContext(msgContext.getRequest(), verifyPrincipal);
        }

        // validate receives both request and response. A false result records a problem and
        // returns null, so nothing is stored on the request.
        if (!securityContext.validate(msgContext.getRequest(), msgContext.getResponse())) {

            addValidationProblem(msgContext, "Validation of the Security Context failed.");
            return null;
        }

        return securityContext;

	}	

}
