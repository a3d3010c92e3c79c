package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;
import com.hp.sw.bto.ast.security.lwsso.ui.handlers.wrappers.LWSSOUIHttpFilterHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * An embedded Jetty with the mappings of the example web.xml: the UI filter over /app/*, the
 * web-service filter over /ws/*, and behind them a servlet that answers with the user of the
 * request's security context. The filters read the example lwssofmconf.xml from the class path.
 * Requests go to localhost under the host name app.example.test.
 */
public class ExampleServer {

	private final Server server = new Server(0);

	public ExampleServer() throws Exception {
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addFilter(LWSSOUIHttpFilterHandler.class, "/app/*", EnumSet.of(DispatcherType.REQUEST));
		context.addFilter(LWSSOWSHttpFilterHandler.class, "/ws/*", EnumSet.of(DispatcherType.REQUEST));
		context.addServlet(new ServletHolder(new HttpServlet() {
			@Override
			protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
				SecurityContext securityContext = SecurityContextUtils.getSecurityContext(request);
				response.getWriter().print(securityContext == null ? "anonymous"
						: securityContext.getSecurityContextData().getUserName() + " idm=" + SecurityContextUtils.isIdmSecurityContext(securityContext));
			}
		}), "/*");
		server.setHandler(context);
		server.start();
	}

	public void stop() throws Exception {
		server.stop();
	}

	/**
	 * GET of the path (HTTP/1.0 over a socket, so that the Host header can name the example's
	 * domain) with the given headers (name, value, name, value, ...).
	 */
	public Reply get(String path, String... headers) throws IOException {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		StringBuilder request = new StringBuilder("GET " + path + " HTTP/1.0\r\nHost: app.example.test:" + port + "\r\n");
		for (int i = 0; i < headers.length; i += 2) {
			request.append(headers[i]).append(": ").append(headers[i + 1]).append("\r\n");
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Socket socket = new Socket("localhost", port);
		try {
			socket.getOutputStream().write(request.append("\r\n").toString().getBytes("ISO-8859-1"));
			InputStream in = socket.getInputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
		} finally {
			socket.close();
		}
		String response = bytes.toString("UTF-8");
		int headEnd = response.indexOf("\r\n\r\n");
		String[] head = response.substring(0, headEnd).split("\r\n");
		Reply reply = new Reply();
		reply.status = Integer.parseInt(head[0].split(" ")[1]);
		for (String line : head) {
			if (line.regionMatches(true, 0, "Set-Cookie:", 0, 11)) {
				reply.setCookies.add(line.substring(11).trim());
			}
		}
		reply.body = response.substring(headEnd + 4);
		return reply;
	}

	public static class Reply {
		public int status;
		public String body;
		public List<String> setCookies = new ArrayList<String>();

		/**
		 * @return name=value of the first Set-Cookie whose name contains the given part, or null
		 */
		public String cookie(String namePart) {
			for (String setCookie : setCookies) {
				String pair = setCookie.split(";")[0];
				if (pair.substring(0, pair.indexOf('=')).contains(namePart)) {
					return pair;
				}
			}
			return null;
		}
	}
}
