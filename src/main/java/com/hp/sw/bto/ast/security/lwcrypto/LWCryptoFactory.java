package com.hp.sw.bto.ast.security.lwcrypto;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.BlowfishEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.modes.OFBBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Creates the password based ciphers and MACs of LW-SSO from the crypto settings and the
 * initString.
 * <p>
 * Settings (Properties keys): <code>cryptoSource</code> ("jce" selects javax.crypto, anything else
 * the BouncyCastle lightweight API), <code>cipherType</code> (symmetricBlockCipher),
 * <code>engineName</code> (AES, DES, DESede, Blowfish), <code>paddingModeName</code> (the block
 * mode: CBC, CFB, OFB or ECB; the padding is PKCS7), <code>keySize</code> (bits),
 * <code>pbeDigestAlgorithm</code> (MD5, SHA1, SHA256, SHA512), <code>encodingMode</code> (empty or "base64url": URL-safe base64
 * without padding; "hex"), <code>jcePBECryptoAlgorithm</code> and <code>jceProvider</code> (JCE
 * only). MAC settings: <code>cryptoSource</code>, <code>macType</code> (hmac),
 * <code>macHashName</code> (a digest as above) and <code>pbeMacAlgorithm</code> (JCE only).
 * <p>
 * The keys depend only on the initString and the settings, so two applications configured alike
 * read each other's tokens. A token holds the random IV (and, for JCE, the random PBE salt) and the
 * cipher text; its integrity is checked by the MAC of the LW-SSO token.
 */
public final class LWCryptoFactory {

	private static final Log logger = LogFactory.getLog(LWCryptoFactory.class);

	private static final Charset UTF8 = Charset.forName("UTF-8");

	private static final String JCE_CRYPTO_SOURCE = "jce";
	private static final String BOUNCY_CASTLE_PROVIDER = "BC";

	/** Salts of the keys derived once per cipher or MAC; fixed, so that the keys depend only on the initString. */
	private static final byte[] CIPHER_KEY_SALT = "LWCrypto cipher key".getBytes(UTF8);
	private static final byte[] MAC_KEY_SALT = "LWCrypto message authentication".getBytes(UTF8);
	/** Iterations of the key derivations done once per cipher or MAC. */
	private static final int KEY_ITERATIONS = 10000;
	/** Iterations of the JCE PBE derivation done for every token with its own random salt. */
	private static final int TOKEN_ITERATIONS = 1000;
	private static final int JCE_SALT_LENGTH = 8;

	private static final SecureRandom random = new SecureRandom();

	private LWCryptoFactory() {
	}

	/**
	 * Creates a password based cipher keyed by the initString.
	 * 
	 * @param properties the crypto settings
	 * @param initString the password
	 * @param encrypt true for an encryptor, false for a decryptor
	 * @throws LWCryptoException if the settings name an unsupported or unavailable algorithm
	 */
	public static LWCrypto generatePBECipher(Properties properties, String initString,
			boolean encrypt) throws LWCryptoException {
		checkInitString(initString);
		Encoding encoding = Encoding.forName(getProperty(properties, "encodingMode", ""));
		String pbeDigest = digestName(getProperty(properties, "pbeDigestAlgorithm", "SHA1"));
		PBECipher cipher;
		if (isJce(properties)) {
			String algorithm = getProperty(properties, "jcePBECryptoAlgorithm", null);
			if (algorithm == null) {
				throw new LWCryptoException("jcePBECryptoAlgorithm is not set, it is required when cryptoSource is jce.");
			}
			cipher = new JcePBECipher(encrypt, encoding, pbeDigest, initString, algorithm,
					getProperty(properties, "jceProvider", null));
		} else {
			String cipherType = getProperty(properties, "cipherType", "symmetricBlockCipher");
			if (!"symmetricBlockCipher".equalsIgnoreCase(cipherType)) {
				throw new LWCryptoException("Unsupported cipherType [" + cipherType + "].");
			}
			cipher = new LightweightPBECipher(encrypt, encoding, pbeDigest, initString,
					getProperty(properties, "engineName", "AES"),
					getProperty(properties, "paddingModeName", "CBC"),
					parseKeySize(getProperty(properties, "keySize", "256")));
		}
		if (logger.isDebugEnabled()) {
			logger.debug("generatePBECipher - created [" + cipher + "].");
		}
		return cipher;
	}

