/*
 * Checks the configuration binding against two sample documents, asserting chosen values of each
 * element type, including IDREF links that must resolve to the same object. The example document
 * is also written back out and reread; its describe string before and after must match. Documents
 * with an unknown root or broken XML must fail with UnmarshalException.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;

import org.junit.Test;

/**
 * Reads configuration documents through the JAXB 1.0 binding the library loads its settings with.
 */
public class LwssoConfigBindingTest {

	/**
	 * Both rejection tests use the binding's own namespace, so they fail only because of the root
	 * name or the broken XML, not the namespace.
	 */
	private static final String NS = "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";

	private final JAXBContext context;

	public LwssoConfigBindingTest() throws Exception {
		// JUnit creates a new instance for each test method, so each test gets its own context,
		// built from the generated package.
		context = JAXBContext.newInstance("com.hp.astsecurity.idmenablmentfw.lwsso._2");
	}

	private Object read(InputStream in) throws Exception {
		try {
			return context.createUnmarshaller().unmarshal(in);
		} finally {
			in.close();
		}
	}

	@Test
	public void exampleConfigurationReadsAndSurvivesARoundTrip() throws Exception {
		// The leading slash resolves the resource from the classpath root. The resource at 605 has
		// no slash, so it resolves next to this class's package.
		LwssoConfig config = (LwssoConfig) read(getClass().getResourceAsStream("/lwssofmconf.xml"));

		LwssoConfigType.EnableLWSSOType enable = config.getEnableLWSSO();
		assertTrue(enable.isEnableLWSSOFramework() && enable.isEnableCookieCreation() && enable.isEnableAutoCookieCreation());
		assertEquals("LWSSO", enable.getCookieCreationType());
		assertEquals("PRODUCTION", enable.getMode());

		LwssoConfigType.WebuiType webui = config.getWebui();
		List handlers = webui.getValidation().getHandler();
		assertTrue(handlers.get(0) instanceof InUiLwsso);
		assertTrue(handlers.get(1) instanceof InUiIdentityManagement);
		assertTrue(handlers.get(2) instanceof InBasicAuthentication);
		LWSSOValidationType validation = ((InUiLwsso) handlers.get(0)).getLWSSOValidation();
		assertEquals("example.test", validation.getDomain());
		assertEquals("exampleInitString4LWSSO", validation.getCrypto().getInitString());
		LWSSOCreationRefType creationRef = webui.getCreation().getLWSSOCreationRef();
		// assertSame, not assertEquals: the IDREF must resolve to the very validation object
		// parsed from the UI handler.
		assertSame(validation, creationRef.getLwssoValidationRef().getRefid());
		assertEquals(60, creationRef.getExpirationPeriod());
		assertEquals("/login.html", webui.getLoginURL().getUrl().getValue());
		assertEquals(5, webui.getMultiDomain().getTrustedHosts().getHosts().size());
		// The hosts list holds mixed host types in document order, so index 3 must be the IP
		// entry.
		assertTrue(webui.getMultiDomain().getTrustedHosts().getHosts().get(3) instanceof HostsType.IP);

		InboundType inbound = config.getWebService().getInbound();
		assertEquals(".*/ws/.*", ((URLsType.UrlType) inbound.getRestURLs().getUrl().get(0)).getValue());
		List inDefault = inbound.getDefault().getHandler();
		assertEquals(5, inDefault.size());
		assertSame(validation, ((InLwsso) inDefault.get(0)).getRefid());
		assertTrue(inDefault.get(3) instanceof InCustom && inDefault.get(4) instanceof InValidate);
		assertEquals("JAXWS", ((InboundType.ServiceType) inbound.getService().get(0)).getServiceType());
		OutboundType outbound = config.getWebService().getOutbound();
		// An outbound default carries one handler, not a list, and its refid points at the
		// creation reference element.
		assertSame(creationRef, ((OutLwsso) outbound.getDefault().getHandler()).getRefid());
		assertTrue(((OutboundType.ServiceType) outbound.getService().get(0)).getHandler() instanceof OutBasicAuthentication);

		LwssoConfigType.LwssoPluginType plugin = config.getLwssoPlugin();
		assertEquals("enabled", plugin.getRoleIntegration().getFromPlugin2LWSSO());
		assertEquals("disabled", plugin.getGroupIntegration().getFromPlugin2LWSSO());

		// Round trip: the config is marshalled to bytes, read back, and compared through describe.
		// The comparison covers only the values that describe prints.
		ByteArrayOutputStream xml = new ByteArrayOutputStream();
		context.createMarshaller().marshal(config, xml);
		LwssoConfig again = (LwssoConfig) read(new ByteArrayInputStream(xml.toByteArray()));
		assertEquals(describe(config), describe(again));
	}

