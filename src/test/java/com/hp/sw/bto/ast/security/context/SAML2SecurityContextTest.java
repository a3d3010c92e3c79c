/*
 * Tests SAML2 web UI login against an example server that is started once for the class. The UI
 * SAML2 context's getToken yields a query string carrying SAMLResponse, SigAlg and Signature,
 * which is appended to a page path and requested from the server. An accepted request answers 200
 * and sets an LWSSO cookie, which is decoded back through the internal factory to compare user,
 * role and group. A changed parameter, a negative expiration period or a response signed with a
 * fresh RSA key must get 401. Tests that change the shared configuration restore it in finally
 * blocks.
 */
package com.hp.sw.bto.ast.security.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.Saml2ContextConfig;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.binding.HTTPRedirectDeflateEncoder;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2AssertionWrapper;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2ResponseBuilder;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.signing.SignatureConf;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.ExampleServer;

import java.security.KeyPairGenerator;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.opensaml.util.URLBuilder;

/**
 * SAML2 for the web UI: the token of SAML2SecurityContext.getToken opens a page of
 * the example, whose UI chain holds in-saml2.
 */
public class SAML2SecurityContextTest {

	private static final String PAGE = "/app/index";

	/**
	 * Shared by all tests in the class; stop in AfterClass releases it after the last one.
	 */
	private static ExampleServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = new ExampleServer();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static SecurityContextData alice() {
		// The role and the group arrays each hold one value, so the cookie check can read index 0
		// of each.
		return new SecurityContextData("alice", PropertyOrigin.toPropertyOrigin(new String[] { "admin" }, true),
				PropertyOrigin.toPropertyOrigin(new String[] { "staff" }, true), null);
	}

	private static String token() throws Exception {
		// The URL given to getToken uses the same path as the later server requests.
		return ((SAML2SecurityContext) SecurityContextInternalFactoryImpl.getInstance().createUISAML2SecurityContext(alice()))
				.getToken("http://app.example.test" + PAGE);
	}

	/** Changes the character after the given parameter name and its "=" (with one it never has). */
	private static String changed(String query, String param) {
		// For query "SAMLResponse=xyz&..." and param "SAMLResponse", indexOf is 0 and i is 0 + 12
		// + 1 = 13, the first character of the value.
		int i = query.indexOf(param + "=") + param.length() + 1;
		// 'A' becomes 'B' and anything else becomes 'A', so the value always changes at index i.
		return query.substring(0, i) + (query.charAt(i) == 'A' ? 'B' : 'A') + query.substring(i + 1);
	}

	@Test
	public void tokenOpensThePageAsItsUserWithRolesAndGroups() throws Exception {
		String query = token();
		assertTrue(query, query.startsWith("SAMLResponse=") && query.contains("&SigAlg=") && query.contains("&Signature="));

		ExampleServer.Reply reply = server.get(PAGE + "?" + query);
		// The body is the failure message, so a failing status shows what the page returned.
		assertEquals(reply.body, 200, reply.status);
		assertEquals("alice idm=false", reply.body);
		// the LWSSO cookie of auto cookie creation carries what the SAML2 context held
		String cookie = reply.cookie("LWSSO_COOKIE_KEY");
		SecurityContextData data = SecurityContextInternalFactoryImpl.getInstance()
				.createLWSSOSecurityContext(cookie.substring(cookie.indexOf('=') + 1)).getSecurityContextData();
		assertEquals("alice", data.getUserName());
		assertEquals("admin", data.getRoles()[0].getValue());
		assertEquals("staff", data.getGroups()[0].getValue());
	}

	@Test
	public void changedOrExpiredTokenIsRefused() throws Exception {
		String query = token();
		assertEquals(401, server.get(PAGE + "?" + changed(query, "Signature")).status);
		assertEquals(401, server.get(PAGE + "?" + changed(query, "SAMLResponse")).status);

		// a token that expired a minute ago
		Saml2CreationType creation = LWSSOConfigurationManager.getInstance().getConfiguration().getWebuiConfig().getCreation()
				.getSaml2Creation();
		int expirationPeriod = creation.getExpirationPeriod();
		// The shared creation config is changed in place, so the old period is saved and restored
		// in finally; the expired context is built directly from that config.
		creation.setExpirationPeriod(-1);
		try {
			String expired = new SAML2SecurityContext(new Saml2ContextConfig(creation), alice()).getToken("http://app.example.test" + PAGE);
			assertEquals(401, server.get(PAGE + "?" + expired).status);
		} finally {
			creation.setExpirationPeriod(expirationPeriod);
		}
	}

	/** The Issuer names the certificate that checks the signature, so another key can not sign for it. */
	@Test
	public void responseSignedWithAnotherKeyIsRefused() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		long now = System.currentTimeMillis();
		// The assertion is valid from now for 60000 ms, one minute, so the server can only refuse
		// it because of the signature.
		SAML2AssertionWrapper assertion = new SAML2AssertionWrapper("mallory", null, new Date(now + 60000), "LWSSO_REF", new Date(now),
				"lwsso-saml", "http://app.example.test" + PAGE, null);
		URLBuilder query = new URLBuilder();
		query.getQueryParams().addAll(new HTTPRedirectDeflateEncoder(false).createQueryParams(
				new SAML2ResponseBuilder(assertion).getResponse(), new SignatureConf(generator.generateKeyPair().getPrivate(), null)));
		assertEquals(401, server.get(PAGE + "?" + query.buildQueryString()).status);
	}

	@Test
	public void noTokenWhileSAML2SupportIsOff() throws Exception {
		LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
		// With SAML2 support off, token() must return null; the flag is set back to true in
		// finally.
		configuration.setEnabledSAML2Support(false);
		try {
			assertNull(token());
		} finally {
			configuration.setEnabledSAML2Support(true);
		}
	}
}
