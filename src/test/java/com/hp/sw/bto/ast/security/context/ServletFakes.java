/*
 * Builds request and response fakes whose handlers dispatch on the method name; tests pass these
 * proxies to the security contexts and read back what was recorded. Each request has its own
 * attribute map. Each Response object owns a cookie list and a header map, and its proxy writes
 * into them. Any method that is not handled falls through to defaultValue.
 */
package com.hp.sw.bto.ast.security.context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Minimal servlet request/response fakes built with java.lang.reflect.Proxy.
 * Methods not handled here return null/false/0.
 */
public class ServletFakes {

	/**
	 * A request for the given URL with the given headers and cookies; no session.
	 */
	public static HttpServletRequest request(final String url, final Map<String, String> headers, final Cookie... cookies) {
		final Map<String, Object> attributes = new HashMap<String, Object>();
		// A null header map becomes an empty one, so getHeader and getHeaderNames still work; a
		// map that is passed is used directly.
		final Map<String, String> headerMap = headers == null ? new LinkedHashMap<String, String>() : headers;
		return (HttpServletRequest) Proxy.newProxyInstance(ServletFakes.class.getClassLoader(),
				new Class<?>[] {HttpServletRequest.class}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("getRequestURL")) {
					return new StringBuffer(url);
				} else if (name.equals("getCookies")) {
					// No cookies give null rather than an empty array, as a servlet container
					// does, so code under test must handle null.
					return cookies.length == 0 ? null : cookies;
				} else if (name.equals("getHeader")) {
					return headerMap.get(args[0]);
				} else if (name.equals("getHeaderNames")) {
					return Collections.enumeration(headerMap.keySet());
				} else if (name.equals("getAttribute")) {
					return attributes.get(args[0]);
				} else if (name.equals("setAttribute")) {
					attributes.put((String) args[0], args[1]);
					return null;
				} else if (name.equals("removeAttribute")) {
					attributes.remove(args[0]);
					return null;
				} else if (name.equals("getRemoteAddr")) {
					return "127.0.0.1";
				} else if (name.equals("toString")) {
					return "request " + url;
				} else if (name.equals("hashCode")) {
					// hashCode and equals use identity, so a proxy works as a map key and equals
					// only itself.
					return System.identityHashCode(proxy);
				} else if (name.equals("equals")) {
					return proxy == args[0];
				}
				// Every other method, getSession included, returns its type's default, so a
				// request never has a session.
				return defaultValue(method.getReturnType());
			}
		});
	}

	/**
	 * A response that records added cookies and headers; the values added under one name are
	 * kept one per line, and setting a header replaces them.
	 */
	public static class Response {
		public final List<Cookie> cookies = new ArrayList<Cookie>();
		public final Map<String, String> headers = new HashMap<String, String>();
		public final HttpServletResponse proxy = (HttpServletResponse) Proxy.newProxyInstance(
				ServletFakes.class.getClassLoader(), new Class<?>[] {HttpServletResponse.class},
				new InvocationHandler() {
			public Object invoke(Object p, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("addCookie")) {
					cookies.add((Cookie) args[0]);
					return null;
				} else if (name.equals("setHeader")) {
					headers.put((String) args[0], (String) args[1]);
					return null;
				} else if (name.equals("addHeader")) {
					String added = headers.get(args[0]);
					// Added values are joined with "\n": adding "a" then "b" stores "a\nb", which
					// tests split back on newlines.
					headers.put((String) args[0], added == null ? (String) args[1] : added + "\n" + args[1]);
					return null;
				} else if (name.equals("toString")) {
					return "response";
				} else if (name.equals("hashCode")) {
					return System.identityHashCode(p);
				} else if (name.equals("equals")) {
					return p == args[0];
				}
				return defaultValue(method.getReturnType());
			}
		});
	}

	/**
	 * A proxy must return a boxed value for a primitive return type, so boolean, int and long get
	 * false, 0 and 0L; every other type gets null.
	 */
	private static Object defaultValue(Class<?> type) {
		if (type == boolean.class) {
			return Boolean.FALSE;
		} else if (type == int.class) {
			return 0;
		} else if (type == long.class) {
			return 0L;
		}
		return null;
	}
}
