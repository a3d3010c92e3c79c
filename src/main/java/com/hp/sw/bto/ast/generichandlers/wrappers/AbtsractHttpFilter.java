package com.hp.sw.bto.ast.generichandlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SecurityHandlersException;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.ValidationException;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet filter that runs handlers on each inbound HTTP request. The request goes on to the
 * filter chain only when invoke succeeds and no handler has answered it already (a redirect).
 * When invoke fails, handleException must throw an unchecked exception; that exception rejects
 * the request: 401 with the message for a ValidationException, 403 for any other.
 */
public abstract class AbtsractHttpFilter implements Filter {

	private static final Log logger = LogFactory.getLog(AbtsractHttpFilter.class);

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	public void destroy() {
	}

	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain) throws IOException,
			ServletException {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		MessageContext messageContext = new MessageContext(request, response, false, request.getRequestURL().toString(), EngineType.HTTP);
		try {
			invoke(messageContext);
		} catch (Exception e) {
			try {
				handleException(e);
			} catch (RuntimeException rejection) {
				reject(response, rejection);
				return;
			}
		}
		if (!response.isCommitted()) {
			chain.doFilter(servletRequest, servletResponse);
		}
	}

	/**
	 * Runs the handlers on the request.
	 */
	protected abstract void invoke(MessageContext msgContext) throws Exception;

	/**
	 * Called when invoke fails. It must throw an unchecked exception, which rejects the request:
	 * this implementation throws runtime exceptions as they are and wraps the others.
	 */
	protected void handleException(Exception e) {
		if (e instanceof RuntimeException) {
			throw (RuntimeException) e;
		}
		throw new SecurityHandlersException(e.getMessage(), e);
	}

	private void reject(HttpServletResponse response, RuntimeException rejection) throws IOException {
		logger.info("Request rejected: " + rejection);
		if (response.isCommitted()) {
			return;
		}
		if (rejection instanceof ValidationException) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED, rejection.getMessage());
		} else {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
		}
	}
}
