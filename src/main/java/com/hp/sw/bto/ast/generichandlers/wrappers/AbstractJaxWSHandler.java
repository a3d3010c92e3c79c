package com.hp.sw.bto.ast.generichandlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.ProtocolException;
import javax.xml.ws.handler.soap.SOAPHandler;

/**
 * JAX-WS SOAP handler that runs handlers on the requests of its side: on a server the inbound
 * request, on a client the outbound request. JAX-WS calls a handler for the responses too; those
 * pass untouched. A client is a context with an endpoint address and without a servlet request. A
 * failure ends in a ProtocolException, which the JAX-WS runtime answers with a SOAP fault.
 */
public abstract class AbstractJaxWSHandler implements SOAPHandler<javax.xml.ws.handler.soap.SOAPMessageContext> {

	public boolean handleMessage(javax.xml.ws.handler.soap.SOAPMessageContext context) {
		boolean client = context.get(javax.xml.ws.handler.MessageContext.SERVLET_REQUEST) == null
				&& context.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY) != null;
		if (client != Boolean.TRUE.equals(context.get(javax.xml.ws.handler.MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
			return true;
		}
		try {
			invoke(new JaxWSSOAPMessageContext(context), this);
			return true;
		} catch (Exception e) {
			return handleException(e);
		}
	}

	public boolean handleFault(javax.xml.ws.handler.soap.SOAPMessageContext context) {
		return true;
	}

	public void close(javax.xml.ws.handler.MessageContext context) {
	}

	public Set<QName> getHeaders() {
		return Collections.emptySet();
	}

	/**
	 * @param abstractJaxWSHandler
	 *            the JAX-WS handler that runs
	 */
	protected abstract void invoke(MessageContext messageContext, AbstractJaxWSHandler abstractJaxWSHandler) throws Exception;

	/**
	 * @return what handleMessage returns; this implementation throws a ProtocolException instead,
	 *         so that the message ends in a SOAP fault
	 */
	protected boolean handleException(Exception e) {
		throw new ProtocolException(e.getMessage(), e);
	}

	/**
	 * The generic view of a JAX-WS message context: properties and the message are those of JAX-WS;
	 * credentials go to the BindingProvider properties and cookies to the HTTP request headers of
	 * the outgoing call.
	 */
	private static class JaxWSSOAPMessageContext extends SOAPMessageContext {

		private final javax.xml.ws.handler.soap.SOAPMessageContext context;

		JaxWSSOAPMessageContext(javax.xml.ws.handler.soap.SOAPMessageContext context) {
			super((HttpServletRequest) context.get(javax.xml.ws.handler.MessageContext.SERVLET_REQUEST),
					(HttpServletResponse) context.get(javax.xml.ws.handler.MessageContext.SERVLET_RESPONSE),
					Boolean.TRUE.equals(context.get(javax.xml.ws.handler.MessageContext.MESSAGE_OUTBOUND_PROPERTY)),
					serviceName(context), EngineType.JAXWS, null);
			this.context = context;
		}

		/**
		 * On a client the address it calls, on a server the local name of the WSDL service.
		 */
		private static String serviceName(javax.xml.ws.handler.soap.SOAPMessageContext context) {
			String address = (String) context.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
			QName service = (QName) context.get(javax.xml.ws.handler.MessageContext.WSDL_SERVICE);
			return address != null || service == null ? address : service.getLocalPart();
		}

		@Override
		public Object getAdditionalProperty(String name) {
			return context.get(name);
		}

		@Override
		public void setAdditionalProperty(String name, Object value) {
			context.put(name, value);
		}

		@Override
		public void setUsername(String username) {
			super.setUsername(username);
			context.put(BindingProvider.USERNAME_PROPERTY, username);
		}

		@Override
		public void setPassword(String password) {
			super.setPassword(password);
			context.put(BindingProvider.PASSWORD_PROPERTY, password);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void addCookie(String name, String value) {
			super.addCookie(name, value);
			Map<String, List<String>> headers = (Map<String, List<String>>) context.get(javax.xml.ws.handler.MessageContext.HTTP_REQUEST_HEADERS);
			headers = headers == null ? new HashMap<String, List<String>>() : new HashMap<String, List<String>>(headers);
			List<String> cookies = headers.get("Cookie");
			String cookieHeader = cookies == null || cookies.isEmpty() ? null : cookies.get(0);
			List<String> added = new ArrayList<String>();
			added.add(appendCookie(cookieHeader, name, value));
			headers.put("Cookie", added);
			context.put(javax.xml.ws.handler.MessageContext.HTTP_REQUEST_HEADERS, headers);
		}

		@Override
		public SOAPMessage getMessage() {
			return context.getMessage();
		}

		@Override
		public void setMessage(SOAPMessage message) {
			context.setMessage(message);
		}
	}
}
