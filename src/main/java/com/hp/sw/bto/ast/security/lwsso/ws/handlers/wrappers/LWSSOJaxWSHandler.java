/*
 * Runs the shared WSInvocationManager handlers for JAX-WS messages. Any exception is logged and
 * swapped for a fresh SecurityHandlersException, and the method returns whatever the base class
 * decides for it.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.wrappers.AbstractJaxWSHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SecurityHandlersException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LWSSOJaxWSHandler extends AbstractJaxWSHandler {

    private static final InvocationManager manager = WSInvocationManager.getInstance();

    private static final Log logger = LogFactory.getLog(LWSSOJaxWSHandler.class);

    protected void invoke(MessageContext messageContext, AbstractJaxWSHandler abstractJaxWSHandler) throws Exception {
        // The id is always null for this wrapper, and the handler argument is not forwarded.
        manager.runGenericHandlers(messageContext, null);
    }

    @Override
    protected boolean handleException(Exception e) {
        logger.warn("Exception occured during the invocation", e);
        return super.handleException(new SecurityHandlersException());
    }
}
