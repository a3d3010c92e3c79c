/*
 * Checks LWSSOConfigurationImpl against the example configuration tree, which JAXB reads from the
 * classpath. There are three concerns: the values the singleton manager loads, the exact messages
 * the constructor gives for broken trees, and runtime setters that must change both the getter's
 * value and the backing tree. example() builds a new tree on each call, so a test can change it
 * without affecting any other test. The setter test ends by replacing the initString and expects a
 * token made under the old one to be refused.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwssoType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
import com.hp.sw.bto.ast.security.context.SecurityContextCreationException;
import com.hp.sw.bto.ast.security.context.SecurityContextData;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.TokenBasedSecurityContext;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

/**
 * Loads the example lwssofmconf.xml and changes it at runtime.
 */
public class LWSSOConfigurationTest {

	/** A fresh tree of the example configuration. */
	private static LwssoConfig example() throws Exception {
		// The context is built from the package name of LwssoConfig, so it covers every bound type
		// in that package. A new unmarshal per call means changes made by one test never reach
		// another.
		return (LwssoConfig) JAXBContext.newInstance(LwssoConfig.class.getPackage().getName())
				.createUnmarshaller().unmarshal(LWSSOConfigurationTest.class.getClassLoader().getResource("lwssofmconf.xml"));
	}

	/**
	 * Returns the first handler in the UI validation chain that is an instance of the given type,
	 * or null if there is none; callers cast the result without checking for null.
	 */
	private static Object handler(LwssoConfig tree, Class<?> type) {
		for (Object handler : tree.getWebui().getValidation().getHandler()) {
			if (type.isInstance(handler)) {
				return handler;
			}
		}
		return null;
	}

	private static Object last(List<?> list) {
		// On an empty list this asks for index -1 and throws IndexOutOfBoundsException.
		return list.get(list.size() - 1);
	}

