package com.hp.sw.bto.ast.generichandlers.conf;

import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;

import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Loads a configuration file from the class path with JAXB, once, and keeps the configuration
 * object that the subclass builds from the unmarshalled tree.
 * 
 * @param <T> the configuration object type
 */
public abstract class JaxBConfigurationManager<T extends ConfigurationObject> {

	private static final Log logger = LogFactory.getLog(JaxBConfigurationManager.class);

	private T configuration = null;

	protected JaxBConfigurationManager() {
	}

	/**
	 * @return the package of the JAXB binding of the configuration file
	 */
	protected abstract String getJaxbPackage();

	/**
	 * @return the class path resource name of the configuration file
	 */
	protected abstract String getDefaultInitFileName();

	/**
	 * Builds the configuration object from the root of the unmarshalled file.
	 * 
	 * @throws LWSSOConfigurationException if the tree breaks a configuration rule
	 */
	protected abstract T parseJaxbObject(Object jaxbObject);

	/**
	 * Called once after the configuration has been loaded and cached; a call of
	 * getConfiguration from here returns it. Does nothing by default.
	 */
	protected void configurationLoaded(T configuration) {
	}

	/**
	 * Returns the configuration, loading it on the first call.
	 * 
	 * @return the configuration, never null
	 * @throws LWSSOConfigurationException if the file is missing or can not be read into a
	 *             configuration
	 */
	public synchronized T getConfiguration() {
		if (configuration == null) {
			T loaded = load();
			configuration = loaded;
			try {
				configurationLoaded(loaded);
			} catch (RuntimeException e) {
				// the next call loads again instead of handing out a half set up configuration
				configuration = null;
				throw e;
			}
		}
		return configuration;
	}

	private T load() {
		String fileName = getDefaultInitFileName();
		String jaxbPackage = getJaxbPackage();
		URL url = findResource(fileName);
		if (url == null) {
			String errorString = "Can not load configuration: [" + fileName + "] is not found in the class path.";
			logger.error(errorString);
			throw new LWSSOConfigurationException(errorString);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Loading configuration from [" + url + "] with JAXB package [" + jaxbPackage + "].");
		}

		Object root;
		try {
			JAXBContext context = JAXBContext.newInstance(jaxbPackage, bindingClassLoader(jaxbPackage));
			Unmarshaller unmarshaller = context.createUnmarshaller();
			root = unmarshaller.unmarshal(url);
		} catch (JAXBException e) {
			String errorString = "Can not load configuration from [" + url + "]: " + describe(e);
			logger.error(errorString, e);
			throw new LWSSOConfigurationException(errorString, e);
		} catch (RuntimeException e) {
			String errorString = "Can not load configuration from [" + url + "]: " + e;
			logger.error(errorString, e);
			throw new LWSSOConfigurationException(errorString, e);
		}

		T result;
		try {
			result = parseJaxbObject(root);
		} catch (LWSSOConfigurationException e) {
			logger.error("Configuration [" + url + "] is not valid: " + e.getMessage(), e);
			throw e;
		} catch (RuntimeException e) {
			String errorString = "Configuration [" + url + "] is not valid: " + e;
			logger.error(errorString, e);
			throw new LWSSOConfigurationException(errorString, e);
		}
		if (result == null) {
			String errorString = "Configuration [" + url + "] gave no configuration object.";
			logger.error(errorString);
			throw new LWSSOConfigurationException(errorString);
		}
		logger.info("Configuration loaded from [" + url + "].");
		return result;
	}

	/** The thread context class loader first, then the loader of this manager's class. */
	private URL findResource(String fileName) {
		URL url = null;
		ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
		if (contextLoader != null) {
			url = contextLoader.getResource(fileName);
		}
		if (url == null) {
			ClassLoader loader = getClass().getClassLoader();
			url = loader != null ? loader.getResource(fileName) : ClassLoader.getSystemResource(fileName);
		}
		return url;
	}

	/** The first of the context and own class loaders that sees the binding's ObjectFactory. */
	private ClassLoader bindingClassLoader(String jaxbPackage) {
		ClassLoader own = getClass().getClassLoader();
		ClassLoader[] candidates = { Thread.currentThread().getContextClassLoader(), own };
		for (ClassLoader candidate : candidates) {
			if (candidate == null) {
				continue;
			}
			try {
				Class.forName(jaxbPackage + ".ObjectFactory", false, candidate);
				return candidate;
			} catch (ClassNotFoundException e) {
				// try the next loader
			} catch (LinkageError e) {
				// try the next loader
			}
		}
		return own != null ? own : ClassLoader.getSystemClassLoader();
	}

	/** The message of a JAXB exception with the message of its linked exception. */
	private static String describe(JAXBException e) {
		StringBuilder reason = new StringBuilder(e.getMessage() != null ? e.getMessage() : e.toString());
		Throwable linked = e.getLinkedException();
		if (linked != null) {
			reason.append(" (").append(linked).append(")");
		}
		return reason.toString();
	}
}
