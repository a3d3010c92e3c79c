/*
 * Turns an LW-SSO validation or creation configuration into ready-to-use crypto objects: an
 * encryptor, a decryptor and, unless integrity checking is disabled, a MAC. The constructor copies
 * the crypto settings into two Properties maps, one for the cipher factory and one for the MAC
 * factory. It picks the initString, validates it and the JCE algorithm names, and builds the
 * crypto objects only when enabled. The setters edit fields and the matching property entries but
 * build nothing, so recreateCrypto or setInitStringAndRecreateCrypto must follow them for a change
 * to reach the encryptor, decryptor or MAC. A static initString set beforehand overrides the
 * configured one for every instance built afterwards.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.CryptoType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType;
import com.hp.sw.bto.ast.security.context.LWSSOInternalUtils;
import com.hp.sw.bto.ast.security.lwcrypto.LWCrypto;
import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoException;
import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoFactory;
import com.hp.sw.bto.ast.security.lwcrypto.LWMAC;
import com.hp.sw.bto.ast.security.lwsso.Constants;

import java.io.Serializable;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class holds the configuration values for LW-SSO application.
 *
 */

public class LWSSOContextConfig implements Serializable {

    private static final long serialVersionUID = -5824749740815616890L;
    private static final Log logger = LogFactory
            .getLog(LWSSOContextConfig.class);

    private String domain = null;
    private int expirationPeriod = 0;
    /**
     * Transient, so default Java serialization does not restore it; nor are the encryptor,
     * decryptor and mac fields built from it.
     */
    private transient String initString = null;
    /**
     * Static, so one value is shared by the whole class; when non-empty it takes precedence over
     * the initString read from configuration in each later constructor call.
     */
    private static transient String initialInitString = null;
    /**
     * Set to true by the constructor; the two recreate methods rebuild crypto only while this is
     * true.
     */
    private boolean initialized;

    // properties for LWCryptoFactory.generatePBECipher method.
    private Properties cryptoProperties = null;
    private transient LWCrypto encryptor;
    private transient LWCrypto decryptor;
    
    private String mode = null;
    private boolean useHTTPOnly;
    
    private String cryptoSource;
    private String jceProviderName;
    private String jceAlgorithmName;
    private String pbeDigestAlgorithm;

    // properties for LWCryptoFactory.generateMAC method.
    private Properties macProperties = null;
    private String jceMacAlgorithmName;
    /**
     * Stays null when checkIntegrity equals Constants.DISABLED, because createCrypto then skips
     * building the MAC.
     */
    private transient LWMAC mac;
    private String checkIntegrity = null;

    /**
     * Constructor that initialize the LW-SSO application configuration from
     * the given LWSSOValidationType, overriding the expiration period and
     * the httpOnly flag.
     */
    public LWSSOContextConfig(final LWSSOValidationType lwssoType,
                              final boolean enabled, final int expirationPeriod, 
                              String mode, boolean useHTTPOnly) {
        // The delegated constructor runs first and may set expirationPeriod and useHTTPOnly from
        // an LWSSOCreationType; the assignments below then overwrite both with the arguments.
        this(lwssoType, enabled, mode);
        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOContextConfig(LWSSOValidationType, boolean, int) - start");
        }
            
        // Example: if the creation type gives an expirationPeriod of 60 and the caller passes 30,
        // the config ends with 30.
        this.expirationPeriod = expirationPeriod;
        logger.debug("expirationPeriod is [" + expirationPeriod + "]");
        
