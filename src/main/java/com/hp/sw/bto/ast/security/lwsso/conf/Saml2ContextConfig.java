/*
 * Builds the SAML2 settings for LW-SSO from a SAML2 configuration type and opens the key store
 * through LWPKIFactory. The constructor copies the shared key-store and attribute settings, then
 * the validation-only public key alias or the creation-only private key, signature and expiration
 * settings, and finally calls createCrypto. A configuration object is returned only if the key
 * store opened; otherwise the constructor throws LWSSOConfigurationException. The fields are never
 * written after construction.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2BaseType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType;
import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoException;
import com.hp.sw.bto.ast.security.lwcrypto.LWPKI;
import com.hp.sw.bto.ast.security.lwcrypto.LWPKIFactory;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class holds the SAML2 configuration values for LW-SSO application.
 * 
 */
public class Saml2ContextConfig {
    private static final Log logger = LogFactory.getLog(Saml2ContextConfig.class);

    private String keyStoreType;
    private String keyStoreFileName;
    private String keyStorePassword;
    /**
     * Set once by createCrypto during construction.
     */
    private LWPKI pkiInstance;
    private String privateKeyAlias;
    private String privateKeyPassword;
    private String signatureAlgorithm;
    private int expirationPeriod;
    /**
     * Role and group attribute names are copied as given; nothing here validates them.
     */
    private String roleAttributeName;    
    private String groupAttributeName;
    private boolean lookForKeyStoreInClasspath;
    private String publicKeyAlias;
    private boolean isUseGZIPCompression;


    /**
     * Constructor that initialize the SAML2 configuration from the given
     * Saml2BaseType instance.
     */
    public Saml2ContextConfig(final Saml2BaseType saml2Type) {
        // The key-store section must be non-null, because it is read several times below.
        this.roleAttributeName = saml2Type.getRoleAttributeName();
        logger.debug("roleAttributeName is [" + roleAttributeName + "]");
        
        this.groupAttributeName = saml2Type.getGroupAttributeName();
        logger.debug("groupAttributeName is [" + groupAttributeName + "]");
        
        this.keyStoreType = saml2Type.getKeyStore().getKeyStoreType();
        logger.debug("keyStoreType is [" + keyStoreType + "]");
        
        this.keyStoreFileName = saml2Type.getKeyStore().getKeyStoreFileName();
        // The password is kept apart from the key-store properties and is passed to the factory as
        // a separate argument.
        this.keyStorePassword = saml2Type.getKeyStore().getKeyStorePassword();
        
        this.lookForKeyStoreInClasspath = saml2Type.getKeyStore()
                .isLookForKeyStoreInClasspath();
        logger.debug("lookForKeyStoreInClasspath is ["
                + lookForKeyStoreInClasspath + "]");
    
        this.isUseGZIPCompression = saml2Type.isUseGZIPCompression();
        logger.debug("isUseGZIPCompression is ["
                + isUseGZIPCompression + "]");
        
        // Checked in this order; a type that matches neither subtype leaves the key aliases,
        // private key password and signature algorithm null and expirationPeriod 0.
        if (saml2Type instanceof Saml2ValidationType) {
            Saml2ValidationType saml2ValidationType = (Saml2ValidationType) saml2Type;
            this.publicKeyAlias = saml2ValidationType.getPublicKeyAlias();
            logger.debug("publicKeyAlias is [" + publicKeyAlias + "]");
        } else if (saml2Type instanceof Saml2CreationType) {
            Saml2CreationType saml2CreationType = (Saml2CreationType) saml2Type;
            this.privateKeyAlias = saml2CreationType.getPrivateKeyAlias();
            this.privateKeyPassword = saml2CreationType.getPrivateKeyPassword();
            this.signatureAlgorithm = saml2CreationType.getSignatureAlgorithm();
            logger.debug("signatureAlgorithm is [" + signatureAlgorithm + "]");
            this.expirationPeriod = saml2CreationType.getExpirationPeriod();
            logger.debug("expirationPeriod is [" + expirationPeriod + "]");
        }

        // Runs last, so every key-store field is set before the instance is requested.
        createCrypto();
    }

    private void createCrypto() {
        if (logger.isDebugEnabled()) {
            logger.debug("createCrypto(Properties) - start");
        }

        // properties for LWPKIFactory.getLWPKIInstance method.
        Properties pkiProperties = new Properties();
        // Properties rejects null values, so a null key-store type or file name fails here with
        // NullPointerException.
        pkiProperties.put("keyStoreType", keyStoreType);
        pkiProperties.put("keyStoreFileName",keyStoreFileName);
        // Stored as the text "true" or "false", since these properties hold string values.
        pkiProperties.put("lookForKeyStoreInClasspath",
            new Boolean(lookForKeyStoreInClasspath).toString());
        
        
        // The logged map holds no password, because the password is not stored in it.
        logger.debug("pkiProperties [" + pkiProperties + "].");
        
        try {
            logger.debug("create pkiInstance by LWPKIFactory");
            // Any LWCryptoException from the factory is rethrown as LWSSOConfigurationException,
            // which makes the constructor fail.
            pkiInstance = LWPKIFactory.getLWPKIInstance(pkiProperties, keyStorePassword);
        } catch (LWCryptoException e) {
            String errorString = "Can not create create pkiInstance by LWPKIFactory";
            logger.error(errorString, e);
            throw new LWSSOConfigurationException(errorString, e);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("createCrypto(Properties) - end; pkiInstance is ["
                + pkiInstance + "]");
        }
    }

    public LWPKI getPkiInstance() {
        return pkiInstance;
    }

    public String getPrivateKeyAlias() {
        return privateKeyAlias;
    }

    public String getPrivateKeyPassword() {
        return privateKeyPassword;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     * 0 unless the configuration was a Saml2CreationType.
     */
    public int getExpirationPeriod() {
        return expirationPeriod;
    }

    public String getKeyStoreFileName() {
        return keyStoreFileName;
    }

    public String getRoleAttributeName() {
        return roleAttributeName;
    }

    public String getGroupAttributeName() {
        return groupAttributeName;
    }

    /**
     * Null unless the configuration was a Saml2ValidationType.
     */
    public String getPublicKeyAlias() {
        return publicKeyAlias;
    }

    public boolean isUseGZIPCompressionEnabled() {
        return isUseGZIPCompression;
    }

}