	/**
	 * Creates a MAC keyed by the initString.
	 * 
	 * @param properties the MAC settings
	 * @param initString the password
	 * @throws LWCryptoException if the settings name an unsupported or unavailable algorithm
	 */
	public static LWMAC generateMAC(Properties properties, String initString) throws LWCryptoException {
		checkInitString(initString);
		LWMAC mac;
		if (isJce(properties)) {
			String algorithm = getProperty(properties, "pbeMacAlgorithm", null);
			if (algorithm == null) {
				throw new LWCryptoException("pbeMacAlgorithm is not set, it is required when cryptoSource is jce.");
			}
			mac = new JcePBEMac(initString, algorithm);
		} else {
			String macType = getProperty(properties, "macType", "hmac");
			if (!"hmac".equalsIgnoreCase(macType)) {
				throw new LWCryptoException("Unsupported macType [" + macType + "].");
			}
			mac = new LightweightHMac(initString, digestName(getProperty(properties, "macHashName", "SHA1")));
		}
		if (logger.isDebugEnabled()) {
			logger.debug("generateMAC - created [" + mac + "].");
		}
		return mac;
	}

	private static void checkInitString(String initString) throws LWCryptoException {
		if (initString == null || initString.length() == 0) {
			throw new LWCryptoException("initString is empty.");
		}
	}

	private static boolean isJce(Properties properties) {
		return JCE_CRYPTO_SOURCE.equals(getProperty(properties, "cryptoSource", ""));
	}

	/** Returns the trimmed value of the key, or the default if it is absent or empty. */
	private static String getProperty(Properties properties, String key, String defaultValue) {
		String value = properties.getProperty(key);
		if (value == null || value.trim().length() == 0) {
			return defaultValue;
		}
		return value.trim();
	}

	private static int parseKeySize(String keySize) throws LWCryptoException {
		try {
			int bits = Integer.parseInt(keySize);
			if (bits > 0 && bits % 8 == 0) {
				return bits;
			}
		} catch (NumberFormatException e) {
			// reported below
		}
		throw new LWCryptoException("keySize [" + keySize + "] is not a positive number of bits divisible by 8.");
	}

	/** Normalizes a digest name (SHA-1, sha1, SHA ...) and checks that it is supported. */
	private static String digestName(String name) throws LWCryptoException {
		String normalized = name.toUpperCase(Locale.ENGLISH).replace("-", "").replace("_", "");
		if ("SHA".equals(normalized)) {
			normalized = "SHA1";
		}
		newDigest(normalized, name);
		return normalized;
	}

	private static Digest newDigest(String normalizedName, String configuredName) throws LWCryptoException {
		if ("MD5".equals(normalizedName)) {
			return new MD5Digest();
		} else if ("SHA1".equals(normalizedName)) {
			return new SHA1Digest();
		} else if ("SHA256".equals(normalizedName)) {
			return new SHA256Digest();
		} else if ("SHA512".equals(normalizedName)) {
			return new SHA512Digest();
		}
		throw new LWCryptoException("Unsupported digest [" + configuredName + "].");
	}

	/** Creates a digest from a name already checked by digestName. */
	private static Digest newDigest(String normalizedName) {
		try {
			return newDigest(normalizedName, normalizedName);
		} catch (LWCryptoException e) {
			throw new IllegalStateException(e);
		}
	}

	/** PKCS5 scheme 2 (PBKDF2 with HMAC of the digest) over the UTF-8 bytes of the initString. */
	private static KeyParameter deriveKey(String initString, String digest, byte[] salt, int bits) {
		PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(newDigest(digest));
		generator.init(PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(initString.toCharArray()), salt,
				KEY_ITERATIONS);
		return (KeyParameter) generator.generateDerivedMacParameters(bits);
	}

