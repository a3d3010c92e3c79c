package com.hp.sw.bto.ast.generichandlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.SOAPMessage;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.transport.http.HTTPConstants;

/**
 * Axis 1 handler that runs handlers on the messages of its flow. Placed in a request flow of a
 * service (server) it sees inbound messages, in a response flow outbound ones; on a client it is
 * the other way round. A failure ends in an AxisFault, which Axis answers with a SOAP fault.
 * Credentials of outgoing calls go to the Axis message context, which sends them as Basic
 * authentication.
 */
public abstract class AbstractAxisHandler extends BasicHandler {

	private static final long serialVersionUID = -5231316383185592487L;

	public void invoke(org.apache.axis.MessageContext axisMessageContext) throws AxisFault {
		try {
			invoke(new AxisSOAPMessageContext(axisMessageContext), getName());
		} catch (Exception e) {
			handleException(e);
		}
	}

	/**
	 * @param chainId
	 *            the name of this handler in the Axis deployment
	 */
	protected abstract void invoke(MessageContext messageContext, String chainId) throws Exception;

	protected void handleException(Exception e) throws AxisFault {
		throw AxisFault.makeFault(e);
	}

	/**
	 * The generic view of an Axis message context: properties, credentials and the current message
	 * are those of Axis; cookies go into the Cookie header of the outgoing call.
	 */
	private static class AxisSOAPMessageContext extends SOAPMessageContext {

		private final org.apache.axis.MessageContext axisMessageContext;

		AxisSOAPMessageContext(org.apache.axis.MessageContext axisMessageContext) {
			super((HttpServletRequest) axisMessageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST),
					(HttpServletResponse) axisMessageContext.getProperty(HTTPConstants.MC_HTTP_SERVLETRESPONSE),
					axisMessageContext.getPastPivot() != axisMessageContext.isClient(), serviceName(axisMessageContext),
					EngineType.AXIS, null);
			this.axisMessageContext = axisMessageContext;
		}

		/**
		 * On a client the URL it calls, on a server the target service.
		 */
		private static String serviceName(org.apache.axis.MessageContext axisMessageContext) {
			return axisMessageContext.isClient() ? axisMessageContext.getStrProp(org.apache.axis.MessageContext.TRANS_URL)
					: axisMessageContext.getTargetService();
		}

		@Override
		public Object getAdditionalProperty(String name) {
			return axisMessageContext.getProperty(name);
		}

		@Override
		public void setAdditionalProperty(String name, Object value) {
			axisMessageContext.setProperty(name, value);
		}

		@Override
		public void setUsername(String username) {
			super.setUsername(username);
			axisMessageContext.setUsername(username);
		}

		@Override
		public void setPassword(String password) {
			super.setPassword(password);
			axisMessageContext.setPassword(password);
		}

		/**
		 * The cookie goes into the Cookie header of the headers that the Axis HTTP senders add
		 * (HTTPConstants.REQUEST_HEADERS).
		 */
		@Override
		public void addCookie(String name, String value) {
			super.addCookie(name, value);
			Hashtable<Object, Object> headers = (Hashtable<Object, Object>) axisMessageContext.getProperty(HTTPConstants.REQUEST_HEADERS);
			if (headers == null) {
				headers = new Hashtable<Object, Object>();
				axisMessageContext.setProperty(HTTPConstants.REQUEST_HEADERS, headers);
			}
			headers.put(HTTPConstants.HEADER_COOKIE, appendCookie((String) headers.get(HTTPConstants.HEADER_COOKIE), name, value));
		}

		@Override
		public SOAPMessage getMessage() {
			return axisMessageContext.getCurrentMessage();
		}

		/**
		 * A message that is no Axis message is copied into one.
		 */
		@Override
		public void setMessage(SOAPMessage message) {
			if (message instanceof Message) {
				axisMessageContext.setCurrentMessage((Message) message);
			} else {
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					message.writeTo(out);
					axisMessageContext.setCurrentMessage(new Message(out.toByteArray(), false, message.getMimeHeaders()));
				} catch (Exception e) {
					throw new IllegalStateException("Can not set the SOAP message", e);
				}
			}
		}
	}
}
