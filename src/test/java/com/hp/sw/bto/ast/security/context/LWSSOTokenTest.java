/*
 * Tests LWSSO tokens end to end. A user context from the public factory becomes an LWSSO creation
 * context, its token is sent as the LWSSO_COOKIE_KEY cookie of a fake request, and the internal
 * factory validates it. The request URL is built from the shared configuration's domain, so the
 * cookie domain check can match. The cases cover cookie issue and cancel, the user data round
 * trip, debug log content, a changed character, an old creation time and a token made under
 * another init string. Tests that change the shared logger or static settings restore them in
 * finally blocks.
 */
package com.hp.sw.bto.ast.security.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwssoType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOContextConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * Issues an LWSSO token as an application does and validates it.
 */
public class LWSSOTokenTest {

	/**
	 * Singleton factory, used both to issue and to validate tokens.
	 */
	private final SecurityContextInternalFactory factory = SecurityContextInternalFactoryImpl.getInstance();

	/**
	 * Live shared configuration, so tests that read its domain or its handler tree see whatever
	 * state the configuration manager holds.
	 */
	private final LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();

	/** The configured cookie domain with a leading dot. */
	private String cookieDomain() {
		String domain = configuration.getDomain();
		// Adds the dot only when it is missing: "example.com" becomes ".example.com" and
		// ".example.com" stays as is, so the Domain attribute comparisons match either form.
		return domain.startsWith(".") ? domain : "." + domain;
	}

	/** A URL on a host inside the configured domain. */
	private String url() {
		return "http://app" + cookieDomain() + ":8080/app/index.jsp";
	}

	private LWSSOSecurityContext issue() throws Exception {
		SecurityContext userContext = SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("alice", "acme");
		// The cast relies on the factory returning an LWSSOSecurityContext for UI creation,
		// because getToken and enableSSO are called on that type.
		return (LWSSOSecurityContext) factory.createUILWSSOCreationSecurityContext(userContext.getSecurityContextData());
	}

	/** Validates the token as the LWSSO cookie of a request; null if refused. */
	private SecurityContext validated(String token) {
		HttpServletRequest request = ServletFakes.request(url(), null, new Cookie("LWSSO_COOKIE_KEY", token));
		try {
			// Creation can throw for an unreadable token; both that exception and a false validate
			// map to null, so callers check refusal with one assertion.
			SecurityContext context = factory.createLWSSOSecurityContext(token);
			return context.validate(request, new ServletFakes.Response().proxy) ? context : null;
		} catch (SecurityContextCreationException e) {
			return null;
		}
	}

	@Test
	public void enableSSOSetsTheCookieAndDisableSSOCancelsIt() throws Exception {
		LWSSOSecurityContext context = issue();
		HttpServletRequest request = ServletFakes.request(url(), null);
		ServletFakes.Response response = new ServletFakes.Response();
		// A cookie header set beforehand shows that enableSSO appends with addHeader instead of
		// replacing; the fake joins added values with newlines, so the existing header stays at
		// index 0.
		response.proxy.addHeader("Set-Cookie", "JSESSIONID=1; Path=/");

		assertTrue(context.enableSSO(request, response.proxy, null));
		String[] setCookies = response.headers.get("Set-Cookie").split("\n");
		assertEquals("JSESSIONID=1; Path=/", setCookies[0]);
		String setCookie = setCookies[1];
		assertTrue(setCookie, setCookie.startsWith("LWSSO_COOKIE_KEY="));
		// The token is the text between "LWSSO_COOKIE_KEY=" and the first ';', and that issued
		// value must itself validate.
		assertNotNull(validated(setCookie.substring("LWSSO_COOKIE_KEY=".length(), setCookie.indexOf(';'))));
		assertTrue(setCookie, setCookie.contains("; Domain=" + cookieDomain()));
		assertTrue(setCookie, setCookie.contains("; HTTPOnly"));

		assertTrue(context.disableSSO(request, response.proxy, null));
		// disableSSO cancels through addCookie, so the last recorded cookie is the one to inspect:
		// empty value, max age 0 and the same domain.
		Cookie cancel = response.cookies.get(response.cookies.size() - 1);
		assertEquals("LWSSO_COOKIE_KEY", cancel.getName());
		assertEquals("", cancel.getValue());
		assertEquals(0, cancel.getMaxAge());
		assertEquals(cookieDomain(), cancel.getDomain());
	}