	/**
	 * Registers the BouncyCastle provider unless a provider of that name is registered.
	 * 
	 * @return true if it was registered by this call
	 */
	private static boolean registerBouncyCastle() {
		synchronized (LWCryptoFactory.class) {
			if (Security.getProvider(BOUNCY_CASTLE_PROVIDER) != null) {
				return false;
			}
			Security.addProvider(new BouncyCastleProvider());
			logger.info("Registered the BouncyCastle security provider.");
			return true;
		}
	}

	/** Encoding of the token bytes; each is safe in a cookie value and a URL query parameter. */
	private enum Encoding {
		BASE64URL, HEX;

		static Encoding forName(String name) throws LWCryptoException {
			String normalized = name.toLowerCase(Locale.ENGLISH).replace("-", "").replace("_", "");
			if (normalized.length() == 0 || "base64url".equals(normalized)) {
				return BASE64URL;
			} else if ("hex".equals(normalized)) {
				return HEX;
			}
			throw new LWCryptoException("Unsupported encodingMode [" + name + "].");
		}

		String encode(byte[] data) {
			if (this == BASE64URL) {
				return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
			}
			StringBuilder hex = new StringBuilder(data.length * 2);
			for (byte b : data) {
				hex.append(Character.forDigit((b >> 4) & 0xf, 16));
				hex.append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		}

		byte[] decode(String text) throws LWCryptoException {
			if (this == BASE64URL) {
				try {
					return Base64.getUrlDecoder().decode(text);
				} catch (IllegalArgumentException e) {
					throw new LWCryptoException("The text is not URL-safe base64.", e);
				}
			}
			if (text.length() % 2 != 0) {
				throw new LWCryptoException("The text is not hex: odd length.");
			}
			byte[] data = new byte[text.length() / 2];
			for (int i = 0; i < data.length; i++) {
				int high = Character.digit(text.charAt(2 * i), 16);
				int low = Character.digit(text.charAt(2 * i + 1), 16);
				if (high < 0 || low < 0) {
					throw new LWCryptoException("The text is not hex.");
				}
				data[i] = (byte) ((high << 4) | low);
			}
			return data;
		}

		@Override
		public String toString() {
			return this == BASE64URL ? "base64url" : "hex";
		}
	}

	/**
	 * Common token layout: encoding(body). The body is built by the subclass and carries its random
	 * IV / salt.
	 */
	private abstract static class PBECipher implements LWCrypto {
		private final boolean forEncryption;
		private final Encoding encoding;
		private final String pbeDigest;

		PBECipher(boolean forEncryption, Encoding encoding, String pbeDigest) {
			this.forEncryption = forEncryption;
			this.encoding = encoding;
			this.pbeDigest = pbeDigest;
		}

		abstract byte[] encryptBytes(byte[] plain) throws GeneralSecurityException, InvalidCipherTextException;

		abstract byte[] decryptBytes(byte[] body) throws GeneralSecurityException, InvalidCipherTextException;

		public String encrypt(String plainText) throws LWCryptoException {
			if (!forEncryption) {
				throw new LWCryptoException("This cipher was created for decryption.");
			}
			byte[] body;
			try {
				body = encryptBytes(plainText.getBytes(UTF8));
			} catch (GeneralSecurityException e) {
				throw new LWCryptoException("Can not encrypt.", e);
			} catch (InvalidCipherTextException e) {
				throw new LWCryptoException("Can not encrypt.", e);
			} catch (RuntimeException e) {
				throw new LWCryptoException("Can not encrypt.", e);
			}
			return encoding.encode(body);
		}

		public String decrypt(String cipherText) throws LWCryptoException {
			if (forEncryption) {
				throw new LWCryptoException("This cipher was created for encryption.");
			}
			if (cipherText == null) {
				throw new LWCryptoException("Nothing to decrypt.");
			}
			byte[] body = encoding.decode(cipherText);
			try {
				return new String(decryptBytes(body), UTF8);
			} catch (GeneralSecurityException e) {
				throw new LWCryptoException("Can not decrypt.", e);
			} catch (InvalidCipherTextException e) {
				throw new LWCryptoException("Can not decrypt.", e);
			} catch (RuntimeException e) {
				throw new LWCryptoException("Can not decrypt.", e);
			}
		}

