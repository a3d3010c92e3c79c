/*
 * Runs the OpenSAML DefaultBootstrap at most once per class loader, guarded by a flag under the
 * class lock. Callers such as the redirect encoder and the assertion wrapper invoke
 * ensureBootstrapped before using the OpenSAML factories.
 */
package com.hp.sw.bto.ast.security.lwsso.samlfacade;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.DefaultBootstrap;
import org.opensaml.xml.ConfigurationException;

/**
 * Runs the OpenSAML bootstrap once. Without it the OpenSAML builders, marshallers and
 * unmarshallers are not registered.
 */
public final class SAMLBootstrap {

    private static final Log logger = LogFactory.getLog(SAMLBootstrap.class);

    private static boolean bootstrapped = false;

    private SAMLBootstrap() {
    }

    public static synchronized void ensureBootstrapped() {
        if (bootstrapped) {
            return;
        }
        try {
            DefaultBootstrap.bootstrap();
            // Set only after success: a failed bootstrap throws SAMLException and the next call
            // tries again.
            bootstrapped = true;
            if (logger.isDebugEnabled()) {
                logger.debug("OpenSAML bootstrap done.");
            }
        } catch (ConfigurationException e) {
            throw new SAMLException("OpenSAML bootstrap failed.", e);
        }
    }
}
