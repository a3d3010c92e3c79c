package com.hp.sw.bto.ast.generichandlers;

import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * The outbound context of a REST call that client code makes itself. The client builds it with the
 * URL it is going to call, runs the outbound chain on it (for example
 * WSInvocationManager.getInstance().runGenericHandlers(context, null)), and then calls getUrl() with
 * the headers of getHeaders(). Credentials and cookies that handlers add become headers.
 */
public class RestClientMessageContext extends MessageContext {

	private URL url;

	private final Map<String, String> headers = new LinkedHashMap<String, String>();

	public RestClientMessageContext(URL url) {
		this(url, null);
	}

	/**
	 * @param request
	 *            the HTTP request this application is serving while it makes the call, or null
	 */
	public RestClientMessageContext(URL url, HttpServletRequest request) {
		super(request, null, true, url == null ? null : url.toString(), EngineType.REST);
		this.url = url;
	}

	public URL getUrl() {
		return url;
	}

	public void setUrl(URL url) {
		this.url = url;
	}

	/**
	 * Sets a header of the call; a header of the same name is replaced.
	 */
	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	public Map<String, String> getHeaders() {
		return Collections.unmodifiableMap(headers);
	}

	@Override
	public void setUsername(String username) {
		super.setUsername(username);
		setHeader("Authorization", basicAuthorization(username, getPassword()));
	}

	@Override
	public void setPassword(String password) {
		super.setPassword(password);
		setHeader("Authorization", basicAuthorization(getUsername(), password));
	}

	@Override
	public void addCookie(String name, String value) {
		super.addCookie(name, value);
		setHeader("Cookie", appendCookie(headers.get("Cookie"), name, value));
	}
}
