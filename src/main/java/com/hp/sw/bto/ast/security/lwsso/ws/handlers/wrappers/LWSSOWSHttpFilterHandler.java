/*
 * Runs the shared WSInvocationManager handlers from an HTTP filter, always with a null id, and
 * maps exceptions before the base class handles them.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.wrappers.AbtsractHttpFilter;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SecurityHandlersException;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.ValidationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LWSSOWSHttpFilterHandler extends AbtsractHttpFilter {

    private static final InvocationManager manager = WSInvocationManager.getInstance();

    private static final Log logger = LogFactory.getLog(LWSSOWSHttpFilterHandler.class);

    protected void invoke(MessageContext msgContext) throws Exception {
        manager.runGenericHandlers(msgContext, null);
    }

    @Override
    protected void handleException(Exception e) {
        // A ValidationException is rethrown as is, without logging, so its own type and message
        // reach the caller. It must be unchecked, since handleException declares no checked
        // exceptions. Every other exception is logged and replaced by a new
        // SecurityHandlersException.
        if (e instanceof ValidationException) {
            throw (ValidationException) e;
        } else {
            logger.warn("Exception occured during the invocation", e);
            super.handleException(new SecurityHandlersException());
        }

    }
}
