package com.hp.sw.bto.ast.security.lwsso.saml;

import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.context.PropertyOrigin;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextData;
import com.hp.sw.bto.ast.security.lwsso.Constants;
import com.hp.sw.bto.ast.security.lwsso.Constants.KeyStoreType;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLBootstrap;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2AssertionWrapper;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.signing.SignatureConf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.common.impl.SAMLObjectContentReference;
import org.opensaml.common.xml.SAMLConstants;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.ws.wssecurity.Security;
import org.opensaml.ws.wssecurity.WSSecurityConstants;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.security.credential.BasicCredential;
import org.opensaml.xml.security.keyinfo.KeyInfoHelper;
import org.opensaml.xml.signature.KeyInfo;
import org.opensaml.xml.signature.Signature;
import org.opensaml.xml.signature.SignatureConstants;
import org.opensaml.xml.signature.Signer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for the SAML token carried in SOAP messages: a SAML 2 Assertion, signed with an
 * enveloped XML signature, in the WS-Security <code>Security</code> header.
 */
public final class SAMLUtils {

	private static final Log logger = LogFactory.getLog(SAMLUtils.class);

	/** Name of the assertion attribute that carries the roles of the user. */
	public static final String ROLES_ATTRIBUTE_NAME = "roles";

	/** Name of the assertion attribute that carries the groups of the user. */
	public static final String GROUPS_ATTRIBUTE_NAME = "groups";

	private SAMLUtils() {
	}

	/**
	 * Chooses the configured password. Only one of the two may be set; encoded passwords are not
	 * supported.
	 * 
	 * @return the password, or null when neither is set
	 */
	public static String choosePassword(String password, String encodedPassword, String passwordAttrName,
			String encodedPasswordAttrName) {
		if (password != null && encodedPassword != null) {
			throw new LWSSOConfigurationException("Only one of the following attributes can be populated: "
					+ passwordAttrName + ", " + encodedPasswordAttrName + ".");
		}
		if (encodedPassword != null) {
			throw new LWSSOConfigurationException("The attribute " + encodedPasswordAttrName
					+ " is not supported, use " + passwordAttrName + ".");
		}
		return password;
	}

	/**
	 * Loads a key store from a file, or, when no such file exists, from a classpath resource of
	 * that name.
	 */
	public static KeyStore getKeyStore(String fileName, char[] password, KeyStoreType type)
			throws GeneralSecurityException, IOException {
		KeyStore keyStore = KeyStore.getInstance(type == KeyStoreType.PKSC12 ? "PKCS12" : "JKS");
		InputStream in = openKeyStore(fileName);
		try {
			keyStore.load(in, password);
		} finally {
			in.close();
		}
		return keyStore;
	}

	/**
	 * @return the public key of the certificate under alias
	 * @throws LWSSOConfigurationException if the key store or the certificate can not be read
	 */
	public static Key getPublicKeyFromKeyStore(String fileName, String alias, String password, KeyStoreType type) {
		Certificate certificate;
		try {
			certificate = getKeyStore(fileName, password.toCharArray(), type).getCertificate(alias);
		} catch (Exception e) {
			throw new LWSSOConfigurationException("Can not read key store [" + fileName + "].", e);
		}
		if (certificate == null) {
			throw new LWSSOConfigurationException("Key store [" + fileName + "] has no certificate [" + alias + "].");
		}
		return certificate.getPublicKey();
	}

	/**
	 * Finds the SAML token of the SOAP message or creates one for the user of the security
	 * context and puts it in the WS-Security header of the message.
	 * <p>
	 * A token already on the message is kept when it is of the same issuer and user and is still
	 * valid for at least validityToSend milliseconds (0: until it expires; -1: never kept).
	 * Otherwise it is replaced.
	 * 
	 * @param key the key that signs the token; null leaves it unsigned
	 * @param sigalg the signature algorithm (URI or JCA name); null chooses one by key type
	 * @param certs certificates put in the KeyInfo of the signature, may be null
	 * @return the token on the message
	 */
	public static Assertion findOrCreateSAMLToken(SOAPMessageContext msgContext, SecurityContext securityContext,
			String issuer, Date issueInstant, Date notOnOrAfter, PrivateKey key, String sigalg,
			Collection<Certificate> certs, long validityToSend) {
		SecurityContextData data = securityContext == null ? null : securityContext.getSecurityContextData();
		if (data == null || data.getUserName() == null) {
			throw new SAMLException("Can not create SAML token, no user in the security context.");
		}
		SOAPMessage message = msgContext.getMessage();
		if (message == null) {
			throw new SAMLException("Can not create SAML token, the message context has no SOAP message.");
		}
		try {
			Element existing = findSAMLTokenElement(message);
			if (existing != null) {
				Assertion found = findSAMLToken(message);
				if (isReusable(found, issuer, data.getUserName(), key != null, validityToSend)) {
					if (logger.isDebugEnabled()) {
						logger.debug("Keeping SAML token [" + found.getID() + "] of the SOAP message.");
					}
					return found;
				}
				existing.getParentNode().removeChild(existing);
			}
			Assertion assertion = createSAMLToken(data, issuer, issueInstant, notOnOrAfter, key, sigalg, certs);
			addToSecurityHeader(message, assertion.getDOM());
			msgContext.setMessage(message);
			if (logger.isDebugEnabled()) {
				logger.debug("Added SAML token [" + assertion.getID() + "] for user [" + data.getUserName()
						+ "] to the SOAP message.");
			}
			return assertion;
		} catch (SOAPException e) {
			throw new SAMLException("Can not put SAML token in the SOAP message.", e);
		}
	}

