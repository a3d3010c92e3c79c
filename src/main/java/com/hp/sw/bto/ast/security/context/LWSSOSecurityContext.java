/*
 * Keeps a single sign-on security context in one encrypted cookie and converts between that
 * cookie's value and the context's fields. To write the cookie, getToken serializes the state:
 * calculateLWSSOToken writes the lwt part, buildToken joins it with the security-context-data
 * part, addTokenIntegrity wraps the result with a MAC, and the configured encryptor produces the
 * cookie value. parseToken reverses these steps through decryption, splitting on ">",
 * checkTokenIntegrity and createLWSSOFromToken. enableSSO and disableSSO choose a cookie domain,
 * check it against the request host and then write the issuing or the cancelling cookie. validate
 * compares the request cookie with the cached one, parses it again when needed, and lets
 * checkTokenExpirationAndRecreate cancel or reissue the token. The instance holds mutable state
 * that these methods read and change in turn: the current cookie, the validated flag, the creation
 * time and the expiration.
 */
package com.hp.sw.bto.ast.security.context;

import com.hp.sw.bto.ast.security.lwcrypto.LWCrypto;
import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoException;
import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoUtils;
import com.hp.sw.bto.ast.security.lwcrypto.LWMAC;
import com.hp.sw.bto.ast.security.lwsso.Constants;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOContextConfig;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Fills the inherited tokenName, token and securityContextData fields. Before encryption the token
 * text has the layout mac=<Base64 MAC>>lwt=<fields>>sdt=<data token>>mte. The mac and mte parts
 * are present only when integrity checking is not set to Constants.DISABLED.
 */
public class LWSSOSecurityContext extends TokenBasedSecurityContext {
    
    // Constants ---------------------------------------------------------------
    private static final long serialVersionUID = -3737316369398065268L;
    
    /**
     * Static, so every instance and the static cookie helpers share it. Most messages sit behind
     * isDebugEnabled, so the string joins and request info are built only when debug logging is
     * on.
     */
    private static final Log logger = LogFactory.getLog(LWSSOSecurityContext.class);
    // instance fields ---------------------------------------------------------
    
    // cookie that represents this security context
    private Cookie cookie = null;
    
    /**
     * Serves three purposes: the name given to issued and cancelled cookies, the inherited
     * tokenName, and the substring getLWSSOCookie looks for in request cookie names.
     */
    private static final String LWSSO_COOKIE_KEY = "LWSSO_COOKIE_KEY";
    
    // LWSSOContextConfig
    private LWSSOContextConfig contextConfig = null;
    
    /**
     * Splits the plain-text token into its top-level parts (mac, lwt, sdt, mte), because
     * parseToken splits on it. Inside the lwt part, fields are joined with "&" and logout
     * applications with ";".
     */
    protected static final String DIFFERENT_TOKEN_DELIMITER = ">";
     
    /**
     * Prefix of the part that holds the creation time, version, domain, expiration, issuer and
     * logout fields that calculateLWSSOToken writes and createLWSSOFromToken reads back.
     */
    protected static final String LWSSO_TOKEN = "lwt";
    
    /**
     * initToken sets this to the URL of the request that first issued the cookie. A parsed token
     * with no c_i field gets Constants.LWSSO_NO_COOKIE_ISSUER instead.
     */
    private String cookieIssuer = null;
    protected static final String COOKIE_ISSUER = "c_i";
    protected static final String LOGOUT_APPLICATION = "lgt";
    /**
     * Stays null until an application is added or parsed. It is written into the token as the lgt
     * field only when it holds at least one entry.
     */
    private java.util.ArrayList<String> logoutApplications = null;
    /**
     * Raw text of the lwt part, taken from the last split in parseToken and then broken into
     * fields by createLWSSOFromToken.
     */
    private String lwssoToken = null;
    /**
     * Raw value after "sdt=" from parseToken. It is the input to the SecurityContextData
     * constructor and the value that isEmptyToken inspects.
     */
    private String scdToken = null;
    /**
     * Result of the last full validation. While it is true and the request cookie value equals the
     * stored cookie's value, validate skips decryption and parsing.
     */
    private boolean validated = false;
    
    /**
     * Sentinel for "no creation time yet". Both getToken and initToken replace it with the current
     * time and the configured expiration before a token is built.
     */
    private static final long NO_TIME = 0L;
    /**
     * Epoch milliseconds, as from System.currentTimeMillis, written into the token as the tme
     * field.
     */
    private long creationTime = NO_TIME;
    protected static final String CREATION_TIME = "tme";
    
    /**
     * The constructor sets this to LWSSO_TOKEN_VERSION, and a parsed ver field overwrites it.
     * validateTokenVersion accepts only an exact match, so a token carrying "1.1" is rejected.
     */
    private String tokenVersion = null;
    protected static final String LWSSO_TOKEN_VERSION_NAME = "ver";
    protected static final String LWSSO_TOKEN_VERSION = "1.0";
    
    
    /**
     * Cookie domain stored in the token as dmn. enableSSO sets it to the computed domain or to
     * null, and calculateDomainForDisableAndRecreation falls back to it when no domain is passed
     * in.
     */
    private String domain = null;
    protected static final String LWSSO_TOKEN_DOMAIN = "dmn";
    
    
    /**
     * Written into the token as the l_i field only when it is non-null. It changes only through
     * the public setter or when a token is parsed.
     */
    private String logoutInitiator = null;
    protected static final String LWSSO_LOGOUT_INITIATOR = "l_i";
    
    // in minutes
    private int expiration = 1;
    /**
     * Field name for the expiration in minutes. An expiration of 0 means the token never expires,
     * both in isTokenNotExpired and in checkTokenExpirationAndRecreate.
     */
    protected static final String LWSSO_TOKEN_EXPIRATION = "exp";
    
    /**
     * Prefixes the Base64 digest. MAC_TOKEN_EXISTS below is a bare marker with no value; when it
     * is present, checkTokenIntegrity fails any token whose mac part is missing.
     */
    protected static final String MAC_TOKEN = "mac";
    protected static final String MAC_TOKEN_EXISTS = "mte";
    
    // Constructors ------------------------------------------------------------
    
