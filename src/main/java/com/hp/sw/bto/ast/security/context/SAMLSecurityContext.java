package com.hp.sw.bto.ast.security.context;

import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.lwsso.saml.SAMLUtils;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2AssertionWrapper;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.saml2.core.Assertion;

/**
 * Security context of the SAML token carried in the WS-Security header of a SOAP message. The
 * token is not signed-checked here: validation only checks its time conditions.
 */
public class SAMLSecurityContext extends BaseSecurityContext {

	private static final long serialVersionUID = 5327184938271649310L;

	private static final Log logger = LogFactory.getLog(SAMLSecurityContext.class);

	/**
	 * The SAML token of the message.
	 */
	protected transient Assertion assertion;

	/**
	 * Reads the SAML token of the SOAP message.
	 * 
	 * @throws SecurityContextCreationException if the message has no SAML token or it can not be read
	 */
	public SAMLSecurityContext(SOAPMessageContext msgContext) throws SecurityContextCreationException {
		super();
		if (msgContext.getMessage() == null) {
			throw new SecurityContextCreationException("The message context has no SOAP message.");
		}
		try {
			this.assertion = SAMLUtils.findSAMLToken(msgContext.getMessage());
		} catch (SAMLException e) {
			throw new SecurityContextCreationException("Can not read the SAML token of the SOAP message.", e);
		}
		if (this.assertion == null) {
			throw new SecurityContextCreationException("The SOAP message has no SAML token.");
		}
	}

	/**
	 * Checks the token and, when it is valid, takes the user data from it.
	 * 
	 * @return true if the token was found and is valid
	 */
	public boolean validate(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
		if (assertion == null) {
			return false;
		}
		if (!verifyToken(new Date())) {
			return false;
		}
		this.securityContextData = SAMLUtils.createSecurityContextData(assertion);
		if (logger.isDebugEnabled()) {
			logger.debug("SAML token [" + assertion.getID() + "] is valid. Created securityContextData ["
					+ securityContextData + "].");
		}
		return true;
	}

	/**
	 * @return true if the token names a user and now is within its time conditions
	 */
	protected boolean verifyToken(Date now) {
		SAML2AssertionWrapper wrapper = new SAML2AssertionWrapper(assertion);
		if (wrapper.getUsername() == null) {
			logger.warn("SAML token [" + assertion.getID() + "] has no user name.");
			return false;
		}
		if (!wrapper.verifyConditions(now)) {
			logger.warn("SAML token [" + wrapper + "] is not valid at [" + now + "].");
			return false;
		}
		return true;
	}

	/**
	 * The token comes with each message, so the context stays in request scope.
	 */
	public boolean isSessionScope() {
		return false;
	}

	public boolean enableSSO(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
			String domain) {
		// Not supported by this context.
		return false;
	}

	public boolean disableSSO(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
			String domain) {
		// Not supported by this context.
		return false;
	}
}