	@Test
	public void issuedTokenIsAcceptedWithItsUserData() throws Exception {
		String token = issue().getToken();
		SecurityContext context = validated(token);
		assertNotNull(context);
		assertEquals("alice", context.getSecurityContextData().getUserName());
		assertEquals("acme", context.getSecurityContextData().getAttributes().get(DataOnlySecurityContext.CUSTOMER_ATTRIBUTE));
		// the same context on the next request with the same cookie
		assertTrue(context.validate(ServletFakes.request(url(), null, new Cookie("LWSSO_COOKIE_KEY", token)),
				new ServletFakes.Response().proxy));
	}

	/** With debug logging on, neither the issued nor the presented token is written to the log. */
	@Test
	public void tokensStayOutOfTheDebugLog() throws Exception {
		// Collects each record's raw message through a handler on the package logger, so
		// parameterized messages are checked in their unformatted form.
		final List<String> messages = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				messages.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Logger logger = Logger.getLogger("com.hp.sw.bto.ast.security.context");
		Level level = logger.getLevel();
		// FINE turns debug output on; the old level is saved above and restored in finally, so
		// other tests keep their logging.
		logger.setLevel(Level.FINE);
		logger.addHandler(handler);
		try {
			LWSSOSecurityContext context = issue();
			ServletFakes.Response response = new ServletFakes.Response();
			assertTrue(context.enableSSO(ServletFakes.request(url(), null), response.proxy, null));
			// Splitting "LWSSO_COOKIE_KEY=value; ..." on '=' or ';' puts at index 1 the text up to
			// the next '=' or ';'.
			String issued = response.headers.get("Set-Cookie").split("[=;]")[1];
			String presented = context.getToken();
			assertNotNull(validated(presented));
			for (String message : messages) {
				assertFalse(message, message.contains(issued) || message.contains(presented));
			}
		} finally {
			logger.removeHandler(handler);
			logger.setLevel(level);
		}
	}

	@Test
	public void tamperedTokenIsRefused() throws Exception {
		String token = issue().getToken();
		int middle = token.length() / 2;
		// 'A' becomes 'B' and any other character becomes 'A', so the token always differs at its
		// middle index.
		char changed = token.charAt(middle) == 'A' ? 'B' : 'A';
		assertNull(validated(token.substring(0, middle) + changed + token.substring(middle + 1)));
	}

	@Test
	public void expiredTokenIsRefused() throws Exception {
		LWSSOSecurityContext context = issue();
		// a token created two hours ago (the expiration period is counted in minutes)
		Field creationTime = LWSSOSecurityContext.class.getDeclaredField("creationTime");
		creationTime.setAccessible(true);
		// 2 * 60 * 60 * 1000 = 7,200,000 ms moves the creation time two hours back; setAccessible
		// lets the test write the field directly.
		creationTime.setLong(context, System.currentTimeMillis() - 2 * 60 * 60 * 1000L);
		assertNull(validated(context.getToken()));
	}

	@Test
	public void tokenOfAnotherInitStringIsRefused() throws Exception {
		LwssoConfig tree = (LwssoConfig) configuration.getConfigurationObject();
		InUiLwssoType handler = null;
		// Keeps the last InUiLwssoType among the web UI validation handlers; if there is none,
		// handler stays null and the call below fails.
		for (Object candidate : tree.getWebui().getValidation().getHandler()) {
			if (candidate instanceof InUiLwssoType) {
				handler = (InUiLwssoType) candidate;
			}
		}
		LWSSOContextConfig otherConfig;
		// The init string is static state, so it is reset to null in finally as soon as the other
		// config is built, before any token is validated.
		LWSSOContextConfig.setInitString("another-init-string-42");
		try {
			otherConfig = new LWSSOContextConfig(handler.getLWSSOValidation(), true, null);
		} finally {
			LWSSOContextConfig.setInitString(null);
		}
		SecurityContextData data = SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("alice", "acme").getSecurityContextData();
		// The token is made under the other config, while validated uses the default one, so
		// refusal shows that validation depends on the init string.
		String token = ((LWSSOSecurityContext) factory.createLWSSOSecurityContext(otherConfig, data)).getToken();
		assertNotNull(token);
		assertNull(validated(token));
	}
}
