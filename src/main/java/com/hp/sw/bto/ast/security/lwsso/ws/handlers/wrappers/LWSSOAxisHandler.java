/*
 * Axis 1 counterpart of the Axis2 wrapper. Each message and its chain id go to the shared
 * WSInvocationManager singleton. Exceptions are logged and replaced by a new
 * SecurityHandlersException before the base class handles them.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.wrappers.AbstractAxisHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SecurityHandlersException;

import org.apache.axis.AxisFault;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LWSSOAxisHandler extends AbstractAxisHandler {

    private static final long serialVersionUID = -8810061137497122118L;

    private static final InvocationManager manager = WSInvocationManager.getInstance();

    private static final Log logger = LogFactory.getLog(LWSSOAxisHandler.class);

    protected void invoke(MessageContext messageContext, String chainId) throws Exception {
        manager.runGenericHandlers(messageContext, chainId);
    }

    @Override
    protected void handleException(Exception e) throws AxisFault {
        logger.warn("Exception occured during the invocation", e);
        // The original exception is not passed on, so the base class sees only the generic
        // security exception.
        super.handleException(new SecurityHandlersException());

    }
}
