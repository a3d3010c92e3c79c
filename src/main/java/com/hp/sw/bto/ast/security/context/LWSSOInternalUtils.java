package com.hp.sw.bto.ast.security.context;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
import com.hp.sw.bto.ast.security.lwsso.Constants;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.PatternParameters;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class for internal usage, which contains various usually used methods.
 */
public class LWSSOInternalUtils
{

	private static final Log logger = LogFactory.getLog(LWSSOInternalUtils.class);

	private static final String HTTPS_STRING = "https://";

	private static final String HTTP_STRING = "http://";

	/**
	 * Used both between name and value and between attribute name and value in the Set-Cookie
	 * string.
	 */
	protected static final String DELIMITER = "=";

	protected static final String STRING_DELIMITER = "; ";

	protected static final String DOMAIN = "Domain";

	protected static final String PATH = "Path";

	protected static final String HTTPOnly = "HTTPOnly";

	/**
	 * Method constructs cookie, which is to be returned to client on login action
	 * and put not empty and not wrong value in the token.
	 * Cookie has domain, equals to given domainName and path "/".
	 * @param cookieName The name of the cookie
	 * @param tokenValue - value of the token, which is to be kept in the cookie
	 * @param domainName domain name, value is taken from properties
	 * @return cookie to return
	 */
	protected static Cookie makeValidCookie(final String cookieName, final String tokenValue, final String domainName) {
		if (logger.isDebugEnabled())
		{
			logger.debug("makeValidCookie(String, String, String) - start");
		}
		Cookie cookie = new Cookie(cookieName, tokenValue);		
		if (null != domainName)
		{
			cookie.setDomain(domainName);
		}
		// Path "/" sends the cookie to every application on the host. A null domain leaves a
		// host-only cookie, and the max age keeps the servlet default, so it lasts for the browser
		// session.
		cookie.setPath("/");
		if (logger.isDebugEnabled())
		{
			logger.debug("makeValidCookie(String, String, String) - end; Cookie is created for domain [" + 
					domainName + "].");
		}
		return cookie;
	}
	
	/**
	 * Method constructs cancel cookie, which is to be returned to client on logout action.
	 * Cookie has domain, equals to given domainName and path "/", value is empty
	 * and maxAge equals to 0.
	 * @param cookieName The name of the cookie
	 * @param domainName domain name, value is taken from properties
	 * @return cancel cookie to return
	 */
	protected static Cookie makeCancelCookie(final String cookieName, final String domainName) {
		if (logger.isDebugEnabled())
		{
			logger.debug("makeCancelCookie(String, String) - start");
		}
		Cookie cookie = new Cookie(cookieName, "");		
		if (null != domainName)
		{
			cookie.setDomain(domainName);
		}
		cookie.setPath("/");
		// Max age 0 tells the browser to delete the cookie. Deletion takes effect only if name,
		// domain and path equal those set by makeValidCookie.
		cookie.setMaxAge(0);
		if (logger.isDebugEnabled())
		{
			logger.debug("makeCancelCookie(String, String) - end; Cancel Cookie is created");
		}
		return cookie;
	}

