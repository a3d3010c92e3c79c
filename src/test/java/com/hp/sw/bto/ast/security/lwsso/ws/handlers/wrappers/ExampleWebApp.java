package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.sw.bto.ast.security.context.SecurityContextData;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.TokenBasedSecurityContext;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The example web application (example/: its web.xml, filters and the Axis, Axis2 and JAX-WS
 * services) in an embedded Jetty on a free port of localhost.
 */
public class ExampleWebApp {

	private final Server server = new Server(0);

	public ExampleWebApp() throws Exception {
		WebAppContext webApp = new WebAppContext(new File("example").getAbsolutePath(), "/");
		webApp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webApp);
		server.start();
	}

	public void stop() throws Exception {
		server.stop();
	}

	public String url(String path) {
		return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + path;
	}

	/**
	 * @return name=value of an LWSSO cookie of the user, made by the configuration's creation
	 *         settings
	 */
	public static String lwssoCookie(String user) throws Exception {
		TokenBasedSecurityContext context = (TokenBasedSecurityContext) SecurityContextInternalFactoryImpl.getInstance()
				.createLWSSOSecurityContext(LWSSOConfigurationManager.getInstance().getConfiguration().getCreationContextConfig(),
						new SecurityContextData(user, null, null, null));
		return context.getTokenName() + "=" + context.getToken();
	}

	/**
	 * POSTs a SOAP 1.1 envelope with the given body content; cookie may be null.
	 * 
	 * @return the HTTP status, a space and the response body
	 */
	public String soapCall(String path, String bodyContent, String cookie) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url(path)).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"urn:echo\"");
		if (cookie != null) {
			connection.setRequestProperty("Cookie", cookie);
		}
		OutputStream out = connection.getOutputStream();
		out.write(("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>" + bodyContent
				+ "</soapenv:Body></soapenv:Envelope>").getBytes("UTF-8"));
		out.close();
		int status = connection.getResponseCode();
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		in.close();
		return status + " " + body.toString("UTF-8");
	}
}
