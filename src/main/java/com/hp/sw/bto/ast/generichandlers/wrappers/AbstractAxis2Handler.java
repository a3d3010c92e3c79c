package com.hp.sw.bto.ast.generichandlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPMessage;

import org.apache.axiom.om.OMXMLBuilderFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.engine.Handler;
import org.apache.axis2.handlers.AbstractHandler;
import org.apache.axis2.transport.http.HTTPConstants;

/**
 * Axis2 handler that runs handlers on the messages of its phase: the in flows give inbound
 * messages, the out flows outbound ones. A failure ends in an AxisFault, which Axis2 answers with a
 * SOAP fault.
 */
public abstract class AbstractAxis2Handler extends AbstractHandler {

	public Handler.InvocationResponse invoke(org.apache.axis2.context.MessageContext axis2MessageContext) throws AxisFault {
		try {
			Axis2SOAPMessageContext messageContext = new Axis2SOAPMessageContext(axis2MessageContext);
			invoke(messageContext, axis2MessageContext.getMessageID());
			messageContext.writeBack();
			return Handler.InvocationResponse.CONTINUE;
		} catch (Exception e) {
			return handleException(e);
		}
	}

	/**
	 * @param id
	 *            the message id (WS-Addressing), or null
	 */
	protected abstract void invoke(MessageContext msgContext, String id) throws Exception;

	protected Handler.InvocationResponse handleException(Exception e) throws AxisFault {
		throw AxisFault.makeFault(e);
	}

	/**
	 * The generic view of an Axis2 message context: properties are those of Axis2; credentials and
	 * cookies become headers of the outgoing call (HTTPConstants.HTTP_HEADERS). getMessage gives a
	 * SAAJ copy of the envelope, which is written back into the Axis2 message after the handlers
	 * ran.
	 */
	private static class Axis2SOAPMessageContext extends SOAPMessageContext {

		private final org.apache.axis2.context.MessageContext axis2MessageContext;

		private boolean messageRead = false;

		Axis2SOAPMessageContext(org.apache.axis2.context.MessageContext axis2MessageContext) {
			super((HttpServletRequest) axis2MessageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST),
					(HttpServletResponse) axis2MessageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETRESPONSE),
					axis2MessageContext.getFLOW() == org.apache.axis2.context.MessageContext.OUT_FLOW
							|| axis2MessageContext.getFLOW() == org.apache.axis2.context.MessageContext.OUT_FAULT_FLOW,
					serviceName(axis2MessageContext), EngineType.AXIS2, null);
			this.axis2MessageContext = axis2MessageContext;
		}

		/**
		 * On a client the address it calls, on a server the service name.
		 */
		private static String serviceName(org.apache.axis2.context.MessageContext axis2MessageContext) {
			if (axis2MessageContext.isServerSide()) {
				return axis2MessageContext.getAxisService() == null ? null : axis2MessageContext.getAxisService().getName();
			}
			return axis2MessageContext.getTo() == null ? null : axis2MessageContext.getTo().getAddress();
		}

		@Override
		public Object getAdditionalProperty(String name) {
			return axis2MessageContext.getProperty(name);
		}

		@Override
		public void setAdditionalProperty(String name, Object value) {
			axis2MessageContext.setProperty(name, value);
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
			setHeader("Cookie", appendCookie(getHeader("Cookie"), name, value));
		}

		private String getHeader(String name) {
			Object headers = axis2MessageContext.getProperty(HTTPConstants.HTTP_HEADERS);
			if (headers instanceof Map) {
				return (String) ((Map<?, ?>) headers).get(name);
			}
			if (headers instanceof List) {
				for (Object header : (List<?>) headers) {
					if (name.equalsIgnoreCase(((org.apache.commons.httpclient.Header) header).getName())) {
						return ((org.apache.commons.httpclient.Header) header).getValue();
					}
				}
			}
			return null;
		}

		/**
		 * The Axis2 HTTP sender takes HTTP_HEADERS as a list of headers or as a map.
		 */
		@SuppressWarnings("unchecked")
		private void setHeader(String name, String value) {
			Object headers = axis2MessageContext.getProperty(HTTPConstants.HTTP_HEADERS);
			if (headers instanceof List) {
				List<Object> list = (List<Object>) headers;
				for (int i = list.size() - 1; i >= 0; i--) {
					if (name.equalsIgnoreCase(((org.apache.commons.httpclient.Header) list.get(i)).getName())) {
						list.remove(i);
					}
				}
				list.add(new org.apache.commons.httpclient.Header(name, value));
			} else {
				Map<Object, Object> map = headers instanceof Map ? (Map<Object, Object>) headers : new HashMap<Object, Object>();
				map.put(name, value);
				axis2MessageContext.setProperty(HTTPConstants.HTTP_HEADERS, map);
			}
		}

		@Override
		public SOAPMessage getMessage() {
			if (!messageRead) {
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					axis2MessageContext.getEnvelope().serialize(out);
					String protocol = axis2MessageContext.isSOAP11() ? SOAPConstants.SOAP_1_1_PROTOCOL : SOAPConstants.SOAP_1_2_PROTOCOL;
					super.setMessage(javax.xml.soap.MessageFactory.newInstance(protocol).createMessage(new MimeHeaders(),
							new ByteArrayInputStream(out.toByteArray())));
				} catch (Exception e) {
					throw new IllegalStateException("Can not read the SOAP envelope", e);
				}
				messageRead = true;
			}
			return super.getMessage();
		}

		@Override
		public void setMessage(SOAPMessage message) {
			super.setMessage(message);
			messageRead = true;
		}

		/**
		 * Puts the SAAJ message, if a handler read or set it, back into the Axis2 message.
		 */
		void writeBack() throws Exception {
			if (messageRead) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				super.getMessage().writeTo(out);
				axis2MessageContext.setEnvelope(OMXMLBuilderFactory.createSOAPModelBuilder(new ByteArrayInputStream(out.toByteArray()),
						"UTF-8").getSOAPEnvelope());
			}
		}
	}
}
