package com.hp.sw.bto.ast.generichandlers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * One message as the handlers see it, whatever host built it: the HTTP request and response (the
 * servlet objects of the host; null where the host has none, e.g. on a client), the direction, the
 * service it belongs to, the engine type, and properties that the handlers share. The wrappers of
 * the SOAP engines subclass it to map properties, credentials and cookies onto their own message.
 */
public class MessageContext {

	private final HttpServletRequest request;

	private final HttpServletResponse response;

	private final boolean outbound;

	private final String serviceName;

	private final EngineType engineType;

	private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

	private final Map<String, String> cookies = new LinkedHashMap<String, String>();

	private String username;

	private String password;

	/**
	 * @param request
	 *            the HTTP request, or null
	 * @param response
	 *            the HTTP response, or null
	 * @param outbound
	 *            true for a message that leaves this application (a client request or a server
	 *            response), false for one that arrives
	 * @param serviceName
	 *            the name the chains' service patterns are matched against, or null
	 * @param engineType
	 *            the host that built this context
	 */
	public MessageContext(HttpServletRequest request, HttpServletResponse response, boolean outbound, String serviceName,
			EngineType engineType) {
		this.request = request;
		this.response = response;
		this.outbound = outbound;
		this.serviceName = serviceName;
		this.engineType = engineType;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public boolean isOutbound() {
		return outbound;
	}

	public String getServiceName() {
		return serviceName;
	}

	public EngineType getEngineType() {
		return engineType;
	}

	public Object getAdditionalProperty(String name) {
		return additionalProperties.get(name);
	}

	public void setAdditionalProperty(String name, Object value) {
		additionalProperties.put(name, value);
	}

	/**
	 * The user name of the outgoing call (Basic authentication).
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * The password of the outgoing call (Basic authentication).
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Adds a cookie to the outgoing call. A cookie of the same name is replaced.
	 */
	public void addCookie(String name, String value) {
		cookies.put(name, value);
	}

	/**
	 * @return the cookies added so far, in the order they were added
	 */
	public Map<String, String> getCookies() {
		return Collections.unmodifiableMap(cookies);
	}

	/**
	 * Appends name=value to the value of a Cookie header.
	 * 
	 * @param cookieHeader
	 *            the header value so far, or null
	 */
	protected static String appendCookie(String cookieHeader, String name, String value) {
		String cookie = name + "=" + value;
		return (cookieHeader == null || cookieHeader.length() == 0) ? cookie : cookieHeader + "; " + cookie;
	}

	/**
	 * @return the value of an Authorization header for Basic authentication with the given
	 *         credentials; a null password is sent as empty
	 */
	protected static String basicAuthorization(String username, String password) {
		String credentials = username + ":" + (password == null ? "" : password);
		return "Basic " + java.util.Base64.getEncoder().encodeToString(credentials.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[engineType=" + engineType + ", outbound=" + outbound + ", serviceName=" + serviceName + "]";
	}
}