        this.useHTTPOnly = useHTTPOnly;
        logger.debug("useHTTPOnly is [" + useHTTPOnly + "]");
        
    }
    
    /**
     * Constructor that initialize the LW-SSO application configuration from
     * the given LWSSOValidationType.
     */
    public LWSSOContextConfig(final LWSSOValidationType lwssoType,
                              final boolean enabled, String mode) {
        super();

        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOContextConfig(LWSSOValidationType, boolean) - start");
        }

        // Set before any check runs; if a later check throws, the object is never returned, so the
        // flag is never seen while false.
        initialized = true;
        
        // Set the domain of config
        domain = lwssoType.getDomain();
        logger.debug("domain is [" + domain + "]");

        this.mode = mode;
        logger.debug("mode is [" + mode + "]");

        // create and set cryptoProperties
        cryptoProperties = new Properties();

        // The crypto section must be present, because every value below is read from it.
        CryptoType cryptoConfiguration = lwssoType.getCrypto();

        cryptoSource = cryptoConfiguration.getCryptoSource();
        // Properties extends Hashtable, which rejects null values, so this key and the other
        // unconditional ones below need non-null values from the configuration or the constructor
        // fails.
        cryptoProperties.put("cryptoSource", cryptoSource);
        logger.debug("cryptoSource is [" + cryptoSource + "]");

        String cipherType = cryptoConfiguration.getCipherType();
        cryptoProperties.put("cipherType", cipherType);
        logger.debug("cipherType is [" + cipherType + "]");
        
        String engineName = cryptoConfiguration.getEngineName();
        cryptoProperties.put("engineName", engineName);
        logger.debug("engineName is [" + engineName + "]");
        
        String paddingModeName = cryptoConfiguration.getPaddingModeName();
        cryptoProperties.put("paddingModeName", paddingModeName);
        logger.debug("paddingModeName is [" + paddingModeName + "]");
        
        String keySize = cryptoConfiguration.getKeySize();
        cryptoProperties.put("keySize", keySize);
        logger.debug("keySize is [" + keySize + "]");
        
        String encodingMode = cryptoConfiguration.getEncodingMode();
        cryptoProperties.put("encodingMode", encodingMode);
        logger.debug("encodingMode is [" + encodingMode + "]");

        jceProviderName = cryptoConfiguration.getJceProviderName();
        // The JCE keys are optional: null or empty names are left out of the map rather than
        // stored.
        if (!LWSSOInternalUtils.isStringEmpty(jceProviderName)) {
            cryptoProperties.put("jceProvider", jceProviderName);
        }
        logger.debug("jceProviderName is [" + jceProviderName + "]");

        jceAlgorithmName = cryptoConfiguration.getJceAlgorithmName();
        if (!LWSSOInternalUtils.isStringEmpty(jceAlgorithmName)) {
            cryptoProperties.put("jcePBECryptoAlgorithm", jceAlgorithmName);
        }
        logger.debug("jceAlgorithmName is [" + jceAlgorithmName + "]");
        
        pbeDigestAlgorithm = cryptoConfiguration.getPbeDigestAlgorithm();
        cryptoProperties.put("pbeDigestAlgorithm", pbeDigestAlgorithm);
        logger.debug("pbeDigestAlgorithm is [" + pbeDigestAlgorithm + "]");

        checkIntegrity = cryptoConfiguration.getCheckIntegrity();
        logger.debug("checkIntegrity is [" + checkIntegrity + "]");

        // The MAC factory gets its own map but the same cryptoSource; setCryptoSource later
        // updates both maps together.
        macProperties = new Properties();
        macProperties.put("cryptoSource", cryptoSource);

        String macType = cryptoConfiguration.getMacType();
        macProperties.put("macType", macType);
        logger.debug("macType is [" + macType + "]");

        String macAlgorithmName = cryptoConfiguration.getMacAlgorithmName();
        macProperties.put("macHashName", macAlgorithmName);
        logger.debug("macAlgorithmName is [" + macAlgorithmName + "]");

        jceMacAlgorithmName = cryptoConfiguration.getJceMacAlgorithmName();
        if (!LWSSOInternalUtils.isStringEmpty(jceMacAlgorithmName)) {
            macProperties.put("pbeMacAlgorithm", jceMacAlgorithmName);
        }
        logger.debug("jceMacAlgorithmName is [" + jceMacAlgorithmName + "]");

        // An empty static value counts as unset. Example: if setInitString("") was called, the
        // configured initString is used.
        if (initialInitString != null && !initialInitString.equals("")) {
            initString = initialInitString;
        } else {
            initString = cryptoConfiguration.getInitString();
        }

        // Both checks run before createCrypto, so a missing initString or JCE algorithm name fails
        // with a clear configuration error instead of a factory error.
        checkInitString(enabled);
        
        checkIsAlgorithNameEmptyInJCEMode(enabled);

        // read manifest info
        ManifestReader.readManifest();
        
        // create crypto only when enabled.
        if (enabled) {
            // When disabled, encryptor, decryptor and mac stay null and callers of the getters
            // receive null.
            createCrypto();
        }
        
        // Only the creation subtype carries expirationPeriod and the httpOnly flag; for a plain
        // validation type they keep their defaults of 0 and false.
        if (lwssoType instanceof LWSSOCreationType) {
            LWSSOCreationType creationType = (LWSSOCreationType)lwssoType;
            expirationPeriod = creationType.getExpirationPeriod();
            logger.debug("expirationPeriod is [" + expirationPeriod + "]");
            useHTTPOnly = creationType.isUseHTTPOnly();
            logger.debug("useHTTPOnly is [" + useHTTPOnly + "]");                
        }

        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOContextConfig(LWSSOValidationType, boolean) - end");
        }
    }
    
    /**
     * This method returns true if use http only flag is true
     * 
     * @return use httpOnly
     */
    public boolean isUseHTTPOnly() {
        return useHTTPOnly;
    }
    
    /**
     * This method returns the domain in configurations
     * 
     * @return The domain the domain in configurations
     */
    public String getDomain() {
        return domain;
    }

    protected void setDomain(final String domain) {
        if (logger.isDebugEnabled()) {
            logger.debug("setDomain(String) - ["+ domain + "].");
        }
            this.domain = domain;
    }

    /**
     * This method returns the expiration period in configurations
     * 
     * @return The expiration period in configurations
     */
    public int getExpirationPeriod() {
        return expirationPeriod;
    }

    protected void setExpirationPeriod(final int expirationPeriod) {
        if (logger.isDebugEnabled()) {
            logger.debug("setExpirationPeriod(int) - expirationPeriod ["+ expirationPeriod+ "].");
        }
            this.expirationPeriod = expirationPeriod;
    }
    
    /**
     * Get encryptor.
     * 
     * @return the encryptor
     */
    public LWCrypto getEncryptor() {
        return encryptor;
    }

    /**
     * Get decryptor.
     * 
     * @return the decryptor
     */
    public LWCrypto getDecryptor() {
        return decryptor;
    }

    /**
     * Set InitString to initialInitString without re-create crypto; it is
     * used by configurations created afterwards.
     * 
     * @param initStringParam, the newInitSting to be set
     * 
     */
    public static void setInitString(String initStringParam) {
        if (logger.isDebugEnabled()) {
            logger.debug("setInitString(String).");
        }

        initialInitString = initStringParam;
    }
    
    /**
     * Set InitString to certain value with re-create crypto.
     * 
     * @param initStringParam,
     *            the newInitSting to be set
     */
    protected void setInitStringAndRecreateCrypto(String initStringParam) {
        if (logger.isDebugEnabled()) {
            logger.debug("setInitStringAndRecreateCrypto (String).");
        }

        // Validated as if enabled, so an empty value throws here even if the config was built
        // disabled.
        this.initString = initStringParam;
        checkInitString(true);
        if (initialized) {
            // A failure inside createCrypto still leaves the new initString stored, because the
            // field is assigned first.
            createCrypto();
        }
    }

    /**
     * The empty check applies only when enabled, but the short-length warning fires for any
     * non-null initString. Example: a disabled config with a short initString logs only the
     * warning.
     */
    private void checkInitString(boolean enabled) {
        if (enabled) {
            if (LWSSOInternalUtils.isStringEmpty(initString)) {
                String errorString = "Can not configure: initString is not set.";
                logger.error(errorString);
                throw new LWSSOConfigurationException(errorString);
            }
        }
        
        if (initString != null && initString.length() < Constants.INIT_STRING_MINIMAL_LENGHT) {
            logger.warn("The lenght of the initString is lower than the required minimum length of ["
                        + Constants.INIT_STRING_MINIMAL_LENGHT + "] characters.");
        }

        if (logger.isDebugEnabled()) {
            // Neither branch writes the initString itself, in any mode.
            if (Constants.LWSSOMode.DEBUG.equals(mode)) {
                logger.debug("initString is set; its value is not logged.");
            } else {
                logger.debug("initString is not empty");
            }
        }
    }

    private void checkIsAlgorithNameEmptyInJCEMode(boolean enabled) {
        // The comparison is exact and case-sensitive, so only the lowercase "jce" triggers these
        // checks.
        boolean isAlgorithNameEmptyInJCEMode = "jce".equals(cryptoSource)
                                               && LWSSOInternalUtils.isStringEmpty(jceAlgorithmName);
        
        if (enabled && isAlgorithNameEmptyInJCEMode) {
            String errorString = "Can not configure: jceAlgorithmName is empty when cryptoSource is JCE.";
            logger.error(errorString);
            throw new LWSSOConfigurationException(errorString);
        }
        
        // In JCE mode both the cipher and MAC algorithm names are required, even when integrity
        // checking is disabled and no MAC will be built.
        boolean isMacAlgorithNameEmptyInJCEMode = "jce".equals(cryptoSource)
                                                  && LWSSOInternalUtils.isStringEmpty(jceMacAlgorithmName); 
        if (enabled && isMacAlgorithNameEmptyInJCEMode) {
            String errorString = "Can not configure: jceMacAlgorithmName is empty when cryptoSource is JCE.";
            logger.error(errorString);
            throw new LWSSOConfigurationException(errorString);
        }
    }
    
    /**
     * This method returns the initString in configurations
     * 
     * @return The initString in configurations
     */
    protected String getInitString() {
        return initString;
    }

    /**
     * Rebuilds all crypto objects from the current property maps and initString, wrapping any
     * LWCryptoException in LWSSOConfigurationException.
     */
    private void createCrypto() {
        if (logger.isDebugEnabled()) {
            logger.debug("createCrypto(Properties) - start");
        }

        // Clearing first means a failed rebuild does not leave objects from the previous settings.
        // Objects built before the failing call stay set; for example, a failing decryptor leaves
        // the new encryptor in place.
        encryptor = null;
        decryptor = null;
        mac = null;

        try {
            logger.debug("cryptoProperties [" + cryptoProperties + "].");
            logger.debug("Get encryptor from LWCryptoFactory");
            // Encryptor and decryptor come from the same properties and initString and differ only
            // in the boolean argument.
            encryptor = LWCryptoFactory.generatePBECipher(cryptoProperties, initString, true);
            if (logger.isDebugEnabled()) {
                logger.debug("Success to get encryptor [" + encryptor
                             + "] from LWCryptoFactory");
            }

            logger.debug("Get decryptor from LWCryptoFactory");
            decryptor = LWCryptoFactory.generatePBECipher(cryptoProperties, initString, false);
            if (logger.isDebugEnabled()) {
                logger.debug("Success to get decryptor [" + decryptor
                             + "] from LWCryptoFactory");
            }

            // A null checkIntegrity does not equal Constants.DISABLED, so the MAC is built in that
            // case too.
            if (!Constants.DISABLED.equals(checkIntegrity)) {
                logger.debug("macProperties [" + macProperties + "].");
                logger.debug("Get mac from LWCryptoFactory");
                mac = LWCryptoFactory.generateMAC(macProperties, initString);
                if (logger.isDebugEnabled()) {
                    logger.debug("Success to get mac [" + mac
                                 + "] from LWCryptoFactory");
                }
            } else {
                if (logger.isDebugEnabled()){
                    logger.debug("Do not create mac, since checkIntegrity [" 
                            + checkIntegrity + "].");
                } 
            }
        } catch (LWCryptoException e) {
            String errorString = "Can not create crypto object.";
            logger.error(errorString, e);
            throw new LWSSOConfigurationException(errorString, e);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("createCrypto(Properties) - end");
        }
    }

    /**
     * The mode is read only by the debug branch in checkInitString.
     */
    void setLWSSOMode(String mode) {
        this.mode = mode;
    }

    public String getCryptoSource() {
        return cryptoSource;
    }

    public void setCryptoSource(String cryptoSource) {
        if (logger.isDebugEnabled()) {
            logger.debug("setCryptoSource(String) - [" + cryptoSource + "].");
        }

        // These setters keep the field and its property entry in step but do not rebuild crypto;
        // call recreateCrypto afterwards.
        this.cryptoSource = cryptoSource;
        if (cryptoSource != null) {
            cryptoProperties.put("cryptoSource", cryptoSource);
            macProperties.put("cryptoSource", cryptoSource);
        } else {
            cryptoProperties.remove("cryptoSource");
            macProperties.remove("cryptoSource");            
        }
    }

    public String getJceProviderName() {
        return jceProviderName;
    }

    public void setJceProviderName(String jceProviderName) {
        if (logger.isDebugEnabled()) {
            logger.debug("setJceProviderName(String) - [" + jceProviderName + "].");
        }

        // Unlike the constructor, only null removes the key; an empty string is stored in the map.
        this.jceProviderName = jceProviderName;
        if (jceProviderName != null) {
            cryptoProperties.put("jceProvider", jceProviderName);
        } else {
            cryptoProperties.remove("jceProvider");
        }
    }

    public String getJceAlgorithmName() {
        return jceAlgorithmName;
    }

    public void setJceAlgorithmName(String jceAlgorithmName) {
        if (logger.isDebugEnabled()) {
            logger.debug("setJceAlgorithmName(String) - [" + jceAlgorithmName + "].");
        }

        this.jceAlgorithmName = jceAlgorithmName;
        if (jceAlgorithmName != null) {
            cryptoProperties.put("jcePBECryptoAlgorithm",
                    jceAlgorithmName);
        } else {
            cryptoProperties.remove("jcePBECryptoAlgorithm");
        }
    }

    public String getPbeDigestAlgorithm() {
        return pbeDigestAlgorithm;
    }

    public void setPbeDigestAlgorithm(String pbeDigestAlgorithm) {
        if (logger.isDebugEnabled()) {
            logger.debug("setPbeDigestAlgorithm(String) - [" + pbeDigestAlgorithm + "].");
        }

        this.pbeDigestAlgorithm = pbeDigestAlgorithm;
        if (pbeDigestAlgorithm != null) {
            cryptoProperties.put("pbeDigestAlgorithm",
                    pbeDigestAlgorithm);
        } else {
            cryptoProperties.remove("pbeDigestAlgorithm");
        }
    }

    /**
     * Recreate the crypto objects.
     */
    public void recreateCrypto() {
        if (logger.isDebugEnabled()) {
            logger.debug("recreateCrypto().");
        }

        // Runs the same checks as an enabled constructor, so a config built disabled can throw
        // here.
        checkInitString(true);
        checkIsAlgorithNameEmptyInJCEMode(true);

        if (initialized) {
            createCrypto();
        }
    }

    /**
     * Get mac.
     * 
     * @return the mac
     */
    public LWMAC getMac() {
        return mac;
    }

    public String getJceMacAlgorithmName() {
        return jceMacAlgorithmName;
    }

    public void setJceMacAlgorithmName(String jceMacAlgorithmName) {
        if (logger.isDebugEnabled()) {
            logger.debug("setJceMacAlgorithmName(String) - [" + jceMacAlgorithmName + "].");
        }

        this.jceMacAlgorithmName = jceMacAlgorithmName;
        if (jceMacAlgorithmName != null) {
            macProperties.put("pbeMacAlgorithm",
                    jceMacAlgorithmName);
        } else {
            macProperties
                    .remove("pbeMacAlgorithm");
        }
    }

    public String getCheckIntegrity() {
        return checkIntegrity;
    }

    /**
     * Takes effect only on the next crypto rebuild, which decides whether a MAC is built.
     */
    protected void setCheckIntegrity(String checkIntegrity) {
        if (logger.isDebugEnabled()) {
            logger.debug("setCheckIntegrity(String) - [" + checkIntegrity + "].");
        }

        this.checkIntegrity = checkIntegrity;
    }
}
