/*
 * Wraps a SAML 2 response as a security context that works in two directions. Inbound, the request
 * constructor decodes a redirect-deflate SAML response, and validate checks its signature,
 * destination, subject confirmation and time conditions before building SecurityContextData from
 * the first assertion that passes. Outbound, the data constructor takes existing
 * SecurityContextData, and getQueryParams or getToken turn it into a signed, encoded SAML 2
 * response for a given destination. The decoder set by the request constructor is what validate
 * reads, while the outbound path reads securityContextData, which comes from the data constructor
 * or from a successful validate. Both paths stop with null or false while SAML2 support is
 * switched off in the global LWSSO configuration.
 */
package com.hp.sw.bto.ast.security.context;

import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoException;
import com.hp.sw.bto.ast.security.lwcrypto.LWPKI;
import com.hp.sw.bto.ast.security.lwsso.Constants;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.Saml2ContextConfig;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.MissingMandatoryFieldException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.binding.HTTPRedirectDeflateDecoder;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.binding.HTTPRedirectDeflateEncoder;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2AssertionWrapper;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2ResponseBuilder;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.signing.SignatureConf;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.core.Response;
import org.opensaml.util.URLBuilder;
import org.opensaml.xml.util.Pair;

/**
 * SAML2 security context. This is a wrapper for SAML2 responses.
 */
public class SAML2SecurityContext extends TokenBasedSecurityContext {

	private static final long serialVersionUID = -2442986575485043854L;
	
	private static final Log logger = LogFactory.getLog(SAML2SecurityContext.class);
	
	/** 
	 * The decoder of the SAML2 response in the request
	 */
	private HTTPRedirectDeflateDecoder decoder;

	/**
	 * The recipient to validate.
	 */
	private String recipient = null;
	
	/**
	 *  The Configuration for the SAML2 Responses
	 */
	private Saml2ContextConfig saml2ContextConfig;
	
	
	/**
	 * Created from the HttpServletRequest. <br>
	 * 1. Get SAMLResponse from Request <br>
	 * 2. Create the decoder
	 */
	public SAML2SecurityContext(HttpServletRequest httpServletRequest, Saml2ContextConfig saml2ContextConfig) 
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("Create HTTPRedirectDeflateDecoder from request. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
		}
		this.saml2ContextConfig=saml2ContextConfig;
		// Clearing the decoder before the try matters: if decoding throws, the field stays null,
		// and validate reads null as "request carries no SAML response".
		this.decoder=null;
		try 
		{
			// The same compression flag from the config is passed to HTTPRedirectDeflateEncoder in
			// createQueryParams, so decoding and encoding in one context use one setting.
			this.decoder = new HTTPRedirectDeflateDecoder(httpServletRequest,saml2ContextConfig.isUseGZIPCompressionEnabled());
		} 
		catch (MissingMandatoryFieldException e) 
		{
			// A missing response is only logged and swallowed, so construction always succeeds and
			// the failure shows up later as validate returning false.
			logger.info("Request does not contain SAML 2 Response. Can not create HTTPRedirectDeflateDecoder. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
		}

	}
	
	/**
	 * Creates the context from existing SecurityContextData
	 * @param saml2ContextConfig
	 * @param securityContextData
	 */
	public SAML2SecurityContext(Saml2ContextConfig saml2ContextConfig,SecurityContextData securityContextData)throws SecurityContextCreationException {
		// Rejecting null or empty data here means the outbound path can read the user name, roles,
		// groups and attributes from this object. On a throw the config field is never assigned.
		if(SecurityContextData.isEmpty(securityContextData))
		{
			throw new SecurityContextCreationException("SecurityContextData can not be null or empty");
		}
		else
		{
			this.securityContextData=securityContextData;
		}
		this.saml2ContextConfig=saml2ContextConfig;
	}