	/**
	 * Method get value of the given cookie.
	 * @param cookie The cookie that contains the value
	 * @return The value
	 */
	protected static String getCookieValue(Cookie cookie) {
		if (logger.isDebugEnabled())
		{
			logger.debug("getCookieValue(Cookie) - start");
		}
		String cookieValue = null;
		if (null != cookie) {
			cookieValue = cookie.getValue();
			if (logger.isDebugEnabled())
			{
				logger.debug("Success to get information from cookie.");
			}
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("can not getCookieValue, cookie is null");
			}
		}
		if (logger.isDebugEnabled())
		{
			logger.debug("getCookieValue(Cookie) - end");
		}
		return cookieValue;
	}
	
	/**
	 * Method construct string, which is needed to be added in Set-Cookie header on sending a response
	 * This method uses name, value, domain and path of javax.servlet.http.Cookie.
	 * @param cookie Cookie to use for construction
	 * @param useHTTPOnly If true, include HttpOnly parameter string to the return string.
	 * @return String value to use in Set-Cookie header to construct cookie
	 */
	protected static String getCookieString(Cookie cookie, boolean useHTTPOnly) {
		if (logger.isDebugEnabled())
		{
			logger.debug("getCookieString(Cookie) - start");
		}

		String cookieString = null;
		if (null != cookie) {
			// Produces "name=value; Domain=d; Path=/", leaving out any attribute that is null. The
			// value is written verbatim. Max age and the secure flag of the cookie are never
			// written.
			StringBuilder token = new StringBuilder();
			token.append(cookie.getName());
			token.append(DELIMITER);
			token.append(cookie.getValue());
			
			if (null != cookie.getDomain()) {
				token.append(STRING_DELIMITER);
				token.append(DOMAIN);
				token.append(DELIMITER);
				token.append(cookie.getDomain());	
			}
			if (null != cookie.getPath()) {
				token.append(STRING_DELIMITER);
				token.append(PATH);
				token.append(DELIMITER);
				token.append(cookie.getPath());	
			}

			if (useHTTPOnly)
			{
				token.append(STRING_DELIMITER);
				token.append(HTTPOnly);
				token.append(DELIMITER);
			}
			
			cookieString = token.toString();
			
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("can not getCookieString, cookie is null");
			}
		}
		if (logger.isDebugEnabled())
		{
			logger.debug("getCookieString(Cookie) - end; " +
					"Cookie string is " + (null != cookieString ? "created" : "[null]") + ". ");
		}
		return cookieString;
	}
	
	
	/**
	 * Method construct request URL, taking into account 
	 * If reverse proxy is used - request for original server,
	 * else request for server in http request.
	 * @see #getRequestBase(HttpServletRequest) httpServletRequest
	 * @param httpServletRequest request to use
	 * @return full request url
	 */
	public static String getRequestURL(HttpServletRequest httpServletRequest) {
		String requestURL = null;
		if (null != httpServletRequest) {
			requestURL = httpServletRequest.getRequestURL().toString();
			if (isBehindReverseProxy(httpServletRequest))
			{
				LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
				String fullName = configuration.getFullServerURL();
				String createdRequestURL = null;
				if (requestURL.startsWith(HTTPS_STRING)) {
					int slash = requestURL.indexOf("/", HTTPS_STRING.length());
					if (-1 != slash) {
						createdRequestURL = fullName + requestURL
							.substring(slash + 1);
					}
				} else if (requestURL.startsWith(HTTP_STRING)) {
					int slash = requestURL.indexOf("/", HTTP_STRING.length());
					if (-1 != slash) {
						createdRequestURL = fullName + requestURL
							.substring(slash + 1);
					}
		        } 
				requestURL = createdRequestURL;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("getRequestURL (HttpServletRequest) - end. "
					+ "Ret is [" + requestURL + "]. "
					+ "RequestInfo is ["
					+ getRequestInfo4Log(httpServletRequest) + "].");
		}
		return requestURL;
	}
	
	/**
	 * Method construct request Base url, taking into account 
	 * If reverse proxy is used - request base for original server,
	 * else request base for server in http request.
	 * @see #getRequestURL(HttpServletRequest) httpServletRequest
	 * @param httpServletRequest request to use
	 * @return string - server base, "https://a.b" for example
	 */
	public static String getRequestBase(HttpServletRequest httpServletRequest) {
		String requestBase = null;
		if (null != httpServletRequest) {
			requestBase = httpServletRequest.getRequestURL().toString();
			
			if (isBehindReverseProxy(httpServletRequest))
			{
				LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
				requestBase = configuration.getFullServerURL();
			} else {
				String createdRequestURL = null;
				if (requestBase.startsWith(HTTPS_STRING)) {
					int slash = requestBase.indexOf("/", HTTPS_STRING.length());
					if (-1 != slash) {
						createdRequestURL = requestBase.substring(0, slash);
					}
				} else if (requestBase.startsWith(HTTP_STRING)) {
					int slash = requestBase.indexOf("/", HTTP_STRING.length());
					if (-1 != slash) {
						createdRequestURL = requestBase.substring(0, slash);					}
		        } 
				requestBase = createdRequestURL;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("getRequestBase (HttpServletRequest) - end. "
					+ "Ret is [" + requestBase + "]. "
					+ "RequestInfo is ["
					+ getRequestInfo4Log(httpServletRequest) + "].");
		}
		return requestBase;
	}

	
	/**
	 * Method returns value of Referer header from HttpServletRequest 
	 * dependent on existence of reverse proxy.
	 * Returned Referer header mean some request, which is not from the same  
	 * server as now processing request.
	 * @param httpServletRequest value of Referer header is taken from this object
	 * @return value of Referer header
	 */
	public static String getRefererValue(HttpServletRequest httpServletRequest) {
		String refererValue = null;
		if (null != httpServletRequest) {
			refererValue = httpServletRequest.getHeader(Constants.REFERER_HEADER);
			
			if (isBehindReverseProxy(httpServletRequest))
			{
				LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
				String fullName = configuration.getFullServerURL();
				if (null != refererValue) {
					// Behind the proxy, a referer that starts with the configured server URL is
					// dropped, so callers get null for pages on the same server. Without a proxy
					// the header is returned as sent.
					if (refererValue.startsWith(fullName)) {
						refererValue = null;
					}
				}
			}  
		}
		if (logger.isDebugEnabled()) {
			logger.debug("getRefererValue (HttpServletRequest) - end. "
					+ "Ret is [" + refererValue + "]. "
					+ "RequestInfo is ["
					+ getRequestInfo4Log(httpServletRequest) + "].");
		}
		return refererValue;
	}

	/**
	 * Method check if reverse proxy is enabled 
	 * and if it's enabled, check if reverse proxy IPs is existed and 
	 * match to IP from request  
	 * @param httpServletRequest httpServletRequest for IP from which check, 
	 * is reverse proxy enabled
	 * @return true if reverse proxy enabled and IPs check is passed
	 */
	public static boolean isBehindReverseProxy(HttpServletRequest httpServletRequest)
	{
		boolean ret = false;
		if (null != httpServletRequest) {
			LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
			boolean isReverseProxyEnabled = configuration.isReverseProxyEnabled();
			
			if (isReverseProxyEnabled) {
				String[] reverseProxyIPs = configuration.getReverseProxyIPs();
				// When proxying is enabled with no address list, every request counts as coming
				// through the proxy. With a list, the remote address must equal an entry exactly
				// as a string.
				if ((null == reverseProxyIPs) || (0 == reverseProxyIPs.length))
				{
					ret = true;
				} else {
					String requestIP = httpServletRequest.getRemoteAddr();
					if (logger.isDebugEnabled()) {
						logger.debug("Check if requestIP [" + requestIP + 
								"] is much to one from reverseProxyIPs. " +
								"RequestInfo is ["
								+ getRequestInfo4Log(httpServletRequest) + "].");
					}
					for (int j = 0; j < reverseProxyIPs.length; j++) {
						if (reverseProxyIPs[j].equals(requestIP))
						{
							if (logger.isDebugEnabled()) {
								logger.debug(" requestIP ["
										+ requestIP
										+ "] is much to reverseProxyIP ["
										+ reverseProxyIPs[j] + "]. "
										+ "RequestInfo is ["
										+ getRequestInfo4Log(httpServletRequest)
										+ "].");
							}
							ret = true;
							break;
						}
					}
				}
			}  
		}
		if (logger.isDebugEnabled()) {
			logger.debug("isBehindReverseProxy (HttpServletRequest) - end. "
					+ "Ret is [" + ret + "]. "
					+ "RequestInfo is [" + getRequestInfo4Log(httpServletRequest)
					+ "].");
		}
		return ret;
	}
	
	
	
	/**
	 * Method return full query from HttpServletRequest
	 * (not only parameters).
	 * @param httpServletRequest HttpServletRequest
	 * @return full request query
	 */
	public static String getRequestQuery(HttpServletRequest httpServletRequest) {
		String queryString = null;
		if (null != httpServletRequest) {
			// The raw query as sent, not decoded, and null when the request has none.
			queryString = httpServletRequest.getQueryString();
		}
		return queryString;
	}

	/**
	 * Method construct request information for logging, which looks as
	 * "RequestURL is [%1$s];RequestQuery is [%2$s]".
	 * If paramtere is null, than result wouldn't be null. 
	 * @param httpServletRequest HttpServletRequest to use
	 * @return string value of request
	 */
	public static String getRequestInfo4Log(
			HttpServletRequest httpServletRequest) {
		String ret = null;
		if (null != httpServletRequest) {
			String requestURL = httpServletRequest.getRequestURL().toString();
			ret = "RequestURL is [" + requestURL + "];";
			ret += "RequestQuery is [" + getRequestQuery(httpServletRequest) + "]";
		} else {
			// Never returns null, so debug messages can call this for a null request.
			ret = "[null]";
		}
		return ret;
	}
	
	/**
	 * Method return name of the core WebApp. 
	 * If given string contains question mark, web application name 
	 * is part of the string before question mark.
	 * @param urlValue string
	 * @return web application name
	 */
	public static String getURLWebApp(String urlValue)
	{
		// Cuts at the first "?" and keeps everything before it. A string without "?" is returned
		// unchanged.
		int questionMark = urlValue.indexOf("?");
		String webAppName = urlValue;
		if (-1 != questionMark) {
			webAppName = urlValue.substring(0, questionMark);
		} 	
		return webAppName;
	}
	
	/**
	 * Method returns part of the request query, which follows given parameter name
	 * and the "=" after it.
	 * @param httpServletRequest httpServletRequest to take query from
	 * @param parameterName String parameter name, which precedes
	 * return string
	 * @return part of the request query or null, if something goes wrong
	 */
	public static String getRequestQueryStartFromParameter(HttpServletRequest httpServletRequest, String parameterName)
	{
		String paramQuery = null;
		if (null != httpServletRequest) {
			String queryString = httpServletRequest.getQueryString();
			if (null != queryString)
			{
				int index = ("&" + queryString).indexOf("&" + parameterName + "=");
				if (-1 != index) {
					paramQuery = queryString.substring(index + 
							parameterName.length() + 1);		
				}
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("getRequestQueryStartFromParameter "
					+ " - end. "
					+ "Ret is [" + paramQuery + "]. "
					+ "RequestInfo is [" + getRequestInfo4Log(httpServletRequest) + "].");
		}
		return paramQuery;
	}
	
	/**
	 * Method checks if url from request matches to given url.
	 * @param patternParameters PatternParameters for request url check
	 * @param httpServletRequest request, from which url is parsed
	 * @return true if url from request matches to given url
	 */
	public static boolean containUrl(PatternParameters[] patternParameters, HttpServletRequest httpServletRequest)
	{
		boolean ret = false;
		
		String requestURL = getRequestURL(httpServletRequest);	
		
		if (logger.isDebugEnabled()) {
			logger.debug("RequestInfo is [" + getRequestInfo4Log(httpServletRequest) + "].");
		}
		
		if (null != patternParameters)
		{
			for (int j = 0; j < patternParameters.length; j++) {
				PatternParameters patternParameter = patternParameters[j];
				Pattern pattern = patternParameter.getPattern();
				// The whole rewritten request URL must match. The query string is not part of it,
				// so required parameters are checked only through getParameter.
				Matcher matcher = pattern.matcher(requestURL);
				if (matcher.matches())
				{
					String parameterName = patternParameter.getParameterName();
					String parameterValue = patternParameter.getParameterValue();
					// A pattern with no required parameter accepts any request whose URL matches.
					// A pattern whose parameter differs does not stop the loop, so a later pattern
					// can still accept the request.
					if ((null == parameterName) || (null == parameterValue))
					{
						if (logger.isDebugEnabled()) {
							logger.debug("requestURL [" + requestURL + 
								"] macthes to pattern [" + pattern + "] and we do" +
								" not have required parameters.");
						}
						ret = true;
						break;
					}
					String parameterFromRequest = httpServletRequest.getParameter(parameterName);
					if (parameterValue.equals(parameterFromRequest))
					{
						if (logger.isDebugEnabled()) {
							logger.debug("requestURL [" + requestURL + 
									"] macthes to pattern [" + pattern + "]." +
									" Required parameter [" + parameterName + 
									"] has required value [" + parameterValue + "].");
						}
						ret = true;
						break;
					} else {
						if (logger.isDebugEnabled()) {
							logger.debug("requestURL [" + requestURL + 
									"] macthes to pattern [" + pattern + "]," +
									" but request does not contains required parameter [" + 
									parameterName + "] with required value [" + parameterValue + "].");
						}
						ret = false;
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Method checks if requestURL endsWith one of addresses, at a dot boundary.
	 * @param urlList list of addresses to use for check
	 * @param requestURL is checked
	 * @return true if requestURL is an address from urlList or ends with "." and that address
	 */
	public static boolean endWithUrl(List<URLsType.UrlType> urlList, String requestURL) {
		boolean ret = false;
		
		if (logger.isDebugEnabled()) {
			logger.debug("requestURL " + requestURL);
		}
		if ((null != urlList) && (null != requestURL)) {
			for (URLsType.UrlType urlType4look : urlList) {
				String url = urlType4look
						.getValue();
				// Empty entries are skipped, so one blank entry matches no URL. The comparison
				// ignores case, and an address matches only whole dot-separated labels.
				if (!isStringEmpty(url)) {
					String suffix = url.startsWith(".") ? url : "." + url;
					if (("." + requestURL).toLowerCase().endsWith(suffix.toLowerCase())) {
						ret = true;
						break;
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Method return domain from url.
	 * @param urlValue String
	 * @return domain or null
	 */
	public static String getURLDomain(String urlValue) {
		return getURLHostOrDomain(urlValue, true);
	}
	
	
	/**
	 * Method return host from url.
	 * @param urlValue String
	 * @return host or null
	 */
	public static String getURLHost(String urlValue)
	{
		return getURLHostOrDomain(urlValue, false);
	}
	
	/**
	 * Method return host or domain from url.
	 * The domain is the part of the host starting from the first dot.
	 * Prefix https:// or http://, port(":" followed by port number) and suffix part, started with "/" are removed.
	 * If the host is IP address, then it won't matter what is the isDomain value.
	 * @param urlValue url to process
	 * @param isDomain if true - get the substring starting from the first dot, otherwise - all.
	 * @return host or domain string
	 */
	public static String getURLHostOrDomain(String urlValue, boolean isDomain)
	{
		String domain = null;
		if (null != urlValue) {
			int slash = 0;
			domain = urlValue;
			if (urlValue.startsWith(HTTPS_STRING)) {
				slash = urlValue.indexOf("/", HTTPS_STRING.length());
				if (-1 != slash) {
					domain = urlValue.substring(HTTPS_STRING.length(), slash);
				} else {
					domain = urlValue.substring(HTTPS_STRING.length());
				}
			} else if (urlValue.startsWith(HTTP_STRING)) {
				slash = urlValue.indexOf("/", HTTP_STRING.length());
				if (-1 != slash) {
					domain = urlValue.substring(HTTP_STRING.length(), slash);
				} else {
					domain = urlValue.substring(HTTP_STRING.length());
				}
			}

			boolean isIPv6Address = false;

			int openBrackets = domain.indexOf("[");
			if (openBrackets != -1) {
				isIPv6Address = true;
				domain = domain.substring(openBrackets + 1);
				int closeBrackets = domain.indexOf("]");
				if (closeBrackets != -1) {
					domain = domain.substring(0, closeBrackets);
				}
			} else {
				// Without brackets, two or more colons mean an IPv6 literal, so the colon is not
				// read as a port separator.
				int firstColon = domain.indexOf(":");
				if (firstColon != -1) {
					int secondColon = domain.indexOf(":", firstColon + 1);
					if (secondColon != -1) {
						isIPv6Address = true;
					}
				}
			}

			if (!isIPv6Address) {
				int colon = domain.indexOf(":");
				if (colon != -1) {
					domain = domain.substring(0, colon);
				}
				if (isDomain) {
					// handle IP address, if given
					if (!Character.isDigit(domain.charAt(0))) {
						int dot = domain.indexOf(".");
						if (dot != -1) {
							domain = domain.substring(dot);
						}
					}
				}
			}
		}
		return domain;
	}
	
	
	public static String getURLWihoutDomain(String urlValue) {
		int slash = 0;
		String ret = null;
		if (urlValue.startsWith(HTTPS_STRING)) {
			slash = urlValue.indexOf("/", HTTPS_STRING.length());
		} else if (urlValue.startsWith(HTTP_STRING)) {
			slash = urlValue.indexOf("/", HTTP_STRING.length());
		}
		ret = urlValue.substring(slash + 1);
		return ret;
	}
	
	/**
	 * Method redirects to the url requested by httpServletRequest.
	 * @param httpServletRequest request to take url from
	 * @param httpServletResponse response used for redirect
	 * @return true if redirect succeeded, false otherwise
	 */
	public static boolean redirect2itself(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) {
		if (logger.isDebugEnabled())
		{
			logger.debug("redirect2itself(HttpServletRequest, HttpServletResponse) - start");
		}
		boolean ret = false;
		String redirectURL = constructRedirect2ItselfURL(httpServletRequest);	
		ret = doRedirect(httpServletResponse, redirectURL);
		if (logger.isDebugEnabled())
		{
			StringBuffer sb = new StringBuffer("redirect2itself(HttpServletRequest, HttpServletResponse) - end. Ret is [");
			sb.append(ret); 
			sb.append("].");
			logger.debug(sb);
		}
		return ret;
	}

	/**
	 * Method construct url to itself, e.g. get, requested by httpServletRequest
	 * @param httpServletRequest
	 * @return url to itself
	 */
	public static String constructRedirect2ItselfURL(
			HttpServletRequest httpServletRequest) {
		if (logger.isDebugEnabled())
		{
			logger.debug("constructRedirect2ItselfURL(HttpServletRequest) - start");
		}
		String queryString = getRequestQuery(httpServletRequest);
		String requestURL = getRequestURL(httpServletRequest);	

        StringBuffer url = new StringBuffer("");
		url.append(requestURL);
		
        // The "?" is added only for a non-empty query, so no bare trailing "?" appears.
        if ( (null != queryString) && 
			(!queryString.equals("")) ) {
        	url.append("?");
        	url.append(queryString);
        }

        String returnString = url.toString();
        if (logger.isDebugEnabled())
		{
			StringBuffer sb = new StringBuffer("constructRedirect2ItselfURL(HttpServletRequest) - end. Ret is [");
			sb.append(returnString);
			sb.append("].");
			logger.debug(sb);
		}
		return returnString;
	}
	
	/**
	 * Method redirect to given url using httpServletResponse
	 * @param httpServletResponse HttpServletResponse to used for redirect
	 * @param redirectUrl URL to redirect
	 * @return true is redirect successed, false otherwise
	 */
	public static boolean doRedirect(
			HttpServletResponse httpServletResponse, String redirectUrl) {
		if (logger.isDebugEnabled())
		{
			logger.debug("doRedirect(HttpServletResponse, String) - start");
		}
		boolean ret = false;
		try {
			// encodeRedirectURL may add the session id when the client does not use cookies. Only
			// IOException is caught, so an IllegalStateException from an already committed
			// response propagates.
			httpServletResponse.sendRedirect(httpServletResponse
					.encodeRedirectURL(redirectUrl));
			
			if (logger.isDebugEnabled())
			{
				StringBuffer sb = new StringBuffer("Send redirect to [");
				sb.append(redirectUrl);
				sb.append("].");
				logger.debug(sb);
			}
			ret = true;
		} catch (IOException e) {
			StringBuffer sb = new StringBuffer("Failed redirect to [");
			sb.append(redirectUrl);
			sb.append("].");
			logger.warn(sb, e);
		}
		if (logger.isDebugEnabled())
		{
			StringBuffer sb = new StringBuffer("doRedirect(HttpServletResponse, String) - end. Ret is [");
			sb.append(ret);
			sb.append("].");
			logger.debug(sb);
		}
		return ret;
	}

	/**
	 * Method retrieve java.util.Properties from given 
	 * PropertiesType, containing Properties.
	 * @param properties PropertiesType with properties.
	 * @return java.util.Properties
	 */
	public static Properties getPropetiesFromConfiguration(final PropertiesType properties) {
		Properties ret = null;
		if (null != properties) {
			// A null PropertiesType gives null, while a null property list gives an empty
			// Properties. For duplicate names the last value wins.
			ret = new Properties();
			List<PropertiesType.Property> propertyList = properties.getProperty();
			if (null != propertyList) {
				for (Iterator iterator = propertyList.iterator(); iterator
						.hasNext();) {
					PropertiesType.Property property = (PropertiesType.Property) iterator.next();
					String name = property.getName();
					String value = property.getValue();
					ret.put(name, value);
					if (logger.isDebugEnabled()) {
						logger.debug("Read from configuration property ["
								+ name + "] with value [" + value + "].");
					}
				}
			}
		}
		return ret;
	}

	
	/**
	 * Method checks if given string matches one of patterns
	 * @param patterns patterns to check
	 * @param string string to be checked
	 * @return true if matches one of patterns
	 */
	public static boolean checkPatterns(final Pattern[] patterns, final String string) {
		boolean ret = false;
		if (null != patterns) {
			// Each pattern must match the whole string, and the first match ends the search. Null
			// patterns give false.
			for (int j = 0; j < patterns.length; j++) {
				Pattern pattern = patterns[j];
				Matcher matcher = pattern.matcher(string);
				if (matcher.matches()) {
					ret = true;
					if (logger.isDebugEnabled()) {
						logger.debug("string [" + string
								+ "] macthes to pattern [" + pattern + "].");
					}
					break;
				}
			}
		} 
		return ret;
	}

/**
	 * Method print to debug log calling methods stack including
	 * class and method names.  
	 *
	 */
	public static void logCallingStack(Object object)
	{
		if (logger.isDebugEnabled())
		{
			logger.debug("Calling Stack for access of [" + object.getClass().getName() + "] object [" + object + 
					"] by ClassLoader: " + object.getClass().getClassLoader().toString() );
			logger.debug("The stack is following:");
			// The printed frames start with getStackTrace and this method before the callers.
			StackTraceElement[] stackTraceElements = Thread.currentThread()
					.getStackTrace();
			for (StackTraceElement stackTraceElement : stackTraceElements) {
				logger.debug(stackTraceElement.toString());
			}
			logger.debug("End of the stack.");
		}
		
	}

	public static boolean isStringEmpty(final String text) {
		// A string of only whitespace is not empty.
		boolean ret = (text == null || "".equals(text));
		return ret;
	}
	
}
