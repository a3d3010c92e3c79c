/*
 * Loads the single sign-on configuration through the generic JAXB configuration base class: it
 * names the bound package and the default file, turns the unmarshalled root into an
 * LWSSOConfigurationImpl, and after loading passes the web-service and web UI parts to their
 * invocation managers.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig;
import com.hp.sw.bto.ast.generichandlers.conf.JaxBConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.ui.handlers.wrappers.UIInvocationManager;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.WSInvocationManager;

public class LWSSOConfigurationManager extends JaxBConfigurationManager<LWSSOConfigurationImpl> {

	/**
	 * Created eagerly when the class initializes; with the private constructor it is the only
	 * instance, and getInstance returns it.
	 */
	private static final LWSSOConfigurationManager instance = new LWSSOConfigurationManager();

	private LWSSOConfigurationManager() {
	}

	public static LWSSOConfigurationManager getInstance() {
		return LWSSOConfigurationManager.instance;
	}

	@Override
	protected String getJaxbPackage() {
		return LwssoConfig.class.getPackage().getName();
	}

	@Override
	protected String getDefaultInitFileName() {
		return "lwssofmconf.xml";
	}

	@Override
	protected synchronized LWSSOConfigurationImpl parseJaxbObject(Object jaxbObject) {
		if (jaxbObject instanceof LwssoConfig){
			LwssoConfig lwssoConfig = (LwssoConfig)jaxbObject;
			return new LWSSOConfigurationImpl(lwssoConfig);

		}
		else{
			// Any root object other than LwssoConfig ends the parse with
			// LWSSOConfigurationException instead of a null configuration.
			throw new LWSSOConfigurationException("The root element must be lswwo-config");
		}
	}

	@Override
	protected void configurationLoaded(LWSSOConfigurationImpl configuration) {
		// The loaded configuration sets up the web-service and UI handler chains.
		WSInvocationManager.getInstance().init(configuration.getWebService());
		UIInvocationManager.getInstance().init(configuration.getWebuiConfig());
	}

	@Override
	public LWSSOConfigurationImpl getConfiguration() {
		return super.getConfiguration();
	}
}