	/**
	 * @return the SAML token in the WS-Security header of the message, or null if there is none
	 * @throws SAMLException if the token can not be read
	 */
	public static Assertion findSAMLToken(SOAPMessage message) {
		try {
			if (findSAMLTokenElement(message) == null) {
				return null;
			}
		} catch (SOAPException e) {
			throw new SAMLException("Can not read the SOAP message.", e);
		}
		return toAssertion(message);
	}

	/**
	 * @return the roles, groups and other attributes of the user of the token
	 */
	public static SecurityContextData createSecurityContextData(Assertion assertion) {
		SAML2AssertionWrapper wrapper = new SAML2AssertionWrapper(assertion);
		Map<String, List<String>> attributes = wrapper.getAttributes();
		List<String> roles = attributes.remove(ROLES_ATTRIBUTE_NAME);
		List<String> groups = attributes.remove(GROUPS_ATTRIBUTE_NAME);
		Map<String, String> contextAttributes = new HashMap<String, String>();
		for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
			for (String value : entry.getValue()) {
				contextAttributes.put(entry.getKey(), value);
			}
		}
		return new SecurityContextData(wrapper.getUsername(), roles == null ? null : PropertyOrigin.toPropertyOrigin(
				roles, true), groups == null ? null : PropertyOrigin.toPropertyOrigin(groups, true), contextAttributes);
	}

	private static Assertion createSAMLToken(SecurityContextData data, String issuer, Date issueInstant,
			Date notOnOrAfter, PrivateKey key, String sigalg, Collection<Certificate> certs) {
		Map<String, List<String>> attributes = new HashMap<String, List<String>>();
		if (data.getRoles() != null) {
			attributes.put(ROLES_ATTRIBUTE_NAME, PropertyOrigin.toArrayList(data.getRoles(), true));
		}
		if (data.getGroups() != null) {
			attributes.put(GROUPS_ATTRIBUTE_NAME, PropertyOrigin.toArrayList(data.getGroups(), true));
		}
		if (data.getAttributes() != null) {
			for (Map.Entry<String, String> entry : data.getAttributes().entrySet()) {
				List<String> values = new ArrayList<String>();
				values.add(entry.getValue());
				attributes.put(entry.getKey(), values);
			}
		}
		SAML2AssertionWrapper wrapper = new SAML2AssertionWrapper(data.getUserName(), null, notOnOrAfter,
				Constants.SAML_AUTH_CONTEXT_CLASS_REF, issueInstant, issuer, null, attributes);
		Assertion assertion = wrapper.getAssertion();
		try {
			Signature signature = null;
			if (key != null) {
				signature = (Signature) Configuration.getBuilderFactory().getBuilder(Signature.DEFAULT_ELEMENT_NAME)
						.buildObject(Signature.DEFAULT_ELEMENT_NAME);
				BasicCredential credential = new BasicCredential();
				credential.setPrivateKey(key);
				signature.setSigningCredential(credential);
				signature.setSignatureAlgorithm(new SignatureConf(key, sigalg).getSignatureAlgorithm());
				signature.setCanonicalizationAlgorithm(SignatureConstants.ALGO_ID_C14N_EXCL_OMIT_COMMENTS);
				if (certs != null) {
					KeyInfo keyInfo = (KeyInfo) Configuration.getBuilderFactory().getBuilder(KeyInfo.DEFAULT_ELEMENT_NAME)
							.buildObject(KeyInfo.DEFAULT_ELEMENT_NAME);
					for (Certificate certificate : certs) {
						if (certificate instanceof X509Certificate) {
							KeyInfoHelper.addCertificate(keyInfo, (X509Certificate) certificate);
						}
					}
					signature.setKeyInfo(keyInfo);
				}
				assertion.setSignature(signature);
				((SAMLObjectContentReference) signature.getContentReferences().get(0))
						.setDigestAlgorithm(SignatureConstants.ALGO_ID_DIGEST_SHA256);
			}
			Configuration.getMarshallerFactory().getMarshaller(assertion).marshall(assertion);
			if (signature != null) {
				Signer.signObject(signature);
			}
		} catch (Exception e) {
			throw new SAMLException("Can not create the signed SAML token.", e);
		}
		return assertion;
	}

	private static boolean isReusable(Assertion assertion, String issuer, String username, boolean signed,
			long validityToSend) {
		if (validityToSend < 0 || (signed && assertion.getSignature() == null)) {
			return false;
		}
		SAML2AssertionWrapper wrapper = new SAML2AssertionWrapper(assertion);
		if (!username.equals(wrapper.getUsername())
				|| (issuer == null ? wrapper.getIssuer() != null : !issuer.equals(wrapper.getIssuer()))) {
			return false;
		}
		Date now = new Date();
		if (!wrapper.verifyConditions(now)) {
			return false;
		}
		Date notOnOrAfter = wrapper.getNotOnOrAfter();
		return notOnOrAfter == null || notOnOrAfter.getTime() - now.getTime() >= validityToSend;
	}

	private static void addToSecurityHeader(SOAPMessage message, Element assertionElement) throws SOAPException {
		SOAPPart part = message.getSOAPPart();
		SOAPEnvelope envelope = part.getEnvelope();
		SOAPHeader header = envelope.getHeader();
		if (header == null) {
			header = envelope.addHeader();
		}
		Element security = findSecurityHeader(header);
		if (security == null) {
			// Name rather than QName: SAAJ 1.2 engines (Axis 1) have only this form.
			security = header.addHeaderElement(envelope.createName(Security.ELEMENT_LOCAL_NAME,
					WSSecurityConstants.WSSE_PREFIX, WSSecurityConstants.WSSE_NS));
		}
		Node imported = part.importNode(assertionElement, true);
		security.appendChild(imported);
		message.saveChanges();
	}

	private static Element findSAMLTokenElement(SOAPMessage message) throws SOAPException {
		return findSAMLTokenElement(message.getSOAPPart().getEnvelope().getHeader());
	}

	private static Element findSAMLTokenElement(Element header) {
		if (header == null) {
			return null;
		}
		Element security = findSecurityHeader(header);
		if (security == null) {
			return null;
		}
		NodeList children = security.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && SAMLConstants.SAML20_NS.equals(child.getNamespaceURI())
					&& Assertion.DEFAULT_ELEMENT_LOCAL_NAME.equals(child.getLocalName())) {
				return (Element) child;
			}
		}
		return null;
	}

	private static Element findSecurityHeader(Element header) {
		NodeList children = header.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && WSSecurityConstants.WSSE_NS.equals(child.getNamespaceURI())
					&& Security.ELEMENT_LOCAL_NAME.equals(child.getLocalName())) {
				return (Element) child;
			}
		}
		return null;
	}

	/**
	 * Reads the SAML token from the SOAP part as serialized by the engine, parsed anew: the DOM
	 * of some engines (Axis 1) lacks the namespace information that unmarshalling and signature
	 * checks need.
	 */
	private static Assertion toAssertion(SOAPMessage message) {
		SAMLBootstrap.ensureBootstrapped();
		XMLObject xmlObject;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer().transform(message.getSOAPPart().getContent(),
					new StreamResult(out));
			Document document = Configuration.getParserPool().parse(new ByteArrayInputStream(out.toByteArray()));
			Element envelope = document.getDocumentElement();
			NodeList headers = envelope.getElementsByTagNameNS(envelope.getNamespaceURI(), "Header");
			Element element = findSAMLTokenElement(headers.getLength() == 0 ? null : (Element) headers.item(0));
			if (element == null) {
				throw new SAMLException("The SOAP message has no SAML token.");
			}
			xmlObject = Configuration.getUnmarshallerFactory().getUnmarshaller(element).unmarshall(element);
		} catch (SAMLException e) {
			throw e;
		} catch (Exception e) {
			throw new SAMLException("Can not read the SAML token.", e);
		}
		if (!(xmlObject instanceof Assertion)) {
			throw new SAMLException("The SAML token is not a SAML 2 Assertion.");
		}
		return (Assertion) xmlObject;
	}

	private static InputStream openKeyStore(String fileName) throws IOException {
		File file = new File(fileName);
		if (file.isFile()) {
			return new FileInputStream(file);
		}
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if (classLoader == null) {
			classLoader = SAMLUtils.class.getClassLoader();
		}
		InputStream in = classLoader.getResourceAsStream(fileName.startsWith("/") ? fileName.substring(1) : fileName);
		if (in == null) {
			throw new FileNotFoundException("Key store [" + fileName + "] is neither a file nor a classpath resource.");
		}
		return in;
	}
}