		String describe(String details) {
			return getClass().getSimpleName() + "[" + (forEncryption ? "encrypt" : "decrypt") + ", " + details
					+ ", pbeDigest=" + pbeDigest + ", encoding=" + encoding + "]";
		}
	}

	/**
	 * BouncyCastle lightweight cipher: engine, block mode and PKCS7 padding; the key is derived once
	 * from the initString, every token gets a random IV. Body: iv || cipher text.
	 */
	private static final class LightweightPBECipher extends PBECipher {
		private final String engineName;
		private final String modeName;
		private final int keySize;
		private final KeyParameter key;
		private final int ivLength;

		LightweightPBECipher(boolean forEncryption, Encoding encoding, String pbeDigest, String initString,
				String engineName, String modeName, int keySize) throws LWCryptoException {
			super(forEncryption, encoding, pbeDigest);
			this.engineName = engineName;
			this.modeName = modeName.toUpperCase(Locale.ENGLISH);
			this.keySize = keySize;
			newEngine(engineName);
			this.key = deriveKey(initString, pbeDigest, CIPHER_KEY_SALT, keySize);
			this.ivLength = "ECB".equals(this.modeName) ? 0 : newEngine(engineName).getBlockSize();
			// The engine checks the key size on init.
			try {
				newCipher().init(forEncryption, parameters(new byte[ivLength]));
			} catch (IllegalArgumentException e) {
				throw new LWCryptoException("The engine [" + engineName + "] does not accept keySize [" + keySize
						+ "].", e);
			}
		}

		private static BlockCipher newEngine(String name) throws LWCryptoException {
			String normalized = name.toUpperCase(Locale.ENGLISH).replace("-", "").replace("_", "");
			if ("AES".equals(normalized)) {
				return new AESEngine();
			} else if ("DES".equals(normalized)) {
				return new DESEngine();
			} else if ("DESEDE".equals(normalized) || "3DES".equals(normalized) || "TRIPLEDES".equals(normalized)) {
				return new DESedeEngine();
			} else if ("BLOWFISH".equals(normalized)) {
				return new BlowfishEngine();
			}
			throw new LWCryptoException("Unsupported engineName [" + name + "].");
		}

		/** A new cipher for each call, because the BouncyCastle objects are not thread-safe. */
		private PaddedBufferedBlockCipher newCipher() throws LWCryptoException {
			BlockCipher engine = newEngine(engineName);
			BlockCipher mode;
			if ("CBC".equals(modeName)) {
				mode = new CBCBlockCipher(engine);
			} else if ("CFB".equals(modeName)) {
				mode = new CFBBlockCipher(engine, engine.getBlockSize() * 8);
			} else if ("OFB".equals(modeName)) {
				mode = new OFBBlockCipher(engine, engine.getBlockSize() * 8);
			} else if ("ECB".equals(modeName)) {
				mode = engine;
			} else {
				throw new LWCryptoException("Unsupported paddingModeName (block mode) [" + modeName + "].");
			}
			return new PaddedBufferedBlockCipher(mode, new PKCS7Padding());
		}

		private CipherParameters parameters(byte[] iv) {
			return ivLength == 0 ? key : new ParametersWithIV(key, iv);
		}

		@Override
		byte[] encryptBytes(byte[] plain) throws InvalidCipherTextException {
			byte[] iv = new byte[ivLength];
			random.nextBytes(iv);
			PaddedBufferedBlockCipher cipher = newCipherUnchecked();
			cipher.init(true, parameters(iv));
			byte[] out = new byte[ivLength + cipher.getOutputSize(plain.length)];
			System.arraycopy(iv, 0, out, 0, ivLength);
			int length = ivLength + cipher.processBytes(plain, 0, plain.length, out, ivLength);
			length += cipher.doFinal(out, length);
			return Arrays.copyOf(out, length);
		}

