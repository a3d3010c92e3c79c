package example.services;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * The JAX-WS runtime of the example runs on the JAXB 2.2 runtime that the configuration binding
 * needs. On Java 9 and later that runtime can not inject its optimized accessor classes
 * (ClassLoader.defineClass is closed to it), so they are switched off before JAX-WS starts.
 */
public class JAXBSettingsListener implements ServletContextListener {

    public void contextInitialized(ServletContextEvent event) {
        System.setProperty("com.sun.xml.bind.v2.bytecode.ClassTailor.noOptimize", "true");
    }

    public void contextDestroyed(ServletContextEvent event) {
    }
}