	@Test
	public void everyOtherElementOfTheBindingReads() throws Exception {
		LwssoConfig config = (LwssoConfig) read(getClass().getResourceAsStream("all-elements.xml"));

		LwssoConfigType.WebuiType webui = config.getWebui();
		InSaml2 uiSaml2 = (InSaml2) webui.getValidation().getHandler().get(0);
		assertEquals("idp", uiSaml2.getSaml2Validation().getPublicKeyAlias());
		assertTrue(uiSaml2.getSaml2Validation().isUseGZIPCompression());
		assertEquals("vpass", uiSaml2.getSaml2Validation().getKeyStore().getKeyStorePassword());
		assertEquals("groups", uiSaml2.getSaml2Validation().getGroupAttributeName());
		UICreationType creation = webui.getCreation();
		LWSSOCreationType lwssoCreation = creation.getLWSSOCreation();
		assertEquals("creation1", lwssoCreation.getId());
		assertEquals("creation.test", lwssoCreation.getDomain());
		assertEquals("PBEWithHmacSHA1", lwssoCreation.getCrypto().getJceMacAlgorithmName());
		assertEquals(30, lwssoCreation.getExpirationPeriod());
		assertTrue(lwssoCreation.isUseHTTPOnly());
		Saml2CreationType saml2Creation = creation.getSaml2Creation();
		assertEquals("SHA1withRSA", saml2Creation.getSignatureAlgorithm());
		assertEquals("PKSC12", saml2Creation.getKeyStore().getKeyStoreType());
		assertEquals(15, saml2Creation.getExpirationPeriod());
		CustomCreation custom = (CustomCreation) creation.getCustomCreation().get(0);
		// Class name, name and properties are joined so that one assertion checks all three. The
		// properties part prints "key=value1".
		assertEquals("test.CustomCreator custom1 key=value1", custom.getClassname() + " " + custom.getName() + " "
				+ describeProperties(custom.getProperties()));
		assertEquals("https://proxy.example.test/app", webui.getReverseProxy().getFullServerURL());

		List service = ((InboundType.ServiceType) config.getWebService().getInbound().getService().get(0)).getHandler();
		assertEquals("inboundInitString", ((InLwsso) service.get(0)).getLWSSOValidation().getCrypto().getInitString());
		InSaml inSaml = (InSaml) service.get(1);
		assertEquals("issuer1", inSaml.getIssuer());
		assertTrue(inSaml.isValidateUsingEmbededKey());
		assertEquals("in2.jks", ((InSaml2) service.get(2)).getSaml2Validation().getKeyStore().getKeyStoreFileName());
		IdentityManagementType idm = ((InIdentityManagement) service.get(3)).getIdentityManagement();
		assertEquals("IdmCookie", idm.getCookieName());
		PersonalizationFieldType field = (PersonalizationFieldType) idm.getPersonalizationFields().getPersonalizationField().get(0);
		assertEquals("X-Mail->mail", field.getHeaderName() + "->" + field.getAttributeName());

		OutboundType outbound = config.getWebService().getOutbound();
		OutSaml2 outSaml2 = (OutSaml2) outbound.getDefault().getHandler();
		assertEquals("out2", outSaml2.getSaml2Creation().getPrivateKeyAlias());
		assertEquals("saml2user", outSaml2.getEffectiveUser().getUsername());
		OutSaml outSaml = (OutSaml) ((OutboundType.ServiceType) outbound.getService().get(0)).getHandler();
		// The validity period is a long in the binding, hence the L suffix.
		assertEquals(60000L, outSaml.getValidityPeriodInMilli());
		assertEquals(80, outSaml.getValidityToSendInPercent());
		assertEquals("acme", outSaml.getEffectiveUser().getCustomer());
		OutLwsso outLwsso = (OutLwsso) ((OutboundType.ServiceType) outbound.getService().get(1)).getHandler();
		assertEquals(10, outLwsso.getLWSSOCreation().getExpirationPeriod());
		assertEquals("lwssouser", outLwsso.getEffectiveUser().getUsername());
		OutBasicAuthentication basic = (OutBasicAuthentication) ((OutboundType.ServiceType) outbound.getService().get(2)).getHandler();
		assertTrue(basic.isAlwaysUseStaticCredentials());
		assertEquals("bauser", basic.getEffectiveUser().getUsername());
	}