    /**
     * Constructs and empty context
     * @throws SecurityContextCreationException 
     */
    protected LWSSOSecurityContext(LWSSOContextConfig contextConfig) throws SecurityContextCreationException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOSecurityContext(LWSSOContextConfig) - start");
        }
        
        // The field is assigned before the null check, but the exception stops construction, so no
        // instance is left with a null configuration.
        this.contextConfig = contextConfig;
        if (contextConfig == null) {
            throw new SecurityContextCreationException("Configuration is not set. Can not instantiate LWSSOSecurityContext.");
        }
        // tokenName is inherited. Every instance of this context uses the same fixed cookie key as
        // its name.
        this.tokenName = LWSSO_COOKIE_KEY;
        setValidated(false);
        setTokenVersion(LWSSO_TOKEN_VERSION);
        // One minute is only a default. initTokenTimeAndExpiration or a parsed exp field replaces
        // it. creationTime stays NO_TIME, so the first getToken or enableSSO sets both values from
        // the configuration.
        expiration = 1;

        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOSecurityContext(LWSSOContextConfig) - end");
        }

    }
    
    
    /**
     *  Constructs SecurityContext from text token
     * @param contextConfig
     * @param token
     * @throws SecurityContextCreationException 
     */
    protected LWSSOSecurityContext(LWSSOContextConfig contextConfig, String token) throws SecurityContextCreationException {
        // Chaining to the base constructor first puts the configuration check and defaults in
        // place before parseToken runs, because parseToken reads the decryptor, the MAC and the
        // integrity setting from contextConfig.
        this(contextConfig);
        
        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOSecurityContext(LWSSOContextConfig, String) - start");
        }
        
        // parsing token and getting its values
        if (parseToken(token)) {
        //create SCD from SCDToken string 
            if (logger.isDebugEnabled()) {
                logger.debug("Create SecurityContextData from token [" + getSCDToken() + "].");
            }
            try {
                // Runs only after parseToken passed the integrity check and applied the lwt
                // fields, so the data comes from the sdt value of a token that passed that check.
                // A data creation failure is wrapped, so callers see only
                // SecurityContextCreationException.
                securityContextData = new SecurityContextData(getSCDToken());               
            } catch (SecurityContextDataCreationException e) {
                String errorStr = "Can not create SecurityContextData from token [" + token + "].";
                logger.warn(errorStr, e);
                throw new SecurityContextCreationException(errorStr, e);                    
            }
            
             
           if (logger.isDebugEnabled()) {
               logger.debug("LWSSOSecurityContext(LWSSOContextConfig, SecurityContextData) - end");
           }
            return;
        } 
        // Reached when decryption failed, a part was missing or the integrity check failed. Any of
        // these makes construction fail with no partial context returned.
        String errorStr = "Can not create SecurityContextData from token [" + token + "].";
        logger.warn(errorStr);
        throw new SecurityContextCreationException(errorStr);
    }


    /**
     * Constructs SecurityContext from existing SecurityContextData.
     * @param contextConfig
     * @param securityContextData
     * @throws SecurityContextCreationException 
     */
    protected LWSSOSecurityContext(LWSSOContextConfig contextConfig, SecurityContextData securityContextData) throws SecurityContextCreationException {
        this(contextConfig);
        
        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOSecurityContext(LWSSOContextConfig, SecurityContextData) - start");
        }
        
        // The static isEmpty check receives the argument, which may be null. A true result aborts
        // construction before the field is assigned.
        if (SecurityContextData.isEmpty(securityContextData)) {
            throw new SecurityContextCreationException("SecurityContextData can not be null or empty");
        }

        // This context has no creation time, issuer or version fields from a token yet. They are
        // filled in the first time enableSSO or getToken runs.
        this.securityContextData = securityContextData;
        
        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOSecurityContext(LWSSOContextConfig, SecurityContextData) - end");
        } 
    }

    /**
     * Constructs LWSSOContext from the HttpServletRequest
     * @param contextConfig
     * @param httpServletRequest
     */
    public LWSSOSecurityContext(LWSSOContextConfig contextConfig, HttpServletRequest httpServletRequest) throws SecurityContextCreationException {
        // Only records the request's LWSSO cookie, which may be null. Nothing is decrypted or
        // checked here, so callers need to call validate before they rely on the context's data.
        this(contextConfig);
        
        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOSecurityContext(LWSSOContextConfig, HttpServletRequest) - start");
        }
        
        // get the LWSSO cookie
        cookie = getLWSSOCookie(httpServletRequest);
        
        if (logger.isDebugEnabled()) {
            logger.debug("LWSSOSecurityContext(LWSSOContextConfig, HttpServletRequest) - end");
        }

    }

    // public methods ----------------------------------------------------------
        
    /**
     * Adds token for the SecurityContext to HttpServletResponse
     */
    @Override
    public boolean enableSSO(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String domainName) {
        if (logger.isDebugEnabled()) {
            logger.debug("enableSSO(HttpServletRequest, HttpServletResponse, String) - start");
        }
        
        // Remains false on every refusal path: an expired token, a domain mismatch, a null token
        // value, or a cookie that could not be created.
        boolean ret = false;
        // initToken runs before the expiry check. A brand-new context therefore gets a creation
        // time of now and the configured expiration, and passes. A context parsed from a token
        // keeps its parsed tme and exp values and can fail here.
        initToken(httpServletRequest);
        
        // Calculate the Token Expiration and should not enable SSO for expired tokens  
        if (isTokenNotExpired()){       	
	
	        // A null domain (DEMO mode, or nothing configured) skips the host check and issues a
	        // cookie without a domain. A non-null domain must be a suffix of the request host
	        // unless the request comes through a reverse proxy.
	        boolean allowToEnable = false;        
	           String cookieDomainName = calculateDomainForEnable(domainName, httpServletRequest);
	           if (cookieDomainName != null) {
	        	   // need to set cookieDomainName to SecurityContext
	        	   setDomain(cookieDomainName);
	        	   // check cookieDomainName is a match to request domain
	        	   if (isRequestDomainOk(httpServletRequest, cookieDomainName)) {       		   
	        		   // The domain was already stored with setDomain, so the token built next
	        		   // carries it as dmn even when the host check fails and nothing is issued.
	        		   allowToEnable = true;
	        	   }
	        	   else {
	    	           logger.warn("enableSSO cannot be performed, cookie Domain " + cookieDomainName + " is not a match to URL domain. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
	        	   }
	           }
	           else {
	        	   // need to set cookieDomainName to SecurityContext
	        	   setDomain(null);
	        	   // With no domain, calculateLWSSOToken leaves the dmn field out of the token.
	        	   allowToEnable = true;
	           }
	           
	           
	           if (allowToEnable) {
	               // getToken serializes and encrypts the current fields, including the domain
	               // just set, so the token and the cookie domain agree. It returns null if the
	               // encryptor is missing or encryption or MAC creation fails.
	               String tokenValue = getToken();
	               if (tokenValue != null) {
	        	
		               if (logger.isDebugEnabled()) {
		                   logger.debug("Create cookie from the token.");
		               }        	   	
			           // The new cookie replaces the stored one, so a later validate compares the
			           // incoming value against this reissued token.
			           cookie = LWSSOInternalUtils.makeValidCookie(LWSSO_COOKIE_KEY, tokenValue, cookieDomainName);
			           if (cookie != null) {
			        	   // Only one of the two branches writes the cookie, so the response
			        	   // carries either the raw header or the container-built cookie, never
			        	   // both.
			        	   if (contextConfig.isUseHTTPOnly()) {
			        		   // For supporting HttpOnly, set the cookie to the response as a Http header            	   	
			            	   String cookieString = LWSSOInternalUtils.getCookieString(cookie, contextConfig.isUseHTTPOnly());
			                   httpServletResponse.addHeader("Set-Cookie",cookieString);
			               } else {
			                   httpServletResponse.addCookie(cookie);
			               }
			               // Marks the request as having received a Set-Cookie during this call.
			               // This happens only after the cookie was actually added to the
			               // response.
			               SecurityContextUtils.setRequestSetCookie(httpServletRequest, true);
			               if (logger.isDebugEnabled()) {
			        	       logger.debug("Added LWSSO cookie to Response. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "]. httpServletResponse is [" + httpServletResponse + "].");
			               }
			               ret = true;
			           }
			           else {
			        	   logger.warn("enableSSO cannot be performed, since cannot create cookie. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
			           }
	               }
	               else {
	            	   logger.warn("enableSSO cannot be performed, since the tonen does not contain data. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
	               }
	           }
        } else {
        	// An expired token is never reissued by enableSSO; only
        	// checkTokenExpirationAndRecreate resets the creation time before calling it.
        	logger.warn("enableSSO cannot be performed, since token is expired. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        }
            
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer("enableSSO(HttpServletRequest, HttpServletResponse, String) - end. Ret is [");
            sb.append(ret);
            sb.append("].");
            logger.debug(sb);
        }
        
        return ret;
    }
    

    /**
     * Removes and invalidates all tokens for the SecurityContext
     * from the HttpSevletResponse
     */
    @Override
    public boolean disableSSO(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String domainName) {
        if (logger.isDebugEnabled()) {
            logger.debug("disableSSO(HttpServletRequest, HttpServletResponse, String) - start");
        }
        
    	// Unlike enableSSO, disabling does not check expiry and does not build a token. It only
    	// needs a domain so that the cancel cookie matches the cookie that was issued.
    	boolean ret = false;
    	boolean allowToDisable = false;  
    	
        // Picks the explicit domain first, then this context's dmn, then the configuration. With a
        // null argument, the cancel cookie therefore targets the domain that was recorded when the
        // token was issued.
        String cookieDomainName = calculateDomainForDisableAndRecreation(domainName, httpServletRequest);        
        if (cookieDomainName != null) {
     	   // check cookieDomainName is a match to request domain
     	   if (isRequestDomainOk(httpServletRequest, cookieDomainName)) {       		   
     		   allowToDisable = true;
     	   }
     	   else {
 	           logger.warn("disableSSO cannot be performed, cookie Domain " + cookieDomainName + " is not much to URL domain. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
     	   }
        }
        else {
     	   // With no domain, the cancel cookie is built without one, matching a cookie that was
     	   // issued without a domain.
     	   allowToDisable = true;
        }
        
        if (allowToDisable) {        
	        // Replaces the stored cookie. checkTokenExpirationAndRecreate sets the field to null
	        // after calling this method.
	        cookie = LWSSOInternalUtils.makeCancelCookie(LWSSO_COOKIE_KEY, cookieDomainName);
	        if (cookie != null) {				
		        // This always uses addCookie, even when HttpOnly is configured, unlike the header
		        // path in enableSSO.
		        httpServletResponse.addCookie(cookie);
				if(logger.isDebugEnabled()) {
					logger.debug("Added Cancel cookie to Response. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "]. httpServletResponse is [" + httpServletResponse + "].");
				}
		        ret = true;
	        }
	        else {
	     	   logger.warn("disableSSO cannot be performed, since cannot create Cancel cookie. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
	        }
        }
    
        
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer("disableSSO(HttpServletRequest, HttpServletResponse, String) - end. Ret is [");
            sb.append(ret);
            sb.append("].");
            logger.debug(sb);
        }
        
        return ret;
    }

    

    /**
     * Validates that the context is actually represented by this instance
     * If this instance supports more then one security context in this case 
     * it should validate exactly the context represented by this instance.
     */
    @Override
    public boolean validate(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled()) {
            logger.debug("validate() - start. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        }

        // Delegates with expiration checking turned on, so this entry point may reissue or cancel
        // the cookie on the response.
        boolean ret = validate(httpServletRequest, httpServletResponse, true);

        if (logger.isDebugEnabled()) {
            logger.debug("validate() - end. Ret [" + ret + "].");
        }
        
        return ret;     
    }    
    
    
    /**
     * Validates the context, checking the token expiration only if requested.
     */
    public boolean validate(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, boolean checkExpiratoin) {
        if (logger.isDebugEnabled()) {
            logger.debug("validate() - start. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        }
        
        boolean ret = false;
        
        // get current Cokkie and its value
        Cookie newCookie = getLWSSOCookie(httpServletRequest);
        // A missing cookie or an empty value skips all checks and returns false without changing
        // the validated flag.
        String newCookieValue = LWSSOInternalUtils.getCookieValue(newCookie); 
        if (newCookieValue != null && !newCookieValue.equals("")) {
	        // Fast path: the context was validated before, so only the cookie value is compared.
	        if (isValidated()) {
	        	logger.debug("Security Context already validated.");
	            // Compares against the cookie stored by the constructor or by the last enableSSO.
	            // A different value clears the flag and falls through to the full parse below.
	            if (cookie != null && newCookieValue.equals(cookie.getValue())) {
	            	logger.debug("Cookie token is same as Security Context token");
	                // When expiration checking is off, a matching cached validation is accepted as
	                // it stands.
	                ret = checkExpiratoin ? checkTokenExpirationAndRecreate(httpServletRequest, httpServletResponse) : true;
	            } else {
	            	logger.debug("Cookie token is different from a Security Context token. Validate new token.");
	            	setValidated(false);
	            }
	        } 
	        // This is a separate if, not an else, so a flag cleared just above leads straight into
	        // a full parse in the same call.
	        if (!isValidated()){
	            logger.debug("Security Context was not validated, so validate it now.");
	        	if (parseToken(newCookieValue)) {
	        		// An sdt value that is null, "" or NO_COOKIE is not validated. It is flagged
	        		// on the request and ret stays false.
	        		if (!isEmptyToken()) {
			        	// validate the tokens
			            if (validateTokenVersion(httpServletRequest)) {
				            try {
				            	// The previous data is saved so that an expired token does not
				            	// replace this context's data; it is restored below.
				            	SecurityContextData savedSecurityContextData = securityContextData;
				                // Built before the expiration check because
				                // checkTokenExpirationAndRecreate may call enableSSO, and its
				                // getToken reads securityContextData through buildToken. A
				                // construction failure jumps to the catch with ret still false.
				                securityContextData = new SecurityContextData(getSCDToken());
				                // With checking on, this can reissue the cookie with a fresh
				                // creation time, or cancel it and clear the context stored on the
				                // request.
				                boolean tokenIsNotExpired = checkExpiratoin ? checkTokenExpirationAndRecreate(httpServletRequest, httpServletResponse) : true;
				                if (tokenIsNotExpired){	                
					                if (logger.isDebugEnabled()) {
					                	logger.debug("Token is validated and it is not expired. Create SecurityContextData from token [" 
					                			+ getSCDToken() + "].");
					                }
					                // create SCD from token
					                securityContextData = new SecurityContextData(getSCDToken());
					                ret = true;
				                } else {
				                	logger.warn("validation can not be performed, token is expired. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
				                	// Restores the data held before this call, so only the
				                	// validated flag records the failure.
				                	securityContextData = savedSecurityContextData;
				                }
				            } catch (SecurityContextDataCreationException e) {
				            	logger.warn("validation cannot be performed, cannot create SecurityContextData from token. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].", e);
				            }
			            }
	        		} else {
	        			// Lets other code see that the request carried a token with no data, as
	        			// distinct from a token that failed to parse.
	        			SecurityContextUtils.setRequestContainEmptyLWSSOToken(httpServletRequest, true);
	        			
	        			if (logger.isDebugEnabled())
	        				logger.debug("validation can not be performed, received token is NO_COOKIE");
	        		}
	        	} else {
	        		// Parse failures include a missing decryptor, a decryption error, a missing
	        		// lwt or sdt part, and a failed MAC comparison.
	        		logger.warn("validation can not be performed, cannot parse token [" + newCookieValue + "]. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
	        	}
	        }
	        
	        // Records the outcome on every path that had a cookie value, so any failure leaves the
	        // context unvalidated and the next call parses the cookie again.
	        setValidated(ret);
        } else {
        	// A request without the cookie ends here with false and is logged at info level.
        	logger.info("validation can not be performed, LWSSO cookie value is empty. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("validate() - end. Ret [" + ret + "].");
        }

        return ret;     
    }
    
    private boolean validateTokenVersion(HttpServletRequest httpServletRequest) {
        if (logger.isDebugEnabled()) {
            logger.debug("validateToken() - start");
        }
        
        boolean ret = false;
        // A null-safe exact string comparison against the constant. Any other value, such as
        // "1.1", makes validation fail.
        boolean tokenVersionIsOK = getTokenVersion() != null && getTokenVersion().equals(LWSSO_TOKEN_VERSION);
        if(tokenVersionIsOK){
        	if (logger.isDebugEnabled()){
	        	logger.debug(new StringBuilder().append("Token version is [").append(getTokenVersion())
	        													 .append("] and should be [").append(LWSSO_TOKEN_VERSION).append("].").toString());
        	}
        	ret = true;
        } else {
        	logger.warn(new StringBuilder().append("Validation can not be performed. Token version is [").append(getTokenVersion())
        													 .append("] and should be [").append(LWSSO_TOKEN_VERSION)
        													 .append("]. RequestInfo is [").append(LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)).append("].").toString());
        }    
        if (logger.isDebugEnabled()) {
            logger.debug("validateToken() - end. Ret [" + ret + "].");
        }
        return ret; 
    }
    
   
    /**
     * checks if the token expiration is in valid interval
     * @return true if token not expired.
     */
    public boolean isTokenNotExpired() {
        
        if (logger.isDebugEnabled()) {
            logger.debug("isTokenExired() - start.");
        }

        boolean ret = false;
    	// Reads the current fields, so for a new context initToken or getToken must have run
    	// first; otherwise the creation time is still 0.
    	int expirationInMinutes = getExpiration();
        // if unlimited token expiration time
        if (expirationInMinutes == 0) {
        	// Zero minutes is treated as no expiry.
        	logger.debug("Token expiration time is unlimited");
        	ret = true;
        } else {

	        // The deadline is the creation time plus the expiration in minutes. For example, a
	        // token created at 10:00 with an expiration of 30 has a deadline of 10:30.
	        Calendar calendar = new GregorianCalendar();   
	        calendar.setTimeInMillis(getCreationTime());
	        calendar.add(Calendar.MINUTE, expirationInMinutes);
	        long deadlineTime = calendar.getTimeInMillis();
	        long currentTime = System.currentTimeMillis();
	        
	        if (logger.isDebugEnabled()) {
	        	logger.debug("currentTime [" + new Date(currentTime) + "], creationTokenTime [" + new Date(getCreationTime())
	        				 + "],  deadlineTime [" + new Date(deadlineTime) + "], expiration in Minutes [" + expirationInMinutes 
	        				 + "].");
	        }
	        
	        // The comparison is inclusive, so the token is still valid at exactly the deadline
	        // millisecond. Unlike checkTokenExpirationAndRecreate, this method never reissues or
	        // cancels anything.
	        ret = (currentTime <= deadlineTime);
        }
       
        if (logger.isDebugEnabled()) {
            logger.debug("isTokenNotExired() - end. Ret [" + ret + "].");
        }
        
        return ret;
     }

    // private and protected methods ----------------------------------------------------------

    /**
	 * Checks if the token expiration is in valid interval. Recreate if necessary.
	 * @param httpServletResponse 
	 * @param httpServletRequest 
	 * @return
	 */
    private boolean checkTokenExpirationAndRecreate(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {

	      if (logger.isDebugEnabled()) {
	            logger.debug("checkTokenExpirationAntRecreate() - start. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
	        }

	        boolean ret = false;
	        // Uses the same expiration and creation time as isTokenNotExpired but splits the valid
	        // period into a keep phase and a reissue phase.
	        int expirationInMinutes = getExpiration();
	        // if unlimited token expiration time
	        if (expirationInMinutes == 0) {
	        	logger.debug("Token expiration time is unlimited");
	        	ret = true;
	        } else {
	        	
	        	// count deadline time for token rewriting according to current expirationInMinutes
	        	Calendar calendar = new GregorianCalendar();   
		        calendar.setTimeInMillis(getCreationTime());
		        calendar.add(Calendar.MINUTE, expirationInMinutes);
		        // Same deadline as in isTokenNotExpired: the creation time plus the expiration in
		        // minutes.
		        long deadlineTime = calendar.getTimeInMillis();

		        // count token replacing time according to current expirationInMinutes as 1/20 of expiration time
		        final int DEVIDE_RATIO = 20;
		        final int SECOND_IN_MINUTE = 60;
		        // Integer arithmetic. An expiration of 60 minutes gives 3600 / 20 = 180 seconds,
		        // so a token older than three minutes is reissued on its next validation. An
		        // expiration of 7 gives 420 / 20 = 21 seconds.
		        int replaceTokenExpirationInSeconds = (expirationInMinutes * SECOND_IN_MINUTE) / DEVIDE_RATIO;
		        // The calendar is reset to the creation time because the earlier add moved it to
		        // the deadline.
		        calendar.setTimeInMillis(getCreationTime());
		        calendar.add(Calendar.SECOND, replaceTokenExpirationInSeconds);
		        long replaceTokenTime = calendar.getTimeInMillis();
		        
		        long currentTime = System.currentTimeMillis();
		        
		        if (logger.isDebugEnabled()) {
		        	logger.debug("currentTime [" + new Date(currentTime) + "], creationTokenTime [" + new Date(getCreationTime()) 
		        				 + "], replaceTokenTime [" + new Date(replaceTokenTime) + "], deadlineTime [" 
		        				 + new Date(deadlineTime) + "], expiration in Minutes [" + expirationInMinutes + "]."
		        				 + " RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
		        }

		        
		        
		        // Past the deadline the result is false. The cookie is cancelled only when this
		        // instance holds one, and the field is then set to null, so a second call does not
		        // cancel again.
		        if (currentTime > deadlineTime){
		        	String domainName = calculateDomainForDisableAndRecreation(null, httpServletRequest);
		            // invalidate token and disable SSO
		            if (cookie != null) {
		            	logger.warn("Token is expired. Token should not be recreated. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
		            	disableSSO(httpServletRequest, httpServletResponse, domainName);
		            	// Clears the context stored on the request so later code handling the same
		            	// request does not pick up this expired context.
		            	SecurityContextUtils.setSecurityContext(httpServletRequest, null);
		            	cookie = null;
		            }		           
		            // token is already expired	
		            ret = false;
		        } else if (currentTime > replaceTokenTime){
	            	// create new token
		        	String domainName = calculateDomainForDisableAndRecreation(null, httpServletRequest);
	        		// Between the reissue time and the deadline, the token is rebuilt with a new
	        		// creation time and sent again.
	        		logger.debug("Token is closed to be expired. Create new token.");
	                // The creation time is reset before enableSSO runs, so its expiry check
	                // passes, initToken leaves the new time in place, and the reissued tme
	                // restarts the window. The expiration value is kept.
	                setCreationTime(System.currentTimeMillis());
	                // The domain from the recreation calculation is passed explicitly, so
	                // enableSSO keeps the dmn of the existing cookie rather than only the
	                // configured domain.
	                ret = enableSSO(httpServletRequest, httpServletResponse, domainName);
	                if (ret) {
	                    // On success the request's stored context points to this refreshed
	                    // instance. On failure it is cleared and the validation fails.
	                    SecurityContextUtils.setSecurityContext(httpServletRequest, this);
	                } else {
	                    SecurityContextUtils.setSecurityContext(httpServletRequest, null);
	                }
		        } else {
		        	// token is not expired and should not be recreated now
		        	ret = true;
		        }
	        }

		      if (logger.isDebugEnabled()) {
		            logger.debug("checkTokenExpirationAntRecreate() - end. Ret [" + ret + "].");
		        }
		        
		        return ret;
		}
    
    
	/**
     * extracts several tokens from cookieValue and set
     * suitable fields from them.
     * if checkIntegrity of scdToken is succeeded creates LWSSO token instance
     * and sets the scdToken.
     * @param cookieValue
     */
    private boolean parseToken(String cookieValue) {
        boolean ret = false;
        // This local holds the same object as the field, read through the getter.
        LWSSOContextConfig contextConfig = getContextConfig();
        String decryptedText = null;
        
        // This literal is handled as plain text: decryption is skipped and the string goes
        // straight to splitting.
        if(!cookieValue.equals("sdt=NO_COOKIE")){
        	LWCrypto decryptor = contextConfig.getDecryptor();
            // decrypt
            try {
                // With no decryptor, decryptedText stays null and the method returns false without
                // parsing.
                if (decryptor != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("decrypt cookie value with Decryptor [" + decryptor +
                                     "] from contextConfig [" + contextConfig + "].");
                    }
                    // text decrypted
                    decryptedText = decryptor.decrypt(cookieValue);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Success to decrypt cookie value to [" + decryptedText + "].");
                    }
                } else {
                    decryptedText = null;               
                    logger.warn("cannot decrypt from token [" + cookieValue + "]. decryptor is null.");
                }

            } catch (LWCryptoException e) {
                // A crypto failure is only logged. decryptedText stays null, so the method returns
                // false.
                logger.warn("cannot decrypt from token [" + cookieValue + "]. Decryptor [" + decryptor +
                            "]. Crypto problem.", e);
            }
        } else{
        	decryptedText = cookieValue;
        }

        String[] tokens = null;

        if (decryptedText != null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Build tokens from decryptedText [" + decryptedText + "].");
            }

            String macToken = null;
            boolean macTokenShouldExist = false;
            boolean lwssoTokenParsed = false;
            boolean scdTokenParsed = false;
            // put all other tokens into array
            tokens = decryptedText.split(DIFFERENT_TOKEN_DELIMITER);

            // extract lwssoToken and scdToken
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i];
                if (token.startsWith(LWSSO_TOKEN)) {
                    setLWSSOToken(token.substring(LWSSO_TOKEN.length() + "=".length()));
                    lwssoTokenParsed = true;
                } else if (token.startsWith("sdt")) {
                    setSCDToken(token.substring("sdt".length() + "=".length()));
                    scdTokenParsed = true;
                } else if (token.startsWith(MAC_TOKEN)) {
                    macToken = token.substring(MAC_TOKEN.length() + "=".length());
                } else if (token.startsWith(MAC_TOKEN_EXISTS)) {
                    // Only the presence of the marker matters; it has no value.
                    macTokenShouldExist = true;
                }
            }

            // check the integrity of the tokens
            if (checkTokenIntegrity(macToken, lwssoTokenParsed, getLWSSOToken(), scdTokenParsed, getSCDToken(),
                                    macTokenShouldExist)) {
                // The lwt fields are applied only after the integrity check passes, so the
                // creation time, domain and expiration change only for a token that passed it.
                createLWSSOFromToken(getLWSSOToken());
                ret = true;
            } else {
                // The decrypted text is logged at info level whenever the check fails.
                logger.info("check Token Integrity failed [" + decryptedText + "].");
            }

        }
        return ret;
    }

    /**
     * Checks MAC token if such exists.
     * Otherwise checks that MAC token should not exist and returns true;
     * @param lwssoTokenParsed
     * @param lwssoToken
     * @param scdTokenParsed
     * @param scdToken
     * @param macTokenShouldExist
     * @return
     */
    private boolean checkTokenIntegrity(String macToken, boolean lwssoTokenParsed, String lwssoToken, boolean scdTokenParsed, String scdToken,
                                        boolean macTokenShouldExist) {
        if (logger.isDebugEnabled()) {
            logger.debug("checkTokenIntegrity() - start");
        }

        boolean ret = false;
        StringBuilder buildedToken = null;
        String tokenCandidate = null;

        // not enough parsed tokens
        if (!lwssoTokenParsed) {
            // Both the lwt and the sdt parts are required, even when integrity checking is
            // disabled.
            logger.debug("cannot check Token Integrity; lwssoToken is empty.");
            if (logger.isDebugEnabled()) {
                logger.debug("checkTokenIntegrity() - end. Ret [" + ret + "].");
            }
    
            return ret;
        }
        if (!scdTokenParsed) {
            logger.debug("cannot check Token Integrity; scdToken is empty.");
            if (logger.isDebugEnabled()) {
                logger.debug("checkTokenIntegrity() - end. Ret [" + ret + "].");
            }
    
            return ret;
        }

        // Checking is skipped only when the configured value equals Constants.DISABLED. A null or
        // any other value means the MAC is checked.
        if(!Constants.DISABLED.equals(contextConfig.getCheckIntegrity())){
	        // check MAC token
	        // should exist
	        if (macTokenShouldExist && macToken == null) {
	            // If mte is present but no mac part is, the token fails. A token written with a
	            // MAC therefore cannot pass once its mac part is missing.
	            logger.debug("cannot check Token Integrity; macToken should exist but it is empty.");
	            if (logger.isDebugEnabled()) {
	                logger.debug("checkTokenIntegrity() - end. Ret [" + ret + "].");
	            }
	    
	            return ret;
	        }
	
	        // with real MAC do the real check
	        if (macToken != null) {
	            // build the token for MAC candidate
	            buildedToken = new StringBuilder();
	            // Rebuilds exactly the text that addTokenIntegrity digested,
	            // "lwt=<lwsso>>sdt=<scd>", from the raw parsed values. Any change here must match
	            // the layout in buildToken.
	            buildedToken.append(LWSSO_TOKEN);
	            buildedToken.append("=");
	            buildedToken.append(lwssoToken);
	            buildedToken.append(DIFFERENT_TOKEN_DELIMITER);
	            buildedToken.append("sdt");
	            buildedToken.append("=");
	            buildedToken.append(scdToken);
	            tokenCandidate = buildedToken.toString();
	
	            // Compare to MAC token
	            LWMAC mac = contextConfig.getMac();
	            try {
	                // create Digest
	                byte[] macResult = mac.createDigest(tokenCandidate);
	                // convert to BASE64 encoding
	                byte[] macResultBase64 = LWCryptoUtils.base64Encode(macResult);
	                // The digest bytes are Base64-encoded and then read as a UTF-8 string, the
	                // same way addTokenIntegrity produced the stored value.
	                String calculatedMac = new String(macResultBase64, "UTF-8");
	
	                if (logger.isDebugEnabled()) {
	                    logger.debug("Success to create macResult [" + calculatedMac + "] with mac [" + mac + "].");
	                }
	                // A plain string comparison of the two Base64 texts. Any difference fails the
	                // token.
	                if (macToken.equals(calculatedMac)) {
	                    logger.debug("The MAC token is exist and it is equal to calculated MAC. The integrity is passed");
	                    ret = true;
	                } else {
	                    logger.debug("The MAC token is exist and it is NOT equal to calculated MAC. The integrity is NOT passed");
	                }
	            } catch (LWCryptoException e) {
	                // A digest failure or encoding failure is only logged, and ret stays false.
	                logger.warn("cannot create digest for [" + tokenCandidate + "] during checkTokenIntegrity with mac [" + mac +
	                            "], crypto problem.", e);
	            } catch (UnsupportedEncodingException e) {
	                logger.warn("cannot create digest for [" + tokenCandidate + "] during checkTokenIntegrity with mac [" + mac +
	                            "].", e);
	            }
	        }// macToken is null, but no need to exist.
	         // so the integrity is passed
	        else {
	            // With neither a mac part nor the mte marker, the token passes without a digest.
	            logger.debug("The MAC token does not exist. Should suppose that integrity is passed");
	            ret = true;
	        }
        } else {
        	if (logger.isDebugEnabled()){
        		logger.debug(new StringBuilder().append("Suppose that integrity is passed, since checkIntegrity [").append(contextConfig.getCheckIntegrity()).append("].").toString());
        	}
        	// With checking disabled, having both the lwt and sdt parts is enough to pass.
        	ret = true;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("checkTokenIntegrity() - end. Ret [" + ret + "].");
        }

        return ret;
    }


    /** 
     * Builds token from LWSSOContext
     * @return
     */
    private String buildToken(){
        String ret = null;
    
        StringBuilder buildedToken = new StringBuilder();
        // securityContextData must already be set, either by a constructor or by validate, before
        // this runs.
        String calculatedSCDToken = securityContextData.getToken();
        if (calculatedSCDToken != null) {
        	// When the data token equals this literal, the lwt part is left out and only the sdt
        	// part is written.
        	if(!calculatedSCDToken.equals("sdt=NO_COOKIE")){
                String calculatedLWSSOToken = calculateLWSSOToken();
                if (calculatedLWSSOToken != null) {
                    buildedToken.append(LWSSO_TOKEN);
                    buildedToken.append("=");
                    buildedToken.append(calculatedLWSSOToken);
                    buildedToken.append(DIFFERENT_TOKEN_DELIMITER);
                }
        	} 
	        // Example result: "lwt=tme=1000&ver=1.0&exp=60>sdt=<data token>".
	        buildedToken.append("sdt");
	        buildedToken.append("=");
	        buildedToken.append(calculatedSCDToken);
        }
        // The result is null when the data token is null, which makes getToken return null too.
        if (buildedToken != null && buildedToken.length() > 0) {
            ret = buildedToken.toString();
        }
        return ret;
    }
    
    /**
     * Builds the encrypted token from the values of this context.
     */
    @Override
    public String getToken() {
        if (logger.isDebugEnabled()) {
            logger.debug("getToken() - start");
        }
        
        // The inherited token is cleared first, so each failure path leaves it null rather than
        // holding an older value.
        token = null;
        
        // Lazily sets the time and expiration for a context that never went through enableSSO.
        if(getCreationTime() == NO_TIME){
        	initTokenTimeAndExpiration();
        }
        
        String tokenCandidate = buildToken();
        String encryptedValue = null;
        
        // encrypt the token if it is not null
        if (tokenCandidate != null && tokenCandidate.length() > 0) {
            // The MAC is added before encryption, so the digest and the mte marker end up inside
            // the encrypted value.
            LWCrypto encryptor = contextConfig.getEncryptor();
            try {
                // Add MAC token to the Token
            	tokenCandidate = addTokenIntegrity(tokenCandidate);
                
                if (encryptor != null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("encrypt Token [" + tokenCandidate + "] with encryptor [" + encryptor +
                                     "] from contextConfig [" + contextConfig + "].");
                    }
                    // get Token then
                    encryptedValue = encryptor.encrypt(tokenCandidate);
                } else {
                    // With no encryptor the token is null, and enableSSO refuses to issue a
                    // cookie.
                    encryptedValue = null;
                    logger.warn("cannot encrypt token [" + tokenCandidate + "], encryptor is null.");
                }
                if (logger.isDebugEnabled()) {
                    logger.debug("Success to encrypt token [" + tokenCandidate + "].");
                }

            } catch (LWCryptoException e) {
                // A MAC failure rethrown by addTokenIntegrity also lands here, so any crypto
                // problem yields a null token.
                logger.warn("cannot encrypt token [" + tokenCandidate + "] with encryptor [" + encryptor +
                            "], crypto problem.", e);
            }
        }
        
        token = encryptedValue;
        
        if (logger.isDebugEnabled()) {
            logger.debug("getToken() - end.");
        }
        return token;
    }


    private String addTokenIntegrity(String tokenCandidate) throws LWCryptoException {
       if (logger.isDebugEnabled()) {
            logger.debug("addTokenIntegrity(String) - start");
       }
       // Uses the same integrity setting as checkTokenIntegrity.
       if(!Constants.DISABLED.equals(contextConfig.getCheckIntegrity())){
	        LWMAC mac = contextConfig.getMac();
	        byte[] macResult;
	        try {
	            // create Digest
	            macResult = mac.createDigest(tokenCandidate);
	            // convert to BASE64 encoding
	            byte[] macResultBase64 = LWCryptoUtils.base64Encode(macResult);
	            String macToken = new String(macResultBase64, "UTF-8");
	            if (logger.isDebugEnabled()) {
	                logger.debug("Success to create macResult [" + macToken + "] with mac [" + mac + "].");
	            }
		        // Result: "mac=<Base64>>" + candidate + ">mte". The digest covers only the
		        // candidate text between those two parts.
		        StringBuilder buildedToken = new StringBuilder();
		        buildedToken.append(MAC_TOKEN);
		        buildedToken.append("=");
		        buildedToken.append(macToken);
		        buildedToken.append(DIFFERENT_TOKEN_DELIMITER);
		        buildedToken.append(tokenCandidate);
		        buildedToken.append(DIFFERENT_TOKEN_DELIMITER);
		        buildedToken.append(MAC_TOKEN_EXISTS);
		        tokenCandidate = buildedToken.toString();
		    } catch (LWCryptoException e) {
	            String errorString = "cannot create digest for [" + tokenCandidate + "] with mac [" + mac + "].";
	            logger.warn(errorString, e);
	            // Both failure kinds are rethrown as LWCryptoException, so the single catch in
	            // getToken handles them and returns null.
	            throw new LWCryptoException(errorString, e);
	        } catch (UnsupportedEncodingException e) {
	            String errorString = "cannot create digest for [" + tokenCandidate + "] with mac [" + mac + "].";
	            logger.warn(errorString, e);
	            throw new LWCryptoException(errorString, e);
	        }
      } else if (logger.isDebugEnabled()) {
    	  	logger.debug("Should not addTokenIntegrity(String), since checkIntegrity [" + contextConfig.getCheckIntegrity() + "].");
      }
      if (logger.isDebugEnabled()) {
          logger.debug("addTokenIntegrity(String) - end. Ret is [" + tokenCandidate + "].");
      }

        return tokenCandidate;
    }


    private String calculateLWSSOToken() {
        String ret = null;
        StringBuilder token = new StringBuilder();
        // set creation time into token
        token.append(CREATION_TIME);
        token.append("=");
        // The tme, ver and exp fields are always written. dmn, c_i, lgt and l_i are written only
        // when they have values. For example: "tme=1000&ver=1.0&dmn=.example.com&exp=30".
        token.append(getCreationTime());
        token.append("&");

        // set the token version
        token.append(LWSSO_TOKEN_VERSION_NAME);
        token.append("=");
        token.append(getTokenVersion());

        // set dmn
        if (getDomain() != null){
	        token.append("&");
	        token.append(LWSSO_TOKEN_DOMAIN);
	        token.append("=");
	        token.append(getDomain());
        }
        
        // set expiration time
        token.append("&");
        token.append(LWSSO_TOKEN_EXPIRATION);
        token.append("=");
        token.append(getExpiration());
        // set cookie issuer
        if (getCookieIssuer()!=null){
	        token.append("&");
	        token.append(COOKIE_ISSUER);
	        token.append("=");
	        token.append(getCookieIssuer());
        }
        // set Logout Applications
        String logoutApplications = getString4Token(getLogoutApplications());
        if(logoutApplications != null) {
        	token.append("&");
        	token.append(LOGOUT_APPLICATION);
            token.append("=");
        	token.append(logoutApplications);
        }
        
        // set Logout Initiator
        if (getLogoutInitiator() !=null){
	        token.append("&");
	        token.append(LWSSO_LOGOUT_INITIATOR);
	        token.append("=");
	        token.append(getLogoutInitiator());
        }
        if (token != null && token.length() >0){
            ret = token.toString();
        }
        return ret;
    }
 
    private void createLWSSOFromToken(String tokenString) {
        // Fields are split on "&" and matched by prefix. A field missing from the text leaves the
        // current value of that property unchanged.
        String[] tokens = tokenString.split("&");
        for (int i=0; i< tokens.length; i++){
            String token = tokens[i];
            if (token.startsWith(CREATION_TIME)){            	
                String time = token.substring(CREATION_TIME.length() + "=".length());
                // A non-numeric tme value makes the Long constructor throw NumberFormatException.
                // parseToken does not catch it, so it propagates to the caller. The same applies
                // to exp below.
                long tokenTime = new Long(time).longValue();
                setCreationTime(tokenTime);
            } else if (token.startsWith(LWSSO_TOKEN_VERSION_NAME)){                
                setTokenVersion(token.substring(LWSSO_TOKEN_VERSION_NAME.length() + "=".length()));
            } else if (token.startsWith(LWSSO_TOKEN_DOMAIN)) {
                setDomain(token.substring(LWSSO_TOKEN_DOMAIN.length() + "=".length()));                
            } else if (token.startsWith(COOKIE_ISSUER)){
                setCookieIssuer(token.substring(COOKIE_ISSUER.length() + "=".length()));
            } else if (token.startsWith(LOGOUT_APPLICATION)){
                String logoutApplications = token.substring(LOGOUT_APPLICATION.length() + "=".length());
                // Splits on ";" and replaces any existing list.
                setLogoutApplications(logoutApplications.split(";"));
            } else if (token.startsWith(LWSSO_LOGOUT_INITIATOR)){
                setLogoutInitiator(token.substring(LWSSO_LOGOUT_INITIATOR.length() + "=".length()));
            } else if (token.startsWith(LWSSO_TOKEN_EXPIRATION)) {
            	String exiprationString = token.substring(LWSSO_TOKEN_EXPIRATION.length() + "=".length());
            	int expirationInt = new Integer(exiprationString).intValue();
            	setExpiration(expirationInt);
            }
        }
        // A token without a c_i field gets the constant default issuer.
        if (getCookieIssuer() == null){
            setCookieIssuer(Constants.LWSSO_NO_COOKIE_ISSUER);
        }

    }
    

    /**
     * Returns whatever cookie was stored last: the request cookie, an issued cookie, a cancel
     * cookie, or null.
     */
    protected javax.servlet.http.Cookie getCookie(){
        return cookie;
    }
    
    protected static String getCookieName(){
        return LWSSO_COOKIE_KEY;
    }
    /**
     * Found the LWSSO Cookie in the request and return it, else null
     * @param HttpServletRequest httpServletRequest
     * @return javax.servlet.http.Cookie 
     */
    protected static Cookie getLWSSOCookie(HttpServletRequest httpServletRequest){
        
        if (logger.isDebugEnabled()) {
            logger.debug("getLWSSOCookie(HttpServletRequest) - start");
        }
        Cookie ret = null;
        // get all cookies from request
        Cookie[] cookies = httpServletRequest.getCookies();
        
        // getCookies returns null when the request carries no cookies; in that case null is
        // returned.
        if (cookies != null && cookies.length != 0) {
            if (logger.isDebugEnabled()) {
                logger.debug("Found [" + cookies.length + "] cookies.");
            }
            // try to found the LWSSO cookie
            for (int i = 0; i < cookies.length; i++) {
                // The loop does not stop at a match, so when several cookie names contain the key,
                // the last one in request order is returned.
                String cookieName = cookies[i].getName();
                if (logger.isDebugEnabled()) {
                    logger.debug("cookie [" + i + "] has name [" + cookieName + "]");
                }
                // match any cookie whose name contains the Cookie Key, not only an exact match
                if (cookieName.indexOf(LWSSO_COOKIE_KEY)>=0) {
                    // set the LWSSO cookie
                    ret = cookies[i];
                    if (logger.isDebugEnabled()) {
                        String cookieDomain = cookies[i].getDomain();
                        int cookieMaxAge = cookies[i].getMaxAge();
                        logger.debug("Found LWSSO cookie in the request with domain [" + cookieDomain + "] and MaxAge [" + cookieMaxAge + "]. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                    }
                }
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("getLWSSOCookie(HttpServletRequest) - end. Ret [" + ret + "].");
        }
        
        return ret;
    }
    


    
    /**
     * Checks the request for LWSSO  cookie.
     * Does not care about the validation of such cokkie.
     * @param HttpServletRequest httpServletRequest
     * @return boolean
     */
    public static boolean isLWSSOCookieExist(HttpServletRequest httpServletRequest){
        if (logger.isDebugEnabled()) {
            logger.debug("isLWSSOCookieExist(HttpServletRequest) - start");
        }
        // Tests only for presence, using the same substring name match; the value is neither
        // decrypted nor checked.
        boolean ret = getLWSSOCookie(httpServletRequest) != null;
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer("isLWSSOCookieExist(HttpServletRequest) - end. Ret [");
            sb.append(ret);
            sb.append("].");
            logger.debug(sb);
        }
        return ret;
    }

    // private methods ----------------------------------------------------------

    
    private String calculateDomainForEnable(String domainName, HttpServletRequest httpServletRequest){
        if (logger.isDebugEnabled()) {
            logger.debug("calculateDomainForEnable(String) - start");
        }
        
        String retDomain = null;
        // The configuration is read from the manager's singleton on every call. In DEMO mode the
        // result stays null, so no cookie domain is set.
        LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
        String mode = configuration.getLWSSOMode();
        // do not set cookie domain in DEMO mode
        if(!Constants.LWSSOMode.DEMO.equals(mode)){
        	// An explicit domain takes priority. Otherwise the domain comes from the proxy URL or
        	// the context configuration.
        	retDomain = domainName != null ? domainName : getDomainFromConfiguration(httpServletRequest);
        
            // add '.' prefix if it was not set in Configuration
            if(retDomain != null && !retDomain.startsWith(".")){
        	  // For example, "example.com" becomes ".example.com", while ".example.com" is left as
        	  // it is.
        	  retDomain = "." + retDomain;
            }
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("calculateDomainForEnable(String) - end. retDomain [" + retDomain + "].");
        }
        
        return retDomain;
    }
    
    private String calculateDomainForDisableAndRecreation(String domainName, HttpServletRequest httpServletRequest){
        if (logger.isDebugEnabled()) {
            logger.debug("calculateDomainForDisableAndRecreation(String) - start");
        }
        
        String retDomain = null;
        LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
        String mode = configuration.getLWSSOMode();
        // do not set cookie domain in DEMO mode
        if(!Constants.LWSSOMode.DEMO.equals(mode)){
        	// Same as calculateDomainForEnable, but this context's dmn value is tried before the
        	// configuration, so cancelling and reissuing reuse the domain the token was issued
        	// for.
        	retDomain = domainName != null ? domainName : getDomain();
        	retDomain =	retDomain != null ? retDomain : getDomainFromConfiguration(httpServletRequest);
        
            // add '.' prefix if it was not set in Configuration
            if(retDomain != null && !retDomain.startsWith(".")){
        	  retDomain = "." + retDomain;
            }
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("calculateDomainForDisableAndRecreation(String) - end. retDomain [" + retDomain + "].");
        }
        
        return retDomain;
    }
    
    private String getDomainFromConfiguration(HttpServletRequest httpServletRequest){
    	String retDomain = null;
    	// Also returns null in DEMO mode on its own, independently of the checks in its callers.
    	LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
        String mode = configuration.getLWSSOMode();
        // do not set cookie domain in DEMO mode
        if(!Constants.LWSSOMode.DEMO.equals(mode)){
        	// Behind a reverse proxy, the domain is taken from the configured full server URL.
        	// Otherwise it comes from the context configuration's domain.
        	boolean isBehindReverseProxy = LWSSOInternalUtils.isBehindReverseProxy(httpServletRequest);
        	// if is behind Reverse Proxy, extract the host from the configured fullServerURL
        	if (isBehindReverseProxy){
        		
        		String fullServerURL = configuration.getFullServerURL();
        		retDomain = LWSSOInternalUtils.getURLDomain(fullServerURL);
        	} else {
        		retDomain = getContextConfig().getDomain();
        	}
        }	
        return retDomain;
    }
    
    private LWSSOContextConfig getContextConfig(){
        return contextConfig;
    }
    
    public String getCookieIssuer() {
        return cookieIssuer;
    }

    
    private void setCookieIssuer(String cookieIssuer) {
        this.cookieIssuer = cookieIssuer;
    }

    
    public java.util.ArrayList<String> getLogoutApplications() {
        return logoutApplications;
    }

    
    /**
     * Replaces any existing list with the given values, in order.
     */
    private void setLogoutApplications(String[] logoutApplicationsArray) {
    	this.logoutApplications = new java.util.ArrayList<String>();
        for(String value : logoutApplicationsArray){
        	addLogoutApplication(value);
        }
    }
    
    /**
     * Creates the list on first use. Duplicates are kept, and the change shows up in the next
     * token built.
     */
    public void addLogoutApplication(String logoutApplication){
    	if(this.logoutApplications == null){
    		this.logoutApplications = new java.util.ArrayList<String>();
    	}
    	logoutApplications.add(logoutApplication);
    }
    
    /**
     * Removes the first equal entry only. Returns false when the list is null or has no such
     * entry.
     */
    public boolean removeLogoutApplication(String logoutApplication){
    	boolean ret = false;
		if(this.logoutApplications != null){
    		ret = logoutApplications.remove(logoutApplication);
    	}
	    return ret;
    }
    
    /**
     * Example: ["a", "b"] builds "a;b;", then the trailing ";" is cut to give "a;b". A null or
     * empty list returns null.
     */
    private String getString4Token(java.util.ArrayList<String> logoutApplications) {
    	String ret = null;
    	if(logoutApplications != null && logoutApplications.size() > 0){
	    	ret = new String();
	    	for (String value : logoutApplications){
	    	   ret += value + ";";
	    	}
	    	ret = ret.substring(0, ret.length() - 1);
	    }
    	return ret;
    }

    
    private String getLWSSOToken() {
        return lwssoToken;
    }

    
    private void setLWSSOToken(String lwssoToken) {
        this.lwssoToken = lwssoToken;
    }

    
    private String getSCDToken() {
        return scdToken;
    }

    
    private void setSCDToken(String scdToken) {
        this.scdToken = scdToken;
    }

    
    private boolean isValidated() {
        return validated;
    }

    
    private void setValidated(boolean validated) {
        this.validated = validated;
    }

    
    private long getCreationTime() {
        return creationTime;
    }

    
    private void setCreationTime(long creationTime) {
    	if(logger.isDebugEnabled()){
    		logger.debug(new StringBuilder().append("setCreationTime to token; creationTime is [").append(new Date(creationTime)).append("]; [").append(creationTime).append("].").toString());
    	}
    	
        this.creationTime = creationTime;
    }

    
    private String getTokenVersion() {
        return tokenVersion;
    }

    
    private void setTokenVersion(String tokenVersion) {
        this.tokenVersion = tokenVersion;
    }

    
    public String getDomain() {
        return domain;
    }

    
    private void setDomain(String domain) {
        this.domain = domain;
    }

    /* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.core.TokenBasedSecurityContext#toString()
	 */
	@Override
	public String toString() {
		// Includes the output of buildToken, meaning the plain-text token before the MAC and
		// encryption are added.
		StringBuffer sb = new StringBuffer(this.getClass().getName());
        sb.append("@");
        sb.append(Integer.toHexString(this.hashCode()));
        sb.append(" [");
        sb.append(buildToken());
        sb.append("].");
        return sb.toString();
	}

	//checks if the token contains no data
	public boolean isEmptyToken() {
		// "NO_COOKIE" is what scdToken holds after parseToken removes the "sdt=" prefix from
		// "sdt=NO_COOKIE".
		boolean ret = false;
		if (getSCDToken() == null || getSCDToken().equals("") || getSCDToken().equals("NO_COOKIE")){
			ret = true;
		}
		return ret;
	}
	

	public String getLogoutInitiator() {
		return logoutInitiator;
	}


	/**
	 * Takes effect in the token only the next time getToken builds it.
	 */
	public void setLogoutInitiator(String logoutInitiator) {
		this.logoutInitiator = logoutInitiator;
	}

	
	private int getExpiration() {
		return expiration;
	}

	
	private void setExpiration(int expiration) {
		this.expiration = expiration;
		if(logger.isDebugEnabled()){
    		logger.debug(new StringBuilder().append("setExpiration to token; expiration is [").append(expiration).append("].").toString());
    	}
	}

	/**
	 * Initialize the token time and expration parameters
	 */
	private void initTokenTimeAndExpiration(){
    	if(logger.isDebugEnabled()){
    		logger.debug("initTokenTimeAndExpiration()");
    	}
    	
		// Overwrites both values. A configured expiration period of 0 gives a token that never
		// expires.
		setCreationTime(System.currentTimeMillis());
		int expirationInMinutes = contextConfig.getExpirationPeriod();
        setExpiration(expirationInMinutes);
    }
    
    /**
     * Initialize some token parameters which are set only once when LWSSO cookie is created
     */
    private void initToken(HttpServletRequest httpServletRequest){
    	if(logger.isDebugEnabled()){
    		logger.debug("initToken()");
    	}
    	
        // include the set of info about cookie issuer
        if (getCookieIssuer() == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("setCookieIssuer [" + LWSSOInternalUtils.getRequestURL(httpServletRequest) + "] to token.");
            }
            setCookieIssuer(LWSSOInternalUtils.getRequestURL(httpServletRequest));
        }
        // set creation time and token expiration into token
        if(getCreationTime() == NO_TIME){
        	// Only a context with no creation time gets one, so a parsed or reissued context keeps
        	// its own.
        	initTokenTimeAndExpiration();
        }

    }
    
    /**
     *  Initialize token creation time with current time.
     */
    public void initTokenTime(){
    	if(logger.isDebugEnabled()){
    		logger.debug("initTokenTime()");
    	}
    	
    	// Resets only the creation time; the expiration is kept. The next getToken then writes the
    	// new tme.
    	setCreationTime(System.currentTimeMillis());
    }
    
    
   // checks that the request domain ends with the cookie domain
   private boolean isRequestDomainOk(HttpServletRequest httpServletRequest, String cookieDomainName){
        if (logger.isDebugEnabled()) {
            logger.debug("isRequestDomainOk(HttpServletRequest) - start");
        }
        boolean ret = false;  
        boolean isBehindReverseProxy = LWSSOInternalUtils.isBehindReverseProxy(httpServletRequest);
    	// if is behind Reverse Proxy, always allow SSO cookie
    	if (isBehindReverseProxy){
    		ret = true;
    	} else {
    		String requestDomain = LWSSOInternalUtils.getURLDomain(LWSSOInternalUtils.getRequestURL(httpServletRequest));
    		// The suffix test ignores case. For example, host "App.Example.com" matches the cookie
    		// domain ".example.com".
    		ret = requestDomain.toLowerCase().endsWith(cookieDomainName.toLowerCase());
    	}
        if (logger.isDebugEnabled()) {
            logger.debug("isRequestDomainOk(HttpServletRequest) - end");
        }
        return ret;
   }
    

}