		@Override
		byte[] decryptBytes(byte[] body) throws InvalidCipherTextException {
			if (body.length < ivLength) {
				throw new InvalidCipherTextException("The encrypted text is too short.");
			}
			PaddedBufferedBlockCipher cipher = newCipherUnchecked();
			cipher.init(false, parameters(Arrays.copyOf(body, ivLength)));
			byte[] out = new byte[cipher.getOutputSize(body.length - ivLength)];
			int length = cipher.processBytes(body, ivLength, body.length - ivLength, out, 0);
			length += cipher.doFinal(out, length);
			return Arrays.copyOf(out, length);
		}

		private PaddedBufferedBlockCipher newCipherUnchecked() {
			try {
				return newCipher();
			} catch (LWCryptoException e) {
				// the names were checked in the constructor
				throw new IllegalStateException(e);
			}
		}

		@Override
		public String toString() {
			return describe("engine=" + engineName + ", mode=" + modeName + ", keySize=" + keySize);
		}
	}

	/**
	 * JCE password based cipher named by jcePBECryptoAlgorithm. Every token gets a random PBE salt;
	 * the IV the cipher uses (random or derived) travels with it. Body: salt || ivLength || iv ||
	 * cipher text.
	 */
	private static final class JcePBECipher extends PBECipher {
		private final String algorithm;
		private final Provider provider;
		private final SecretKey key;

		JcePBECipher(boolean forEncryption, Encoding encoding, String pbeDigest, String initString,
				String algorithm, String providerName) throws LWCryptoException {
			super(forEncryption, encoding, pbeDigest);
			this.algorithm = algorithm;
			try {
				this.provider = cipherInstance(algorithm, providerName).getProvider();
				SecretKeyFactory keyFactory;
				try {
					keyFactory = SecretKeyFactory.getInstance(algorithm, provider);
				} catch (NoSuchAlgorithmException e) {
					keyFactory = SecretKeyFactory.getInstance(algorithm);
				}
				this.key = keyFactory.generateSecret(new PBEKeySpec(initString.toCharArray()));
				// A trial run, so that an unusable algorithm fails here rather than per request.
				encryptBytes(new byte[1]);
			} catch (GeneralSecurityException e) {
				throw new LWCryptoException("Can not create the JCE cipher [" + algorithm + "]"
						+ (providerName == null ? "" : " of provider [" + providerName + "]") + ".", e);
			}
		}

		private static Cipher cipherInstance(String algorithm, String providerName) throws GeneralSecurityException {
			if (providerName != null) {
				if (BOUNCY_CASTLE_PROVIDER.equals(providerName)) {
					registerBouncyCastle();
				}
				return Cipher.getInstance(algorithm, providerName);
			}
			try {
				return Cipher.getInstance(algorithm);
			} catch (NoSuchAlgorithmException e) {
				if (registerBouncyCastle()) {
					return Cipher.getInstance(algorithm);
				}
				throw e;
			}
		}

		@Override
		byte[] encryptBytes(byte[] plain) throws GeneralSecurityException {
			byte[] salt = new byte[JCE_SALT_LENGTH];
			random.nextBytes(salt);
			Cipher cipher = Cipher.getInstance(algorithm, provider);
			cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(salt, TOKEN_ITERATIONS), random);
			byte[] iv = cipher.getIV();
			if (iv == null) {
				iv = new byte[0];
			}
			byte[] encrypted = cipher.doFinal(plain);
			byte[] out = new byte[JCE_SALT_LENGTH + 1 + iv.length + encrypted.length];
			System.arraycopy(salt, 0, out, 0, JCE_SALT_LENGTH);
			out[JCE_SALT_LENGTH] = (byte) iv.length;
			System.arraycopy(iv, 0, out, JCE_SALT_LENGTH + 1, iv.length);
			System.arraycopy(encrypted, 0, out, JCE_SALT_LENGTH + 1 + iv.length, encrypted.length);
			return out;
		}