	@Test(expected = UnmarshalException.class)
	public void unknownRootIsRejected() throws Exception {
		// The XML is well formed, but its root name is not declared in the binding.
		read(new ByteArrayInputStream(("<lwsso-configuration xmlns=\"" + NS + "\"/>").getBytes("UTF-8")));
	}

	@Test(expected = UnmarshalException.class)
	public void malformedDocumentIsRejected() throws Exception {
		// The webui element is never closed, so the document is not well-formed XML.
		read(new ByteArrayInputStream(("<lwsso-config xmlns=\"" + NS + "\"><webui></lwsso-config>").getBytes("UTF-8")));
	}

	/** Every value of the example configuration, as one string. */
	private static String describe(LwssoConfig c) {
		// Every section of the example must be present. A missing webui, webService or plugin
		// element ends in NullPointerException, so this fits only documents shaped like the
		// example. "|" marks section boundaries so that shifted values do not line up by chance.
		StringBuilder b = new StringBuilder();
		LwssoConfigType.EnableLWSSOType e = c.getEnableLWSSO();
		b.append(e.isEnableLWSSOFramework()).append(e.isEnableCookieCreation()).append(e.isEnableAutoCookieCreation())
				.append(e.isEnableSAML2Support()).append(e.getCookieCreationType()).append(e.getMode()).append('|');
		LwssoConfigType.WebuiType w = c.getWebui();
		for (Iterator i = w.getValidation().getHandler().iterator(); i.hasNext();) {
			b.append(describeHandler(i.next()));
		}
		LWSSOCreationRefType ref = w.getCreation().getLWSSOCreationRef();
		b.append(ref.getId()).append(ref.isUseHTTPOnly()).append(ref.getExpirationPeriod())
				.append(((LWSSOValidationType) ref.getLwssoValidationRef().getRefid()).getId()).append('|');
		b.append(w.getLoginURL().getUrl().getValue()).append(describeUrls(w.getLogoutURLs()))
				.append(describeUrls(w.getNonsecureURLs())).append(describeUrls(w.getProtectedDomains()));
		for (Iterator i = w.getMultiDomain().getTrustedHosts().getHosts().iterator(); i.hasNext();) {
			Object host = i.next();
			// The host type is chosen by instanceof. Anything that is not IP, FQDN or DNSDomain is
			// cast to NetBiosName, so a fifth host type would throw ClassCastException.
			b.append(host.getClass().getSimpleName()).append('=')
					.append(host instanceof HostsType.IP ? ((HostsType.IP) host).getValue()
							: host instanceof HostsType.FQDN ? ((HostsType.FQDN) host).getValue()
							: host instanceof HostsType.DNSDomain ? ((HostsType.DNSDomain) host).getValue()
							: ((HostsType.NetBiosName) host).getValue()).append(',');
		}
		InboundType in = c.getWebService().getInbound();
		b.append('|').append(describeUrls(in.getRestURLs())).append(describeUrls(in.getSoapURLs()));
		for (Iterator i = in.getDefault().getHandler().iterator(); i.hasNext();) {
			b.append(describeHandler(i.next()));
		}
		for (Iterator s = in.getService().iterator(); s.hasNext();) {
			InboundType.ServiceType service = (InboundType.ServiceType) s.next();
			b.append(service.getServicePattern()).append(service.getServiceType());
			for (Iterator i = service.getHandler().iterator(); i.hasNext();) {
				b.append(describeHandler(i.next()));
			}
		}
		OutboundType out = c.getWebService().getOutbound();
		// The outbound default and each outbound service have a single handler, so describeHandler
		// is called directly rather than in a loop.
		b.append('|').append(describeHandler(out.getDefault().getHandler()));
		for (Iterator s = out.getService().iterator(); s.hasNext();) {
			OutboundType.ServiceType service = (OutboundType.ServiceType) s.next();
			b.append(service.getServicePattern()).append(service.getServiceType()).append(describeHandler(service.getHandler()));
		}
		LwssoConfigType.LwssoPluginType p = c.getLwssoPlugin();
		RoleIntegrationType r = p.getRoleIntegration();
		GroupIntegrationType g = p.getGroupIntegration();
		return b.append('|').append(p.getType()).append(r.getFromLWSSO2Plugin()).append(r.getFromPlugin2LWSSO())
				.append(r.getRolePrefix()).append(r.getCaseConversion()).append(g.getFromLWSSO2Plugin())
				.append(g.getFromPlugin2LWSSO()).append(g.getGroupPrefix()).append(g.getCaseConversion()).toString();
	}

