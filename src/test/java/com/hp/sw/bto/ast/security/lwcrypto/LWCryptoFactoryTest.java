package com.hp.sw.bto.ast.security.lwcrypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

/**
 * The token crypto rules: applications with the same initString and settings read each other's
 * tokens, and the token is safe in a cookie and a URL. (Tokens of another initString and changed
 * tokens are refused by the LW-SSO token's checks: LWSSOTokenTest.)
 */
public class LWCryptoFactoryTest {

	private static final String INIT_STRING = "Xk29fLq7Wm3Z";
	private static final String TOKEN = "lwt=tme=1700000000000&ver=1.0&dmn=.example.com&exp=60>sdt=alice;acme";

	/** The cipher settings LWSSOContextConfig passes when the crypto element sets nothing. */
	private static Properties defaultCipherSettings() {
		Properties properties = new Properties();
		properties.put("cryptoSource", "");
		properties.put("cipherType", "symmetricBlockCipher");
		properties.put("engineName", "AES");
		properties.put("paddingModeName", "CBC");
		properties.put("keySize", "256");
		properties.put("encodingMode", "");
		properties.put("pbeDigestAlgorithm", "SHA1");
		return properties;
	}

	@Test
	public void anotherApplicationWithTheSameSettingsReadsTheCookieAndUrlSafeToken() throws Exception {
		String encrypted = LWCryptoFactory.generatePBECipher(defaultCipherSettings(), INIT_STRING, true).encrypt(TOKEN);

		assertTrue(encrypted, encrypted.matches("[A-Za-z0-9_-]+"));
		LWCrypto otherApplication = LWCryptoFactory.generatePBECipher(defaultCipherSettings(), INIT_STRING, false);
		assertEquals(TOKEN, otherApplication.decrypt(encrypted));
	}

	@Test
	public void theJceSourceEncryptsAndMacsWithItsNamedAlgorithms() throws Exception {
		Properties cipherSettings = defaultCipherSettings();
		cipherSettings.put("cryptoSource", "jce");
		cipherSettings.put("jcePBECryptoAlgorithm", "PBEWithHmacSHA256AndAES_256");
		Properties macSettings = new Properties();
		macSettings.put("cryptoSource", "jce");
		macSettings.put("macType", "hmac");
		macSettings.put("macHashName", "SHA1");
		macSettings.put("pbeMacAlgorithm", "PBEWithHMacSHA");

		String encrypted = LWCryptoFactory.generatePBECipher(cipherSettings, INIT_STRING, true).encrypt(TOKEN);
		assertEquals(TOKEN, LWCryptoFactory.generatePBECipher(cipherSettings, INIT_STRING, false).decrypt(encrypted));
		assertArrayEquals(LWCryptoFactory.generateMAC(macSettings, INIT_STRING).createDigest(TOKEN),
				LWCryptoFactory.generateMAC(macSettings, INIT_STRING).createDigest(TOKEN));
	}
}