		@Override
		byte[] decryptBytes(byte[] body) throws GeneralSecurityException {
			if (body.length <= JCE_SALT_LENGTH) {
				throw new GeneralSecurityException("The encrypted text is too short.");
			}
			byte[] salt = Arrays.copyOf(body, JCE_SALT_LENGTH);
			int ivLength = body[JCE_SALT_LENGTH] & 0xff;
			int offset = JCE_SALT_LENGTH + 1 + ivLength;
			if (body.length < offset) {
				throw new GeneralSecurityException("The encrypted text is too short.");
			}
			PBEParameterSpec spec = ivLength == 0 ? new PBEParameterSpec(salt, TOKEN_ITERATIONS)
					: new PBEParameterSpec(salt, TOKEN_ITERATIONS,
							new IvParameterSpec(body, JCE_SALT_LENGTH + 1, ivLength));
			Cipher cipher = Cipher.getInstance(algorithm, provider);
			cipher.init(Cipher.DECRYPT_MODE, key, spec);
			return cipher.doFinal(body, offset, body.length - offset);
		}

		@Override
		public String toString() {
			return describe("algorithm=" + algorithm + ", provider=" + provider.getName());
		}
	}

	/** BouncyCastle lightweight HMAC with a key derived once from the initString. */
	private static final class LightweightHMac implements LWMAC {
		private final String digest;
		private final HMac hmac;

		LightweightHMac(String initString, String digest) {
			this.digest = digest;
			this.hmac = new HMac(newDigest(digest));
			hmac.init(deriveKey(initString, digest, MAC_KEY_SALT, hmac.getMacSize() * 8));
		}

		public byte[] createDigest(String text) throws LWCryptoException {
			if (text == null) {
				throw new LWCryptoException("Nothing to digest.");
			}
			byte[] data = text.getBytes(UTF8);
			byte[] result = new byte[hmac.getMacSize()];
			synchronized (hmac) {
				hmac.update(data, 0, data.length);
				hmac.doFinal(result, 0);
			}
			return result;
		}

		@Override
		public String toString() {
			return "LightweightHMac[hmac, digest=" + digest + "]";
		}
	}

	/** JCE password based MAC named by pbeMacAlgorithm, with a fixed salt. */
	private static final class JcePBEMac implements LWMAC {
		private final String algorithm;
		private final Mac mac;

		JcePBEMac(String initString, String algorithm) throws LWCryptoException {
			this.algorithm = algorithm;
			try {
				Mac instance;
				try {
					instance = Mac.getInstance(algorithm);
				} catch (NoSuchAlgorithmException e) {
					if (!registerBouncyCastle()) {
						throw e;
					}
					instance = Mac.getInstance(algorithm);
				}
				SecretKeyFactory keyFactory;
				try {
					keyFactory = SecretKeyFactory.getInstance(algorithm, instance.getProvider());
				} catch (NoSuchAlgorithmException e) {
					try {
						keyFactory = SecretKeyFactory.getInstance(algorithm);
					} catch (NoSuchAlgorithmException e2) {
						keyFactory = SecretKeyFactory.getInstance("PBE");
					}
				}
				SecretKey key = keyFactory.generateSecret(new PBEKeySpec(initString.toCharArray()));
				instance.init(key, new PBEParameterSpec(MAC_KEY_SALT, KEY_ITERATIONS));
				this.mac = instance;
			} catch (GeneralSecurityException e) {
				throw new LWCryptoException("Can not create the JCE MAC [" + algorithm + "].", e);
			}
		}

		public byte[] createDigest(String text) throws LWCryptoException {
			if (text == null) {
				throw new LWCryptoException("Nothing to digest.");
			}
			byte[] data = text.getBytes(UTF8);
			synchronized (mac) {
				return mac.doFinal(data);
			}
		}

		@Override
		public String toString() {
			return "JcePBEMac[algorithm=" + algorithm + ", provider=" + mac.getProvider().getName() + "]";
		}
	}
}