	/**
	 * Passes only when the constructor throws LWSSOConfigurationException with exactly this
	 * message; any other exception type propagates and fails the test.
	 */
	private static void assertRejected(LwssoConfig tree, String message) {
		try {
			new LWSSOConfigurationImpl(tree);
			fail("accepted a configuration that should fail with: " + message);
		} catch (LWSSOConfigurationException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void exampleConfigurationIsLoaded() {
		LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
		assertTrue(configuration.isEnabled());
		assertEquals("example.test", configuration.getDomain());
		assertEquals(60, configuration.getExpirationPeriod());
		assertArrayEquals(new String[] {"example.test", "other.test"}, configuration.getProtectedDomains());
		// Arrays.asList equality depends on order, so the protected domains must come first,
		// followed by the remaining trusted hosts in the order the example lists them.
		assertEquals(Arrays.asList("example.test", "other.test", "app.example.test", "127.0.0.1", "localhost"),
				Arrays.asList(configuration.getMultiDomainTrustedHosts()));
		// Only the first pattern is checked; its compiled regex source must equal the configured
		// string.
		assertEquals(".*/logout.*", configuration.getLogoutURLPatterns()[0].getPattern().pattern());
		assertEquals(".*/public/.*", configuration.getNonsecureURLPatterns()[0].getPattern().pattern());
		assertEquals("X-Example-User", configuration.getIdmUserNameHeaderName());
		assertEquals("X-Example-Roles", configuration.getIdmRolesHeaderName());
		assertEquals("ROLE_", configuration.getRolePrefix());
		assertEquals("GROUP_", configuration.getGroupPrefix());
	}

	@Test
	public void brokenConfigurationsAreRejectedWithTheReason() throws Exception {
		LwssoConfig noHandlers = example();
		noHandlers.getWebui().getValidation().getHandler().clear();
		assertRejected(noHandlers, "List of validation handlers can not be empty.");

		LwssoConfig twoLwssoHandlers = example();
		// A raw List lets the Object from handler() be added; adding the same instance a second
		// time gives the chain two LWSSO handlers.
		List handlers = twoLwssoHandlers.getWebui().getValidation().getHandler();
		handlers.add(handler(twoLwssoHandlers, InUiLwssoType.class));
		assertRejected(twoLwssoHandlers, "The UI validation chain can not contain more than one LWSSO handler.");

		LwssoConfig noCreationRef = example();
		// The example has cookie creation enabled, so removing only the reference is enough to
		// trigger this message.
		noCreationRef.getWebui().getCreation().setLWSSOCreationRef(null);
		assertRejected(noCreationRef, "Cookie creation is enabled, but a LWSSO creation reference element is not defined");
	}

	@Test
	public void runtimeSettersChangeValueAndTree() throws Exception {
		LWSSOConfigurationImpl configuration = new LWSSOConfigurationImpl(example());
		// The assertions below read this object after each setter, so every setter must write
		// through to the tree the configuration holds.
		LwssoConfig tree = (LwssoConfig) configuration.getConfigurationObject();
		// This is taken once, before any setter runs, and is read again later; the test expects
		// the setters to change this object in place.
		LWSSOValidationType validation = ((InUiLwssoType) handler(tree, InUiLwssoType.class)).getLWSSOValidation();

		configuration.setDomain("other.test");
		assertEquals("other.test", configuration.getDomain());
		assertEquals("other.test", validation.getDomain());

		configuration.setExpirationPeriod(5);
		assertEquals(5, configuration.getExpirationPeriod());
		assertEquals(5, tree.getWebui().getCreation().getLWSSOCreationRef().getExpirationPeriod());

		configuration.addProtectedDomain("third.test");
		// The added domain must appear at the end of both the getter's array and the tree's URL
		// list.
		assertEquals("third.test", last(Arrays.asList(configuration.getProtectedDomains())));
		assertEquals("third.test", ((URLsType.UrlType) last(tree.getWebui().getProtectedDomains().getUrl())).getValue());

		configuration.addLogoutURL(".*/signout.*", "reason", "user");
		// getLogoutURLs maps each pattern to a map from parameter name to value, here "reason" to
		// "user".
		assertEquals("user", configuration.getLogoutURLs().get(".*/signout.*").get("reason"));
		assertEquals(".*/signout.*", ((URLsType.UrlType) last(tree.getWebui().getLogoutURLs().getUrl())).getValue());

		configuration.addMultiDomainTrustedIP("10.1.2.3");
		assertEquals("10.1.2.3", last(Arrays.asList(configuration.getMultiDomainTrustedHosts())));
		assertEquals("10.1.2.3", ((HostsType.IP) last(tree.getWebui().getMultiDomain().getTrustedHosts().getHosts())).getValue());

		configuration.setIdmUserNameHeaderName("X-Other-User");
		assertEquals("X-Other-User", configuration.getIdmUserNameHeaderName());
		assertEquals("X-Other-User", ((InUiIdentityManagementType) handler(tree, InUiIdentityManagementType.class))
				.getIdentityManagement().getUserNameHeaderName());
		configuration.setIdmGroupsHeaderName("X-Other-Groups", ";");
		// Concatenating the header name and the separator checks both in one assertion:
		// "X-Other-Groups" + ";".
		assertEquals("X-Other-Groups;", configuration.getIdmGroupsHeaderName() + configuration.getIdmGroupsSeparator());
		// Setting the groups header must leave the roles header and its "," separator as the
		// example set them.
		assertEquals("X-Example-Roles,", configuration.getIdmRolesHeaderName() + configuration.getIdmRolesSeparator());

		configuration.setSaml2CreationExpirationPeriod(7);
		assertEquals(7, configuration.getSaml2CreationExpirationPeriod());
		assertEquals(7, tree.getWebui().getCreation().getSaml2Creation().getExpirationPeriod());
		configuration.setSaml2ValidationPublicKeyAlias("other-key");
		assertEquals("other-key", configuration.getSaml2ValidationPublicKeyAlias());
		assertEquals("other-key", ((InSaml2Type) handler(tree, InSaml2Type.class)).getSaml2Validation().getPublicKeyAlias());

		SecurityContextInternalFactory factory = SecurityContextInternalFactoryImpl.getInstance();
		// The token is made with the creation context config before the initString changes, so it
		// is encrypted under the old one.
		String tokenBefore = ((TokenBasedSecurityContext) factory.createLWSSOSecurityContext(
				configuration.getCreationContextConfig(), new SecurityContextData("alice", null, null, null))).getToken();
		String initString = configuration.generateInitString();
		// The generated initString must be exactly 12 ASCII letters or digits.
		assertTrue(initString.matches("[0-9a-zA-Z]{12}"));
		configuration.setInitStringAndPersistAndRecreateCrypto(initString);
		assertEquals(initString, configuration.getInitString());
		// The new value must also reach the crypto element of the validation handler captured
		// earlier.
		assertEquals(initString, validation.getCrypto().getInitString());
		try {
			// Reading the old token with the rebuilt validation config must throw, because its
			// crypto now uses the new initString.
			factory.createLWSSOSecurityContext(configuration.getLWSSOContextConfig(), tokenBefore);
			fail("a token of the old initString was accepted");
		} catch (SecurityContextCreationException expected) {
			// the crypto was recreated with the new initString
		}
		try {
			// An empty initString must be refused with this exact message rather than accepted.
			configuration.setInitStringAndRecreateCrypto("");
			fail("an empty initString was accepted");
		} catch (LWSSOConfigurationException expected) {
			assertEquals("Can not configure: initString is not set.", expected.getMessage());
		}
	}
}
