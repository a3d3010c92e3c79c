package com.hp.sw.bto.ast.security.lwcrypto;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creates {@link LWPKI} instances over a keystore.
 * <p>
 * Properties: <code>keyStoreType</code> (JKS, PKCS12 - also spelled PKSC12 - or any type the JDK
 * knows; empty means the JDK default), <code>keyStoreFileName</code> (a file path, or a class path
 * resource when <code>lookForKeyStoreInClasspath</code> is "true").
 */
public final class LWPKIFactory {

	private static final Log logger = LogFactory.getLog(LWPKIFactory.class);

	private LWPKIFactory() {
	}

	/**
	 * Loads the keystore named in the properties.
	 * 
	 * @param properties the keystore settings
	 * @param keyStorePassword the keystore password, may be null
	 * @throws LWCryptoException if the keystore can not be found or loaded
	 */
	public static LWPKI getLWPKIInstance(Properties properties, String keyStorePassword) throws LWCryptoException {
		String type = properties.getProperty("keyStoreType");
		String fileName = properties.getProperty("keyStoreFileName");
		boolean fromClasspath = Boolean.parseBoolean(properties.getProperty("lookForKeyStoreInClasspath"));
		if (fileName == null || fileName.trim().length() == 0) {
			throw new LWCryptoException("keyStoreFileName is not set.");
		}
		if (type == null || type.trim().length() == 0) {
			type = KeyStore.getDefaultType();
		} else if ("PKSC12".equalsIgnoreCase(type.trim())) {
			// the spelling of Constants.KeyStoreType
			type = "PKCS12";
		} else {
			type = type.trim();
		}

		InputStream in = null;
		try {
			KeyStore keyStore = KeyStore.getInstance(type);
			in = open(fileName, fromClasspath);
			keyStore.load(in, keyStorePassword == null ? null : keyStorePassword.toCharArray());
			if (logger.isDebugEnabled()) {
				logger.debug("Loaded keystore [" + fileName + "] of type [" + type + "] with " + keyStore.size()
						+ " entries.");
			}
			return new KeyStorePKI(keyStore, fileName);
		} catch (GeneralSecurityException e) {
			throw new LWCryptoException("Can not load keystore [" + fileName + "] of type [" + type + "].", e);
		} catch (IOException e) {
			throw new LWCryptoException("Can not load keystore [" + fileName + "] of type [" + type + "].", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					logger.debug("Can not close keystore [" + fileName + "].", e);
				}
			}
		}
	}

	private static InputStream open(String fileName, boolean fromClasspath) throws IOException, LWCryptoException {
		if (!fromClasspath) {
			return new FileInputStream(fileName);
		}
		String resource = fileName.startsWith("/") ? fileName.substring(1) : fileName;
		InputStream in = null;
		ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
		if (contextLoader != null) {
			in = contextLoader.getResourceAsStream(resource);
		}
		if (in == null) {
			ClassLoader loader = LWPKIFactory.class.getClassLoader();
			in = loader != null ? loader.getResourceAsStream(resource) : ClassLoader.getSystemResourceAsStream(resource);
		}
		if (in == null) {
			throw new LWCryptoException("Keystore [" + fileName + "] is not found in the class path.");
		}
		return in;
	}

	/** LWPKI over a loaded keystore; the keystore is only read, under the instance lock. */
	private static final class KeyStorePKI implements LWPKI {
		private final KeyStore keyStore;
		private final String fileName;

		KeyStorePKI(KeyStore keyStore, String fileName) {
			this.keyStore = keyStore;
			this.fileName = fileName;
		}

		public synchronized PrivateKey getPrivateKey(String alias, String password) throws LWCryptoException {
			Key key;
			try {
				key = keyStore.getKey(alias, password == null ? null : password.toCharArray());
			} catch (GeneralSecurityException e) {
				throw new LWCryptoException("Can not get the private key [" + alias + "].", e);
			}
			if (!(key instanceof PrivateKey)) {
				throw new LWCryptoException("There is no private key under alias [" + alias + "].");
			}
			return (PrivateKey) key;
		}

		/**
		 * The alias of a certificate entry holding the private key's public key (the first in
		 * alphabetical order when there are several); else the private key alias itself, whose
		 * entry holds the certificate chain.
		 */
		public synchronized String getPublicKeyAlias(String privateKeyAlias) throws LWCryptoException {
			try {
				Certificate own = keyStore.getCertificate(privateKeyAlias);
				if (own == null) {
					throw new LWCryptoException("There is no certificate for private key alias [" + privateKeyAlias
							+ "].");
				}
				PublicKey publicKey = own.getPublicKey();
				List<String> aliases = new ArrayList<String>();
				for (Enumeration<String> e = keyStore.aliases(); e.hasMoreElements();) {
					aliases.add(e.nextElement());
				}
				Collections.sort(aliases);
				for (String alias : aliases) {
					if (keyStore.isCertificateEntry(alias)) {
						Certificate certificate = keyStore.getCertificate(alias);
						if (certificate != null && publicKey.equals(certificate.getPublicKey())) {
							return alias;
						}
					}
				}
				return privateKeyAlias;
			} catch (GeneralSecurityException e) {
				throw new LWCryptoException("Can not get the public key alias of [" + privateKeyAlias + "].", e);
			}
		}

		public synchronized Certificate getCertificate(String alias) throws LWCryptoException {
			try {
				return keyStore.getCertificate(alias);
			} catch (GeneralSecurityException e) {
				throw new LWCryptoException("Can not get the certificate [" + alias + "].", e);
			}
		}

		@Override
		public String toString() {
			return "LWPKI[keyStore=" + fileName + ", type=" + keyStore.getType() + "]";
		}
	}
}