	private static String describeHandler(Object h) {
		// Every element is cast to HandlerType for its classname and properties, so a handler
		// element outside that hierarchy would throw ClassCastException.
		StringBuilder b = new StringBuilder(h.getClass().getSimpleName()).append('(');
		b.append(((HandlerType) h).getClassname()).append(describeProperties(((HandlerType) h).getProperties()));
		// The checks below are separate ifs, not else-ifs, so a type that matches several of them
		// gets each part appended.
		if (h instanceof InUiLwssoType) {
			LWSSOValidationType v = ((InUiLwssoType) h).getLWSSOValidation();
			CryptoType k = v.getCrypto();
			b.append(v.getId()).append(v.getDomain()).append(k.getCryptoSource()).append(k.getCipherType()).append(k.getEngineName())
					.append(k.getPaddingModeName()).append(k.getKeySize()).append(k.getEncodingMode()).append(k.getPbeDigestAlgorithm())
					.append(k.getCheckIntegrity()).append(k.getMacType()).append(k.getMacAlgorithmName()).append(k.getInitString());
		}
		if (h instanceof InLwssoType) {
			// A refid is printed as the referenced element's id rather than as the object, so the
			// round trip compares links by id.
			b.append(((LWSSOValidationType) ((InLwssoType) h).getRefid()).getId());
		}
		if (h instanceof OutLwssoType) {
			b.append(((LWSSOCreationRefType) ((OutLwssoType) h).getRefid()).getId());
		}
		// UI and web-service identity-management handlers share one IdentityManagementType, so
		// both are described by the same code.
		IdentityManagementType idm = h instanceof InUiIdentityManagementType ? ((InUiIdentityManagementType) h).getIdentityManagement()
				: h instanceof InIdentityManagementType ? ((InIdentityManagementType) h).getIdentityManagement() : null;
		if (idm != null) {
			b.append(idm.getUserNameHeaderName()).append(idm.getCookieName()).append(describeHeader(idm.getRolesHeaderName()))
					.append(describeHeader(idm.getGroupsHeaderName()));
		}
		if (h instanceof InBasicAuthenticationType) {
			b.append(((InBasicAuthenticationType) h).getParseUserDetails()).append(((InBasicAuthenticationType) h).isVerifyPrincipal());
		}
		if (h instanceof OutBasicAuthenticationType) {
			OutBasicAuthenticationType o = (OutBasicAuthenticationType) h;
			b.append(o.getUsername()).append(o.getPassword()).append(o.isAlwaysUseStaticCredentials()).append(o.isIncludeUserDetails());
		}
		return b.append(')').toString();
	}

	private static String describeHeader(RolesGroupHeaderNameType header) {
		// A missing header adds nothing. For example, separator "," with value "X-Roles" gives
		// ",X-Roles".
		return header == null ? "" : header.getSeparator() + header.getValue();
	}

	private static String describeUrls(URLsType urls) {
		StringBuilder b = new StringBuilder("[");
		for (Iterator i = urls.getUrl().iterator(); i.hasNext();) {
			URLsType.UrlType url = (URLsType.UrlType) i.next();
			// Each URL adds its value, parameter name and parameter value, then a comma. Absent
			// attributes print as "null", which still matches on both sides of the round trip.
			b.append(url.getValue()).append(url.getParameterName()).append(url.getParameterValue()).append(',');
		}
		return b.append(']').toString();
	}

	private static String describeProperties(PropertiesType properties) {
		StringBuilder b = new StringBuilder();
		// Null properties give an empty string. Several properties are joined with no separator;
		// "a=1" and "b=2" give "a=1b=2".
		if (properties != null) {
			for (Iterator i = properties.getProperty().iterator(); i.hasNext();) {
				PropertiesType.Property p = (PropertiesType.Property) i.next();
				b.append(p.getName()).append('=').append(p.getValue());
			}
		}
		return b.toString();
	}
}
