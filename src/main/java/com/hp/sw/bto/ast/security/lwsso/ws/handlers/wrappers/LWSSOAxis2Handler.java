/*
 * Plugs the shared WSInvocationManager singleton into the Axis2 handler chain. invoke hands each
 * message and its request/response pair id to runGenericHandlers. Any exception is logged here and
 * replaced by a fresh SecurityHandlersException before the base class handles it.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.wrappers.AbstractAxis2Handler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SecurityHandlersException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.engine.Handler;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LWSSOAxis2Handler extends AbstractAxis2Handler {

    private static final InvocationManager manager = WSInvocationManager.getInstance();

    private static final Log logger = LogFactory.getLog(LWSSOAxis2Handler.class);

    /**
     * @param msgContext
     * @param id
     *            - the id of request/response pair, when the handler is invoked
     */
    protected void invoke(MessageContext msgContext, String id) throws Exception {
        manager.runGenericHandlers(msgContext, id);
    }

    @Override
    protected Handler.InvocationResponse handleException(Exception e) throws AxisFault {
        logger.warn("Exception occured during the invocation", e);
        // Only the new exception reaches the base class, with no link to the original, so the
        // original details survive only in the warning log.
        return super.handleException(new SecurityHandlersException());
    }
}