	/**
	 * 
	 * Creates a security token for query parameters
	 * 
	 * @param destination The destination for the SAML2 request or response message. Usually it is the target 
	 * @param httpServletRequest4Log Use this request to get line and source informations for log
	 * @return the signed query parameters, or null if they can not be created
	 */
	public List<Pair<String,String>> getQueryParams(String destination, HttpServletRequest httpServletRequest4Log)
	{
		// The global switch is read on every call rather than once at construction, so turning
		// SAML2 support off takes effect for contexts that already exist.
		boolean enabledSAML2Support = LWSSOConfigurationManager.getInstance().getConfiguration().isEnabledSAML2Support();
		if(enabledSAML2Support==false)
		{
			logger.warn("Can not getQueryParams, since SAML2 support is not enabled. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest4Log)+"].");
			return null;
		}
		// The signing key is fetched from the key store on each call, using the configured private
		// key alias and password. Any LWCryptoException turns into a null result.
		LWPKI pkiInstance = this.saml2ContextConfig.getPkiInstance();
		PrivateKey privateKey = null;
		try 
		{
			privateKey = pkiInstance.getPrivateKey(this.saml2ContextConfig.getPrivateKeyAlias(), this.saml2ContextConfig.getPrivateKeyPassword());
		} 
		catch (LWCryptoException e1) 
		{
			logger.warn("Can not get PrivateKeyAlias  ["+this.saml2ContextConfig.getPrivateKeyAlias()+"] from KeyStore ["+this.saml2ContextConfig.getKeyStoreFileName()+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest4Log)+"].", e1);
			return null;
		}	
		String issuer;
		try 
		{
			// The issuer written into the response is the public key alias that belongs to the
			// private key alias. On the receiving side, validate uses the issuer value as the
			// certificate alias when no publicKeyAlias is configured, so this string also serves
			// as the lookup name for the verifying certificate.
			issuer = pkiInstance.getPublicKeyAlias(this.saml2ContextConfig.getPrivateKeyAlias());
		} 
		catch (LWCryptoException e1) 
		{
			logger.warn("Can not get Public Key Alias for ["+this.saml2ContextConfig.getPrivateKeyAlias()+"] from KeyStore ["+this.saml2ContextConfig.getKeyStoreFileName()+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest4Log)+"].", e1);
			return null;
		}
		List<Pair<String,String>> queryParams;
		try 
		{
			// createQueryParams declares no checked exceptions, so this catch covers SAMLException
			// raised while building, signing or encoding the response. Like every other failure
			// here, it becomes null.
			queryParams = createQueryParams(issuer, destination, privateKey);
		} 
		catch (SAMLException e) 
		{
			logger.warn("Can not createQueryParams. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest4Log)+"].", e);
			return null;
		}
		return queryParams;
	}
	
	
	private List<Pair<String,String>> createQueryParams(final String issuer,final String destination,final PrivateKey privateKey)
	{
		// Reads the stored SecurityContextData. On the data-constructor path this object was
		// checked to be non-empty, and after a successful validate it is the data built from the
		// trusted assertion.
		String username = getSecurityContextData().getUserName();
		
		String signatureAlgorithm = this.saml2ContextConfig.getSignatureAlgorithm();
		
        String authnContextClassRef = Constants.SAML_AUTH_CONTEXT_CLASS_REF;
        
        // The authentication instant is the moment the token is built, not a time taken from the
        // original login.
        Date authnInstant = new Date(System.currentTimeMillis());
        
        // No lower time bound is passed to the assertion wrapper, only the upper bound computed
        // below.
        Date notBefore = null;
        
        // Expires after the configured period in minutes
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The upper bound is the current time plus the configured period in minutes. For example,
        // built at 12:00:00 with a period of 5, the NotOnOrAfter value is 12:05:00. A period of 0
        // gives an assertion that expires at the moment it is built.
        calendar.add(Calendar.MINUTE, this.saml2ContextConfig.getExpirationPeriod());
		Date nonOnorAfter = new Date(calendar.getTimeInMillis());
        
        // Maps each SAML attribute name to its list of values. Roles, groups and plain attributes
        // all go into this one map.
        Map<String,List<String>> attributes = new HashMap<String, List<String>>();
        
        String roleAttributeName = this.saml2ContextConfig.getRoleAttributeName();
        // Roles are written only when both a role attribute name is configured and the data holds
        // roles. Otherwise the response carries no role attribute at all.
        if (roleAttributeName != null) 
        {
        	PropertyOrigin[] rolesPropertyOrigin = getSecurityContextData().getRoles();
        	if (rolesPropertyOrigin != null) 
        	{
				List<String> roleList = PropertyOrigin.toArrayList(rolesPropertyOrigin, true);        		
        		attributes.put(roleAttributeName, roleList);
        	}
        }
        String groupAttributeName = this.saml2ContextConfig.getGroupAttributeName();
        // Groups follow the same rule as roles: they need a configured group attribute name and
        // non-null group data.
        if (groupAttributeName != null) 
        {
        	PropertyOrigin[] groupsPropertyOrigin = getSecurityContextData().getGroups();
        	if (groupsPropertyOrigin != null) 
        	{
				List<String> groupList = PropertyOrigin.toArrayList(groupsPropertyOrigin, true);        		
            	attributes.put(groupAttributeName, groupList);
        	}
        }
        // Add additional attributes
        Map<String, String> securityContextAttributes = getSecurityContextData().getAttributes();
        // Plain attributes are added after roles and groups. If a plain attribute key equals the
        // role or group attribute name, its single-value list replaces the role or group list
        // written above.
        if (securityContextAttributes!=null)
        {
        	Set<String> keySet = securityContextAttributes.keySet();
			for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) 
			{
				String key = iterator.next();
				String value = securityContextAttributes.get(key);
				List<String> attrList = new ArrayList<String>();
				// Each plain attribute becomes a one-element list, because SecurityContextData
				// holds only one string per key.
				attrList.add(value);
				attributes.put(key, attrList);
			}
        }        	

		// Build the SAML2 response and encode it as signed query parameters
        SAML2AssertionWrapper assertionWrapper = new SAML2AssertionWrapper(username,notBefore,nonOnorAfter,authnContextClassRef,authnInstant,issuer,destination, attributes);
        // The wrapper carries the user, the validity window, the authentication context, the
        // issuer, the destination and the attributes. The builder turns it into the OpenSAML
        // Response that gets signed below.
        Response response = new SAML2ResponseBuilder(assertionWrapper).getResponse();
        
        // The configured signature algorithm is paired with the private key loaded in
        // getQueryParams.
        SignatureConf signatureConf = new SignatureConf(privateKey, signatureAlgorithm);
                
        
        HTTPRedirectDeflateEncoder encoder = new HTTPRedirectDeflateEncoder(this.saml2ContextConfig.isUseGZIPCompressionEnabled());
        // The encoder produces the response and signature as ordered name/value pairs, ready to go
        // into a URL query.
        List<Pair<String, String>> queryParams = encoder.createQueryParams(response, signatureConf);
        
        return queryParams;
	}	
	
	private static Map<String, List<String>> convertParams(List<Pair<String,String>> queryParams)
	{
		Map<String, List<String>> queryParamsMap = new HashMap<String, List<String>>();
        for(Pair<String,String> pair:queryParams)
        {
        	String first = pair.getFirst();
			String second = pair.getSecond();
			List<String> list = queryParamsMap.get(first);
			if(list==null)
			{
				list=new ArrayList<String>();
				queryParamsMap.put(first, list);
			}
			list.add(second);
        }
     	return queryParamsMap;
	}

	@Override
	public boolean disableSSO(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, String domainName) {
		// Not supported by this context.
		return false;
	}

	@Override
	public boolean enableSSO(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse, String domainName) {
		// Not supported by this context.
		return false;
	}

	@Override
	public boolean isSessionScope() {
		// Reports that this context is scoped to a session.
		return true;
	}

	/**
	 * 1. Check if decoder is not null <br>
	 * 2. Get PublicKeyAlias. If not defined in the configuration take the issuer of the Response <br>
	 * 3. Cheak if Signature of Responce is correct <br>
	 * 4. Check if recipient is correct <br>
	 * 5. For all Assertions: <br>
	 * 5.1 Check if at least one Assertion is isAuthenticated <br>
	 * 5.2 Check if SubjectConfirmationData is correct <br>
	 * 5.5 Check if Time conditions are fullfilled<br>
	 *    Now we know that we can trust the content of the asserion. Create SecurityContextData<br>
	 * @return true if a fully verified assertion was found
	 */
	@Override
	public boolean validate(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {
		if(logger.isDebugEnabled())
		{
			logger.debug("validate(HttpServletRequest, HttpServletResponse) - start");
		}
		// As in getQueryParams, validation is refused outright while SAML2 support is disabled,
		// before the request is inspected.
		boolean enabledSAML2Support = LWSSOConfigurationManager.getInstance().getConfiguration().isEnabledSAML2Support(); 
		if(enabledSAML2Support==false)
		{
			logger.warn("Can not validate, since SAML2 support is not enabled. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			return false;
		}
		
		// A null decoder means the request constructor found no SAML response. It is also null for
		// contexts built from SecurityContextData, so validate always fails for those.
		if(decoder==null)
		{
			if(logger.isDebugEnabled())
			{
				logger.debug("Request does not contain SAML 2 Response. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			}
			return false;			
		}
		// Get the response builder
		SAML2ResponseBuilder responseBuilder = decoder.getResponseBuilder();
		
		//PublicKeyAlias == NULL, get the issuer
        String publicKeyAlias = this.saml2ContextConfig.getPublicKeyAlias();
        // A configured public key alias takes precedence. Only when none is configured is the
        // unverified Issuer of the response used to choose which key-store certificate to check
        // against. The signature check below still has to pass with that certificate.
        if(publicKeyAlias==null)
        {
        	if(logger.isDebugEnabled())
        	{
        		logger.debug("publicKeyAlias is not definded in the configuration. Try to get from Saml Responce. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
        	}
        	Response response = responseBuilder.getResponse();
        	Issuer issuer = response.getIssuer();
        	// A response without an Issuer, or with an empty Issuer value, cannot name a
        	// certificate, so validation fails here and no signature check is attempted.
        	if(issuer==null)
        	{
        		if(logger.isDebugEnabled())
        		{
        			logger.debug("Issuer is not present in the saml response. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
        		}
        		return false;
        	}
        	//PublicKeyAlias is the Isuer value
        	String issuerValue = issuer.getValue();
        	if(issuerValue==null)
        	{
        		if(logger.isDebugEnabled())
        		{
        			logger.debug("Issuer value is not present in the saml response. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
        		}
        		return false;        		
        	}
        	publicKeyAlias = issuerValue;
        }

        
		// Validate response signature with public key based on Issuer Instance.
		PublicKey publicKey = null;
        Certificate certificate = null;
        try 
		{
        	if(logger.isDebugEnabled())
        	{
        		logger.debug("Get certificate of publicKeyAlias ["+publicKeyAlias+"] from KeyStore ["+this.saml2ContextConfig.getKeyStoreFileName()+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
        	}
        	certificate = this.saml2ContextConfig.getPkiInstance().getCertificate(publicKeyAlias);
		} 
		catch (LWCryptoException e) 
		{
			logger.warn("Can not get certificate of publicKeyAlias ["+publicKeyAlias+"] from KeyStore ["+this.saml2ContextConfig.getKeyStoreFileName()+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].", e);
			return false;
		}
        // A certificate lookup that returns null is treated the same as one that throws: log a
        // warning and return false.
        if(certificate==null)
        {
			logger.warn("Can not get certificate of publicKeyAlias ["+publicKeyAlias+"] from KeyStore ["+this.saml2ContextConfig.getKeyStoreFileName()+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			return false;
        }
        
        if(logger.isDebugEnabled())
        {
        	logger.debug("getPublicKey from certificate. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
        }
        publicKey = certificate.getPublicKey();
        if(publicKey==null)
        {
			logger.warn("Can not get publicKey from certificate of publicKeyAlias ["+publicKeyAlias+"] from KeyStore ["+this.saml2ContextConfig.getKeyStoreFileName()+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			return false;
        }
        
        if(logger.isDebugEnabled())
        {
        	logger.debug(" verify signature of publicKey. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
        }
        try 
        {
			// The signature is verified before any content of the response is trusted. The
			// destination and assertion checks below rely on this having passed.
			if (!decoder.verify(publicKey)) 
			{
				logger.warn("Verification of signature failed. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
				return false;
			}
		} 
        catch (SAMLException e) 
		{
			logger.warn("Problem during verification of signature. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].",e);
			return false;
		}
		
        if(logger.isDebugEnabled())
        {
        	logger.debug("Verify destination of recipient ["+recipient+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
        }
		// The response builder compares the response destination against the recipient field. A
		// mismatch fails the whole response before any assertion is examined.
		if (!responseBuilder.verifyDestination(recipient)) 
		{
			logger.warn("Verification of the destination failed. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			return false;
		}
		
		boolean ret = false;
		// Assertions are examined in order. Each must pass three nested checks: it is
		// authenticated, its bearer subject confirmation data is valid, and its time conditions
		// are valid.
		List<SAML2AssertionWrapper> assertionWrappers = responseBuilder.createAssertionWrappers();
		for(SAML2AssertionWrapper assertionWrapper:assertionWrappers)
		{
			if(logger.isDebugEnabled())
			{
				logger.debug("Check if assertionWrapper isAuthenticated ["+assertionWrapper+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
			}
			if (assertionWrapper.isAuthenticated()) 
			{
				if(logger.isDebugEnabled())
				{
					logger.debug("verify SubjectConfirmationData of assertionWrapper ["+assertionWrapper+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
				}
				// One timestamp is taken per assertion and used for both the subject confirmation
				// check and the conditions check, so both are judged at the same instant.
				Date currentTime = new Date(System.currentTimeMillis());
				// Only the bearer confirmation method is accepted, checked against the same
				// recipient as the destination and against the current time.
				if(assertionWrapper.verifySubjectConfirmationData("urn:oasis:names:tc:SAML:2.0:cm:bearer", recipient, currentTime))
				{
					if(logger.isDebugEnabled())
					{
						logger.debug("verify time conditions of assertionWrapper ["+assertionWrapper+"]. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
					}		    			
	    			if(assertionWrapper.verifyConditions(currentTime))
	    			{
	    				if(logger.isDebugEnabled())
						{
							logger.debug("The first assertionWrapper that fully verified is ["+assertionWrapper+"]. Create SecurityContextData. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
						}
	    				// Now we finally know that the assertion is valid, put all together in the SAML2SecurityContext
	    				String userName = assertionWrapper.getUsername();
	    				// The same configured attribute names used when building outgoing
	    				// responses decide which incoming attributes become roles and groups. When
	    				// a name is null, key.equals(null) is false, so those values fall through
	    				// to plain attributes.
	    				String roleAttributeName = this.saml2ContextConfig.getRoleAttributeName();
	    				String groupAttributeName = this.saml2ContextConfig.getGroupAttributeName();
	    				PropertyOrigin[] roles = null;
	    				PropertyOrigin[] groups = null;
	    				
	    				Map<String, String> securityContextAttributes = new HashMap<String, String>();
	    				
	    				// Extract attributes
	    				Map<String, List<String>> attributes = assertionWrapper.getAttributes();
	    				if (attributes != null) 
	    				{
	    					Set<String> keySet = attributes.keySet();
	    					for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) 
	    					{
	    						String key = iterator.next();
	    						List<String> value = attributes.get(key);
	    						// Role and group values keep their full lists and are converted
	    						// with PropertyOrigin.toPropertyOrigin. If no key matches, roles
	    						// and groups stay null.
	    						if(key.equals(roleAttributeName))
	    						{
	    							logger.debug("take roles from SAML2Assertion");
	    							roles = PropertyOrigin.toPropertyOrigin(value, true);
	    						} 	    						
	    						else if(key.equals(groupAttributeName))
	    						{
	    							logger.debug("take groups from SAML2Assertion");
	    							groups = PropertyOrigin.toPropertyOrigin(value, true);
	    						}
	    						else
	    						{
	    							logger.debug("take attributes from SAML2Assertion");
	    							// securityContextAttributes holds one string per key, so each
	    							// value overwrites the previous one. For values [x, y], the
	    							// key ends up with y.
	    							for (Iterator<String> attrIterator = value.iterator(); attrIterator.hasNext();) 
	    							{
	    								String attrValue = attrIterator.next();
	    								securityContextAttributes.put(key, attrValue);
	    							}
	    						}
	    					}
	    				}
	    				
	    				// Replaces any securityContextData this object held before. From here on,
	    				// getQueryParams and getToken use the data taken from this assertion.
	    				this.securityContextData = new SecurityContextData(userName, roles, groups, securityContextAttributes);
	    				if(logger.isDebugEnabled())
	    				{
	    					logger.debug("Created securityContextData ["+securityContextData+"].");       	
	    				}
	    				ret = true;
	    				// The first fully verified assertion wins, and any later assertions in the
	    				// response are not examined.
	    				break;
	    			}
				}
			}
			
		}
		
		// ret stays false when the list is empty or when no assertion passes all three checks.
		// Only a warning is logged and securityContextData is left unchanged.
		if(!ret)
		{
			// We did not find an assertion that will be trusted
			logger.warn("SAML2 responce does not contain an authenticated SAML assertion with valid SubjectConfirmationData and valid time. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");       	
		}
			
		if(logger.isDebugEnabled())
		{
			logger.debug("validate(HttpServletRequest, HttpServletResponse) - end. Ret ["+ret+"].");       	
		}
		return ret;
	}
	
	/**
	 * @param destination The destination for the SAML2 request or response message. Usually it is the target 
	 * @return the token as query string, or null if it can not be created
	 */
	public String getToken(String destination)
	{
		if(logger.isDebugEnabled())
		{
			logger.debug("getToken() - start");
		}
		// The token is reset first, so a failed build returns null rather than a token from an
		// earlier call.
		this.token=null;
		
		// No request is available in this method, so null is passed as the request used only for
		// log messages.
		List<Pair<String, String>> queryParams = this.getQueryParams(destination,null);
		if(queryParams!=null)
		{
			URLBuilder builder = new URLBuilder();
			// The signed pairs are added to the builder in the encoder's order and turned into a
			// single query string, which becomes both the stored and the returned token.
			builder.getQueryParams().addAll(queryParams);
			this.token=builder.buildQueryString();
		}
		if(logger.isDebugEnabled())
		{
			logger.debug("getToken() - end. Ret is ["+this.token+"].");
		}
		return this.token;
	}
	
	
}
