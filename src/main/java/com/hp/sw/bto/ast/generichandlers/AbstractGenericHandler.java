package com.hp.sw.bto.ast.generichandlers;

import org.apache.commons.logging.LogFactory;

/**
 * Base of the generic handlers.
 */
public abstract class AbstractGenericHandler implements GenericHandler {

	/**
	 * True when the logger of the concrete handler class logs at debug level. Read once, when the
	 * handler is created.
	 */
	protected boolean debug = LogFactory.getLog(getClass()).isDebugEnabled();

}
