/*
 * Outbound handler that puts Basic Authentication credentials on a message. configure loads a
 * static username and password, an effective user and two flags, and rejects incomplete static
 * settings. On each invoke the credentials come only from configuration in static mode. Otherwise
 * they come preferably from a BASecurityContext already on the message, falling back to the
 * configured ones. The SAML user-details step runs only when includeUserDetails is true, and
 * configure resets that flag to false.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthentication;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.context.BASecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.saml.SAMLUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BasicAuthenticationSenderHandler extends BasicSecurityHandler {

    private static final Log logger = LogFactory.getLog(BasicAuthenticationSenderHandler.class);
    
    private static final long serialVersionUID = -1178152795256228813L;

    /**
     * Static credentials from configuration. They are always used when alwaysUseStaticCredentials
     * is set, and otherwise only when the message carries no usable context credentials.
     */
    private String baUsername;

    private String baPassword;

    private boolean includeUserDetails;

    private boolean alwaysUseStaticCredentials;

    /**
     * Identity used to build a SecurityContext for the user-details token when the message has
     * none.
     */
    private EffectiveUserType effectiveUser;

    @Override
    public void configure(Object obj) {

        if (obj instanceof OutBasicAuthentication) {

            OutBasicAuthentication outBasicAuthentication = (OutBasicAuthentication) obj;

            String password = outBasicAuthentication.getPassword();
            String encPassword = null;

            if (password != null && encPassword != null) {
                throw new SecurityHandlersException("Only one of the following attributes can be populated: " + "password, " + "encrypted-password ");
            }

            if (baUsername != null && password == null) {
                throw new LWSSOConfigurationException("If username is populated, either password or encrypted-password must be populated");
            }

            effectiveUser = outBasicAuthentication.getEffectiveUser();

            baUsername = outBasicAuthentication.getUsername();

            baPassword = password;

            includeUserDetails = outBasicAuthentication.isIncludeUserDetails();
            
            if (includeUserDetails) {
            	includeUserDetails = false;
            	logger.warn("LWSSO does not support user details information in Basic Authentication.");
            }

            // Static-only mode needs a complete credential pair. Null and empty strings are both
            // rejected, for the username and for the password.
            alwaysUseStaticCredentials = outBasicAuthentication.isAlwaysUseStaticCredentials();
            if (alwaysUseStaticCredentials) {
                if (baUsername == null || baUsername.equals("") || password == null || password.equals("")) {
                    throw new LWSSOConfigurationException("When alwaysUseStaticCredentials is set to true, it's mandatory to populate both username and password");
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Configuring " + getClass().getName());
                logger.debug("baUsername = " + baUsername);
                logger.debug("baPassword = " + (baPassword == null ? "null" : "not null"));
                logger.debug("includeUserDetails = " + (includeUserDetails));
                logger.debug("alwaysUseStaticCredentials = " + (alwaysUseStaticCredentials));
                logger.debug("effectiveUser = " + (effectiveUser == null ? "null" : "Username: " + effectiveUser.getUsername() + " Customer: " + effectiveUser.getCustomer()));
            }
        } else {
            throw new LWSSOConfigurationException("Object must be instance of " + OutBasicAuthentication.class.getName() + ". Received " + obj.getClass().getName()
                    + " instead.");

        }
    }

    /**
     * Credentials are set first. The context that step returned, if any, is reused for the
     * user-details token so the lookup is not repeated.
     */
    public void invoke(MessageContext msgContext) throws Exception {

        SecurityContext context = addCredentialsToMessageContext(msgContext);

        if (includeUserDetails) {
            if (debug) {
                logger.debug("Trying to add token with User Details");
            }
            // The token's identity comes from the first available of: the context returned by the
            // dynamic step, a context already on the message, or one built from effectiveUser,
            // which throws if that is not configured.
            if (context == null) {
                context = getSecurityContextOrNull(msgContext);
                if (context == null) {
                    context = createSecurityContextUsingEffectiveUser(effectiveUser);
                }
            }
            // Only SOAP messages can carry the token. Any other message type throws rather than
            // dropping the user details.
            if (msgContext instanceof SOAPMessageContext) {
                SAMLUtils.findOrCreateSAMLToken((SOAPMessageContext) msgContext, context, "SharedSecurity", null,
                        null,
                        null,
                        null,
                        null,
                        -1l);
            } else {
                throw new SecurityHandlersException("Cannot include user details, since the provided message context is not instance of " + SOAPMessageContext.class.getName());
            }
        }
    }

    /**
     * Returns null in static mode, because no message context is read there. In dynamic mode it
     * returns whatever context was found, which may also be null.
     */
    private SecurityContext addCredentialsToMessageContext(MessageContext msgContext) {

        SecurityContext context = null;
        if (alwaysUseStaticCredentials) {
            if (debug) {
                logger.debug("Using static credentials, since alwaysUseStaticCredentials is set.");
            }
            msgContext.setUsername(baUsername);
            msgContext.setPassword(baPassword);
        } else {
            context = addDynamicCredentials(msgContext);
        }

        return context;
    }

    /**
     * A BASecurityContext with a non-blank username wins; otherwise the configured username is
     * used; otherwise it throws. For a context username of '  ' the trim makes it blank, so static
     * credentials apply. A context of another type is ignored for credentials but still returned.
     */
    private SecurityContext addDynamicCredentials(MessageContext msgContext) {

        SecurityContext context = getSecurityContextOrNull(msgContext);

        String contextBaUser = null;
        String contextBaPassword = null;
        if (context != null && context instanceof BASecurityContext) {
            BASecurityContext baContext = (BASecurityContext) context;
            contextBaUser = baContext.getUsername();
            contextBaPassword = baContext.getPassword();
        }

        if (contextBaUser != null && !"".equals(contextBaUser.trim())) {
            // use context credentials

            if (debug) {
                logger.info("Using dynamic credentials, since dynamic credentials are populated.");
            }

            msgContext.setUsername(contextBaUser);
            // The context password is copied as it is, even when null.
            msgContext.setPassword(contextBaPassword);

        } else if (baUsername != null) {

            if (debug) {
                logger.info("Using static credentials, since dynamic credentials are not populated.");
            }

            msgContext.setUsername(baUsername);
            msgContext.setPassword(baPassword);
        } else {
            throw new SecurityHandlersException("Neither static, not dynamic credentials are populated");
        }

        return context;
    }

}
