/*
 * Runs a browser-redirect protocol that reproduces a single sign-on cookie in another domain and
 * carries a logout across every domain that joined in. mdssoSupport handles each servlet request:
 * marker parameters route it to takeCareMDSSO, logout requests go to takeCareLogout, and otherwise
 * a login hop to the referring application may start. Each hop appends its return URL unencoded
 * after a marker parameter, and the receiving step cuts it back out of the raw query string. The
 * security context cached on the request is shared state: getValidatedSecurityContext fills it,
 * enableSSOInternal replaces it and justLogout clears it.
 */
package com.hp.sw.bto.ast.security.lwsso.utils;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
import com.hp.sw.bto.ast.security.context.LWSSOInternalUtils;
import com.hp.sw.bto.ast.security.context.LWSSOSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextCreationException;
import com.hp.sw.bto.ast.security.context.SecurityContextData;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;
import com.hp.sw.bto.ast.security.lwsso.Constants;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Has only static members, so per-request state lives in the security context stored on the
 * request and in the cookies written through that context, and configuration is fetched from
 * LWSSOConfigurationManager at each use.
 */
public class LWSSOMuitiDomainSupport {
    
    private static final Log logger = LogFactory.getLog(LWSSOMuitiDomainSupport.class);

    /**
     * method which provide Multi Domain SSO Support.
     * 
     * @param httpServletRequest
     *            HttpServletRequest
     * @param httpServletResponse
     *            HttpServletResponse
     * @return true if doQuery was already handled
     */
    public static boolean mdssoSupport(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("mdssoSupport(HttpServletRequest, HttpServletResponse) - start");
        // ret stays false unless a redirect is attempted, and it carries the result of
        // LWSSOInternalUtils.doRedirect when one is. The branches below are tested in order and
        // only the first match runs. Protocol markers come first so that a flow step is handled
        // even when the browser already holds a valid cookie, and logout comes before the cookie
        // check so that a logged-in user's logout request does not land in the do-nothing branch.
        boolean ret = false;
        // The referer, request URL and query are read once here and reused by couldMDSSOHelp and
        // by the redirect built below.
        String refererValue = LWSSOInternalUtils.getRefererValue(httpServletRequest);
        String requestURL = LWSSOInternalUtils.getRequestURL(httpServletRequest);
        String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);
        if (logger.isDebugEnabled())
            logger.debug("The referer value [" + refererValue + "]. RequestURL [" + requestURL + "]. QueryString ["
                    + queryString + "].");
        if (isMDSSOURL(httpServletRequest)) {
            ret = takeCareMDSSO(httpServletRequest, httpServletResponse);
        } else if (SecurityContextUtils.isLogoutRequest(httpServletRequest)) {
            ret = takeCareLogout(httpServletRequest, httpServletResponse);
        } else if (isValidLWSSOCookieExist(httpServletRequest, httpServletResponse)) {
            // When isValidLWSSOCookieExist reports a usable cookie this domain already has a
            // session, so nothing is done and ret stays false.
            if (logger.isDebugEnabled())
                logger.debug("LWSSO cookie already exists");
        } else if (couldMDSSOHelp(httpServletRequest, refererValue, requestURL)) {
            // A login hop is tried only for a GET that came from another domain (another host in
            // demo mode) whose hosts pass isHostTrusted; anything else falls through with ret
            // false.
            String refererWebApp = LWSSOInternalUtils.getURLWebApp(refererValue);
            if (logger.isDebugEnabled())
                logger.debug("The refererWebApp  [" + refererWebApp + "].");

            // The hop goes to the referring web application with this request's URL and query
            // appended after LWSSO_MDSSO_REQUEST. Writing R for that constant, web app U, request
            // URL V and query q=1 give U?R=V&q=1.
            String redirectURL = constructMDSSORequestURL(refererWebApp, Constants.LWSSO_MDSSO_REQUEST, requestURL, queryString);
            if (logger.isDebugEnabled())
                logger.debug("MDSSORequestURL 1 is [" + redirectURL + "].");
            // A URL longer than Constants.URL_MAX_LENGHT is not sent; ret stays false, so the
            // request goes on as if no hop were possible.
            if (redirectURL.length() > Constants.URL_MAX_LENGHT) {
                logger.warn("MDSSORequestURL is [" + redirectURL + "] and its lenght is more than ["
                        + Constants.URL_MAX_LENGHT + "]. Can not redirect it. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            } else {
                // doRedirect's result becomes this method's return value.
                ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
            }
        }
        if (logger.isDebugEnabled())
            logger.debug("mdssoSupport(HttpServletRequest, HttpServletResponse) - end. Ret is [" + ret
                    + "]. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        return ret;
    }

    public static boolean isValidLWSSOCookieExist(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("isValidLWSSOCookieExist(HttpServletRequest, HttpServletResponse) - start");

        // Presence of the cookie is checked first; the context is built and validated only when it
        // is there, so a request without the cookie returns false without calling
        // getValidatedSecurityContext.
        boolean ret = LWSSOSecurityContext.isLWSSOCookieExist(httpServletRequest);
        if (ret) {
            // getValidatedSecurityContext may build the context from the cookie and cache it on
            // the request, so later steps in the same request reuse the same object.
            SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
            // If no context can be built, or it is not an LWSSOSecurityContext, ret stays true on
            // the cookie's presence alone.
            if (securityContext != null && securityContext instanceof LWSSOSecurityContext) {
                LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
                // An expired token makes the cookie count as absent, which lets mdssoSupport go on
                // to couldMDSSOHelp and a possible login hop.
                if (!lwssoSecurityContext.isTokenNotExpired()) {
                    if (logger.isDebugEnabled())
                        logger.debug("securityContext is not null, but expired [" + securityContext
                                + "]. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)
                                + "].");
                    ret = false;
                }

                // The context is rejected here only when both the token and the context report
                // empty; either one alone keeps ret as it was.
                if (lwssoSecurityContext.isEmptyToken() && lwssoSecurityContext.isEmpty()) {
                    if (logger.isDebugEnabled())
                        logger.debug("securityContext is not null, but empty [" + securityContext + "]. RequestInfo is ["
                                + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                    ret = false;
                }
            }
        }
        if (logger.isDebugEnabled())
            logger.debug("isValidLWSSOCookieExist(HttpServletRequest). Ret is [" + ret + "].");
        return ret;
    }

    public static boolean isMDSSOURL(HttpServletRequest httpServletRequest) {

        String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);
        // Uses a plain substring search over the raw query for LWSSO_MDSSO_PREFIX, so the prefix
        // matches anywhere, including inside a parameter value, while the per-step tests in
        // takeCareMDSSO use getParameter. A null query gives false.
        boolean ret = queryString != null && queryString.indexOf(Constants.LWSSO_MDSSO_PREFIX) != -1;
        if (logger.isDebugEnabled())
            logger.debug("isMDSSOURL(String queryString) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Handles one protocol step, chosen by the first marker parameter found in the order below; a
     * request carrying several markers is handled only by the earliest matching branch. Branches
     * that redirect return the redirect result, while GetSecurityToken4URL,
     * logout-process-finished, an empty token at check-cookie, a missing cookie at check-cookie
     * and an unmatched marker all return false so the request continues.
     */
    private static boolean takeCareMDSSO(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("takeCareMDSSO(HttpServletRequest, HttpServletResponse) - start");

        boolean ret = false;
        // Step on the referring application: the browser arrived with LWSSO_MDSSO_REQUEST and is
        // sent back to the requesting URL with this server's token attached under
        // LWSSO_MDSSO_RESPONSE.
        if (isMDSSORequestURL(httpServletRequest)) {
            String redirectURL = constructMDSSOAuthURL(httpServletRequest, httpServletResponse);
            if (logger.isDebugEnabled())
                logger.debug("MDSSOAuthURL 2 is constructed.");
            ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
        } else if (isMDSSOAuthURL(httpServletRequest)) {
            // Step back on the requesting application: the token from LWSSO_MDSSO_RESPONSE becomes
            // a context and a cookie, then the browser is sent to the same URL with a check-cookie
            // marker in place of the token, so the next request shows whether the browser stored
            // the cookie.
            if (createAuth(httpServletRequest, httpServletResponse)) {
                String redirectURL = constructCheckCookieURL(httpServletRequest);
                if (logger.isDebugEnabled())
                    logger.debug("CheckCookieURL 3 is [" + redirectURL + "].");
                ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
            } else {
                logger.warn("Server can not create Authentication. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                ret = false;
            }
        } else if (isCheckCookieURL(httpServletRequest)) {
            // Third step: the cookie must now come back from the browser; if it does not, only a
            // warning is logged and ret stays false.
            if(LWSSOSecurityContext.isLWSSOCookieExist(httpServletRequest)) {
                SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
                if (securityContext instanceof LWSSOSecurityContext) {
                    LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
                    // An empty token cannot be registered for logout, so the cookie is disabled
                    // and the request continues without a redirect.
                    if (lwssoSecurityContext.isEmptyToken()) {
                        logger.debug("can not go to the registration of the logout URL. It is EMPTY_TOKEN. We should disable the cookie.");
                        justLogout(httpServletRequest, httpServletResponse);
                        ret = false;
                    } else {
                        logger.debug("we should go to registration of logout URL.");
                        // Cuts the check-cookie marker and everything after it, leaving the URL
                        // the user first asked for.
                        String redirectURL = removeParameterAndConstructRedirect2AppURL(httpServletRequest, Constants.LWSSO_MDSSO_CHECK_COOKIE);

                        // The cookie issuer is asked to record this application for a later
                        // logout, and the issuer's registration step redirects back to the URL
                        // appended here. When no issuer URL can be built the browser goes straight
                        // to the stripped URL.
                        String newRedirectURL = constructRegisterLogoutURL(httpServletRequest, httpServletResponse, redirectURL);
                        if (newRedirectURL != null && !newRedirectURL.equals("")) {
                            redirectURL = newRedirectURL;
                        } else {
                            logger.warn("Can not construct RegisterLogoutURL. Problem with a multi domain logout is expected. RequestInfo is ["
                                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                        }
                        if (logger.isDebugEnabled())
                            logger.debug("redirectURL is [" + redirectURL + "].");
                        ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
                    }
                }
            } else {
                logger.warn("Browser can not add cookie. Please ensure that domains is in the Intranet/Trusted zone. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
        } else if (isGetSecurityToken4URL(httpServletRequest)) {
            // GetSecurityToken4URL carries a token directly in the URL; the context is created
            // from it and the request proceeds without a redirect.
            if (createAuth(httpServletRequest, httpServletResponse)) {
                if (logger.isDebugEnabled())
                    logger.debug("created Authentication from GetSecurityToken4URL. RequestInfo is ["
                            + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                // the SC was created from the URL token, so the request
                // is marked as already validated
                logger.debug("We have created SC after received GetSecurityToken4URL in URL. Should not validate request");
                SecurityContextUtils.setRequestValidated(httpServletRequest, true);
                // ret is false on both outcomes, so the request always continues to the
                // application; only the validated flag differs.
                ret = false;
            } else {
                logger.warn("Server can not create Authentication from GetSecurityToken4URL. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                ret = false;
            }
        } else if (isRegisterLogoutURL(httpServletRequest)) {
            // register from the logout app
            takeCareLogoutRegistration(httpServletRequest, httpServletResponse);

            // must redirect to the logout application
            String redirectURL = constructOperationFinishedURL(httpServletRequest, httpServletResponse, Constants.LWSSO_MDSSO_LOGOUT_REGISTRATION_REQUEST);
            if (logger.isDebugEnabled())
                logger.debug("FinishLogout redirectURL is [" + redirectURL + "].");
            // The browser returns to the URL that followed
            // LWSSO_MDSSO_LOGOUT_REGISTRATION_REQUEST, with its first & turned into ?, whatever
            // takeCareLogoutRegistration returned.
            ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
        } else if (isExecuteLogoutURL(httpServletRequest)) {
            // the first for execute is just to
            // remove the SC
            justLogout(httpServletRequest, httpServletResponse);
            // not to authenticate in the original
            // application
            SecurityContextUtils.setLogoutRequest(httpServletRequest, true);

            // must redirect to the logout application
            String redirectURL = constructExecuteLogoutFinishedURL(httpServletRequest, httpServletResponse, Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_REQUEST);
            if (logger.isDebugEnabled())
                logger.debug("FinishExceuteLogout redirectURL is [" + redirectURL + "].");
            // Sends the browser back to the issuer with LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED naming
            // this request's URL, so takeCareExecuteLogoutFinisghed on the issuer can drop this
            // application from its list.
            ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
        } else if (isExecuteLogoutFinisghedURL(httpServletRequest)) {
            // Runs on the issuer after one application has logged out; it either moves to the next
            // registered application or finishes the logout.
            ret = takeCareExecuteLogoutFinisghed(httpServletRequest, httpServletResponse);
        } else if (isStartLogoutProcessURL(httpServletRequest)) {
            // Runs on the issuer when the logout began in another domain.
            ret = takeCareStartLogoutProcess(httpServletRequest, httpServletResponse);
        } else if (isLogoutProcessFinishedURL(httpServletRequest)) {
            // Final step back at the initiator: the local session ends and no redirect follows, so
            // ret stays false.
            justLogout(httpServletRequest, httpServletResponse);
            // not to authenticate in the original
            // application
            SecurityContextUtils.setLogoutRequest(httpServletRequest, true);
        }
        if (logger.isDebugEnabled())
            logger.debug("takeCareMDSSO(HttpServletRequest, HttpServletResponse) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Builds requestURL?<query without the response token>&LWSSO_MDSSO_CHECK_COOKIE=null. Expects
     * a non-null query, since indexOf is called on it directly.
     */
    private static String constructCheckCookieURL(HttpServletRequest httpServletRequest) {
        if (logger.isDebugEnabled())
            logger.debug("constructCheckCookieURL(HttpServletRequest) - start");

        String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);
        String requestURL = LWSSOInternalUtils.getRequestURL(httpServletRequest);

        String newQuery = null;
        // LWMDSSO query has smth like
        // LWMDSSO_RES=....
        int index = queryString.indexOf(Constants.LWSSO_MDSSO_RESPONSE);
        // Writing RES for LWSSO_MDSSO_RESPONSE: query RES=t gives index 0 and keeps nothing;
        // a=1&RES=t gives index 4 and keeps a=1, dropping the & before RES. Anything after the
        // token is dropped in both cases, and a query without RES is kept whole.
        if (index == 0) {
            // it is the first parameter
            newQuery = null;
        } else if (index > 0) {
            // it is from &LWMDSSO_RES
            newQuery = queryString.substring(0, index - 1);
        } else {
            newQuery = queryString;
        }
        StringBuffer checkQuery = new StringBuffer("");
        checkQuery.append(Constants.LWSSO_MDSSO_CHECK_COOKIE);
        checkQuery.append("=");
        // The value is the literal text null; isCheckCookieURL tests only that the parameter is
        // present.
        checkQuery.append("null");

        StringBuffer url = new StringBuffer("");
        url.append(requestURL);
        // A kept query a=1 becomes a=1&LWSSO_MDSSO_CHECK_COOKIE=null, and an empty one becomes
        // just the marker; a ? is always added because the marker is always present.
        if (newQuery != null && !newQuery.equals("")) {
            newQuery = newQuery + "&" + checkQuery.toString();
        } else {
            newQuery = checkQuery.toString();
        }
        url.append("?");
        url.append(newQuery);
        String ret = url.toString();
        if (logger.isDebugEnabled())
            logger.debug("constructCheckCookieURL(HttpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    private static boolean isCheckCookieURL(HttpServletRequest httpServletRequest) {
        // A null request counts as no match rather than failing; the value of the parameter is
        // never looked at.
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_CHECK_COOKIE) != null;
        if (logger.isDebugEnabled())
            logger.debug("isCheckCookieURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Rebuilds the request URL with parameterToRemove and every parameter after it cut off; the ?
     * is added only when some query remains.
     */
    private static String removeParameterAndConstructRedirect2AppURL(HttpServletRequest httpServletRequest,
            String parameterToRemove) {
        if (logger.isDebugEnabled())
            logger.debug("removeParameterAndConstructRedirect2AppURL(HttpServletRequest) - start");
        String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);
        String requestURL = LWSSOInternalUtils.getRequestURL(httpServletRequest);

        String newQuery = null;
        // Removing P: query a=1&P=x&b=2 has index 4 and keeps a=1, so b=2 goes too; P=x&a=1 keeps
        // nothing and yields the bare request URL. Expects a non-null query because indexOf is
        // called on it directly.
        int index = queryString.indexOf(parameterToRemove);
        if (index == 0) {
            // it is the first parameter
            newQuery = null;
        } else if (index > 0) {
            // it is preceded by "&"
            newQuery = queryString.substring(0, index - 1);
        } else {
            newQuery = queryString;
        }
        StringBuffer url = new StringBuffer("");
        url.append(requestURL);
        if (newQuery != null && !newQuery.equals("")) {
            url.append("?");
            url.append(newQuery);
        }
        String ret = url.toString();
        if (logger.isDebugEnabled())
            logger.debug("removeParameterAndConstructRedirect2AppURL(HttpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Turns the token carried in the URL into an LWSSO context and writes its cookie. The token is
     * read from LWSSO_MDSSO_RESPONSE and, when that is absent, from
     * LWSSO_MDSSO_GET_SECURITY_TOKEN_4_URL, so the login hop and the token-in-URL entry share this
     * path.
     */
    public static boolean createAuth(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("createAuth(HttpServletRequest, HttpServletResponse) - start");

        boolean ret = false;
        String token = httpServletRequest.getParameter(Constants.LWSSO_MDSSO_RESPONSE);
        if (token == null) {
            token = httpServletRequest.getParameter(Constants.LWSSO_MDSSO_GET_SECURITY_TOKEN_4_URL);
        }
        try {
            // A creation failure is logged and yields false; enableSSOInternal is not reached, so
            // no cookie is written.
            LWSSOSecurityContext securityContext = (LWSSOSecurityContext) SecurityContextInternalFactoryImpl
                    .getInstance().createLWSSOSecurityContext(token);
            // A null domain is passed to enableSSOInternal here, unlike the logout paths, which
            // pass the context's own domain; the new context is cached on the request only if
            // enabling succeeds.
            ret = enableSSOInternal(httpServletRequest, httpServletResponse, securityContext, null);
        } catch (SecurityContextCreationException e) {
            logger.warn("Can not create LWSSO token. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].", e);
        }
        if (logger.isDebugEnabled())
            logger.debug("createAuth(HttpServletRequest, HttpServletResponse) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Marks the step where the browser returns with a token; only the parameter's presence
     * matters.
     */
    private static boolean isMDSSOAuthURL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_RESPONSE) != null;
        if (logger.isDebugEnabled())
            logger.debug("isMDSSOAuthURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Runs on the referring application. It cuts the return URL out of the query and attaches this
     * server's token when the return host passes isHostTrusted and the context validates;
     * otherwise it attaches a token made from the sdt=NO_COOKIE marker.
     */
    private static String constructMDSSOAuthURL(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("constructMDSSOAuthURL(HttpServletRequest) - start");

        StringBuffer orig_url = new StringBuffer("");
        String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);
        String newQuery = null;

        if (queryString != null) {
            int index = queryString.indexOf(Constants.LWSSO_MDSSO_REQUEST);
            // Everything after LWSSO_MDSSO_REQUEST= is the return URL, because
            // constructMDSSORequestURL appended it unencoded there. With R for the constant,
            // R=V/p&q=1 yields V/p&q=1; the +1 skips the = sign.
            newQuery = queryString.substring(index + Constants.LWSSO_MDSSO_REQUEST.length() + 1);
            orig_url.append(newQuery);
        }

        StringBuffer buf = new StringBuffer("");
        // The first & becomes ?, restoring V/p?q=1; a return URL without parameters has no & and
        // stays unchanged.
        String url = orig_url.toString().replaceFirst("\\&", "?");

        String redirectedHost = LWSSOInternalUtils.getURLHost(url);
        // Default token used when no usable context exists; it is swapped for a factory-made token
        // further down.
        String token = "sdt=NO_COOKIE";
        // if the redirected host is trusted by this application (otherwise it
        // may be an attack)
        // then will take care about this
        if (isHostTrusted(redirectedHost)) {
            if (logger.isDebugEnabled())
                logger.debug("The request application host [" + redirectedHost
                        + "] is trusted. Get token from SecurityContext.");
            // httpServletRequest/httpServletResponse are passed in order not
            // to redirect from POST etc to GET etc
            SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
            if (logger.isDebugEnabled()) {
                logger.debug("securityContext is [" + securityContext + "], httpServletRequest is ["
                        + httpServletRequest + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
            if (securityContext == null) {
                // the user is still not authenticated
                logger.warn("securityContext is null, problem with MD suppot can be expected!. httpServletRequest is ["
                        + httpServletRequest + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
            if (securityContext instanceof LWSSOSecurityContext) {
                LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
                // Only a context that validates here gives up its real token; a null or non-LWSSO
                // context leaves the default marker.
                if (lwssoSecurityContext.validate(httpServletRequest, httpServletResponse, false)) {
                    logger.debug("SecurityContext is validated, so get token.");
                    token = lwssoSecurityContext.getToken();
                }
            }
        } else {
            logger.info("The request application host [" + redirectedHost + "] is not trusted.");
        }

        // The swapped URL differs from the original only if an & became ?, meaning it already has
        // a query, so the response parameter is joined with &; otherwise it opens the query with
        // ?. V/p?q=1 gets &RES=, while V/p gets ?RES=.
        buf.append(url);
        // was url replaced; i.e. does it have query parameters
        if (!url.equals(orig_url.toString())) {
            buf.append("&");
        } else {
            buf.append("?");
        }
        buf.append(Constants.LWSSO_MDSSO_RESPONSE);
        buf.append("=");

        // The default marker is passed to the factory so the browser receives a token in the
        // factory's format even without a session; if creation fails the marker text itself is
        // sent.
        if (token.equals("sdt=NO_COOKIE")) {
            SecurityContext securityContext;
            try {
                securityContext = SecurityContextInternalFactoryImpl.getInstance().createLWSSOSecurityContext(token);
                LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
                token = lwssoSecurityContext.getToken();
            } catch (SecurityContextCreationException e) {
                logger.warn("Can not get for MDSSO response [" + token + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
        }

        // the token itself is kept out of the log
        int tokenStart = buf.length();
        // The limit counts the whole URL including the token; when it is exceeded the short marker
        // text is appended instead, so the hop still completes, only without a session.
        if (buf.length() + token.length() > Constants.URL_MAX_LENGHT) {
            logger.warn("redirectURL 2 lenght is more than [" + Constants.URL_MAX_LENGHT
                    + "]. Can not redirect it. Redirect without token. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            buf.append("sdt=NO_COOKIE");
        } else {
            buf.append(token);
        }

        String returnString = buf.toString();
        if (logger.isDebugEnabled())
            logger.debug("constructMDSSOAuthURL(HttpServletRequest) - end. Ret is ["
                    + returnString.substring(0, tokenStart) + "****].");
        return returnString;
    }

    /**
     * Decides whether a login hop is worth trying. It needs a GET with a referer; in demo mode the
     * referer host must differ from the request host, otherwise the referer domain must differ
     * from the request domain and both hosts must pass isHostTrusted.
     */
    private static boolean couldMDSSOHelp(HttpServletRequest httpServletRequest, String refererValue,
            String requestURL) {
        if (logger.isDebugEnabled())
            logger.debug("couldMDSSOHelp(HttpServletRequest) - start");

        boolean ret = false;
        String httpMethod = httpServletRequest.getMethod();
        if (logger.isDebugEnabled())
            logger.debug("HttpServletRequest method [" + httpMethod + "].");
        // The hop carries only the URL and query, so it is tried only for GET; other methods, or a
        // request without a referer, return false.
        if (httpMethod.equalsIgnoreCase("GET") && refererValue != null) {

            String refererHost = LWSSOInternalUtils.getURLHost(refererValue);
            String requestHost = LWSSOInternalUtils.getURLHost(requestURL);
            if (logger.isDebugEnabled())
                logger.debug("The refererHost [" + refererHost + "]. and requestHost [" + requestHost + "].");
            LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();

            if (Constants.LWSSOMode.DEMO.equals(configuration.getLWSSOMode())) {
                // Demo mode compares hosts only: a.x.com and b.x.com differ, so the hop is tried,
                // and isHostTrusted is not consulted here.
                if (!refererHost.equals(requestHost)) {
                    ret = true;
                }

            } else {

                String refererDomain = LWSSOInternalUtils.getURLDomain(refererValue);
                String requestDomain = LWSSOInternalUtils.getURLDomain(requestURL);

                if (logger.isDebugEnabled())
                    logger.debug("The refererDomain [" + refererDomain + "]. and requestDomain [" + requestDomain
                            + "].");
                // Equal domains end the check with false; only a cross-domain referer goes on to
                // the host checks, request host first and referer host second.
                if (!refererDomain.equals(requestDomain)) {
                    // from different domain, check RequestHost - if it is
                    // trusted will check also is it referer trusted
                    if (isHostTrusted(requestHost)) {
                        logger.debug("requestHost [" + requestHost
                                + "] is trusted, referer from a different host, so check if its host is trusted");
                        if (isHostTrusted(refererHost)) {
                            if (logger.isDebugEnabled())
                                logger.debug("The refererHost [" + refererHost + "] is trusted.");
                            ret = true;
                        } else {
                            logger.info("The refererHost [" + refererHost + "] is not trusted.");
                        }
                    } else {
                        logger.info("The requestHost [" + requestHost + "] is not trusted.");
                    }
                }
            }
        }

        if (logger.isDebugEnabled())
            logger.debug("couldMDSSOHelp(HttpServletRequest)  - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Builds urlToGo?redirectOperation=requestURL[&queryString]. The embedded URL is not encoded,
     * so its own parameters become siblings in the outer query, and the readers cut it back out by
     * position after redirectOperation= rather than with getParameter.
     */
    private static String constructMDSSORequestURL(String urlToGo, String redirectOperation, String requestURL,
            String queryString) {
        if (logger.isDebugEnabled())
            logger.debug("constructMDSSORequestURL(String, String) - start");
        // The first ? inside requestURL is turned into & so the outer URL keeps the one ? added
        // below: V/p?x=1 becomes V/p&x=1, giving U?OP=V/p&x=1.
        StringBuffer buf = new StringBuffer("");
        // Will see it is not first "?" - should be "&"
        String url = requestURL.replaceFirst("\\?", "&");

        buf.append(urlToGo);
        // will see it is first "?"
        buf.append("?");
        buf.append(redirectOperation);
        buf.append("=");
        buf.append(url);

        // A null or empty query adds nothing, so no trailing & appears.
        if (queryString != null && !queryString.equals("")) {
            buf.append("&");
            buf.append(queryString);
        }

        String ret = buf.toString();
        if (logger.isDebugEnabled())
            logger.debug("constructMDSSORequestURL(String, String) - end. Ret is [" + ret + "].");
        return ret;
    }

    private static boolean isMDSSORequestURL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_REQUEST) != null;
        if (logger.isDebugEnabled())
            logger.debug("isMDSSORequestURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Builds issuer?LWSSO_MDSSO_LOGOUT_REGISTRATION_REQUEST=requestURL, pointing the browser at
     * the server that issued the cookie. Returns null when the context has no issuer or the issuer
     * equals LWSSO_NO_COOKIE_ISSUER, and the caller then skips registration.
     */
    private static String constructRegisterLogoutURL(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse, String requestURL) {
        if (logger.isDebugEnabled())
            logger.debug("constructRegisterLogoutURL(String, String) - start");
        // The return URL's first ? is replaced by & below, so the only ? in the result is the one
        // placed after the issuer.
        StringBuffer buf = new StringBuffer("");
        // Will see it if it is not first parameter - should be "&"
        String url = requestURL.replaceFirst("\\?", "&");

        String cookieIssuer = null;

        SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
        if (securityContext instanceof LWSSOSecurityContext) {
            cookieIssuer = ((LWSSOSecurityContext) securityContext).getCookieIssuer();
        }
        if (logger.isDebugEnabled())
            logger.debug("The securityContext issuer is [" + cookieIssuer + "].");

        // see will not put a logout URL with no cookie issuer
        if (cookieIssuer != null && !cookieIssuer.equals(Constants.LWSSO_NO_COOKIE_ISSUER)) {
            buf.append(cookieIssuer);
            // will see it as first "?" - if not cookieIssuer - it should have
            // the "?" or "&"
            buf.append("?");
            buf.append(Constants.LWSSO_MDSSO_LOGOUT_REGISTRATION_REQUEST);
            buf.append("=");
            buf.append(url);
        } else {
            logger.warn("The securityContext issuer is [" + cookieIssuer
                    + "]. Problem with a multi domain logout is expected. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        }

        String returnString = null;
        // An empty buffer means the issuer test failed; null is returned, and the caller treats
        // null and an empty string alike.
        if (buf.length() > 0) {
            returnString = buf.toString();
        }
        if (logger.isDebugEnabled())
            logger.debug("constructRegisterLogoutURL(String, String) - end. Ret is [" + returnString + "].");
        return returnString;
    }

    private static boolean isRegisterLogoutURL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_LOGOUT_REGISTRATION_REQUEST) != null;
        if (logger.isDebugEnabled())
            logger.debug("isRegisterLogoutURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Runs on the issuer. Provided the host of the application named in the registration parameter
     * passes isHostTrusted, that application is added to the context's logout list and the cookie
     * is rewritten.
     */
    private static boolean takeCareLogoutRegistration(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("takeCareLogoutRegistration(HttpServletRequest, HttpServletResponse) - start");

        boolean ret = false;
        String logoutApplication = httpServletRequest.getParameter(Constants.LWSSO_MDSSO_LOGOUT_REGISTRATION_REQUEST);
        // Because the return URL arrives unencoded, getParameter yields the value only up to the
        // first &; anything from a ? onward is cut as well, so V/p?x=1 becomes V/p.
        int index = logoutApplication.indexOf("?");
        // that is the case if there is a redirect from the logout servlet
        if (index > 0) {
            logoutApplication = logoutApplication.substring(0, index);
        }
        String logoutHost = LWSSOInternalUtils.getURLHost(logoutApplication);
        // the sure that MDSSO wants also to logout from the host - check
        // LogoutTrustedHosts
        if (isHostTrusted(logoutHost)) {
            if (logger.isDebugEnabled())
                logger.debug("logoutHost is trusted [" + logoutHost + "]. Add it to securityContext.");
            SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
            if (logger.isDebugEnabled()) {
                logger.debug("securityContext is [" + securityContext + "], httpServletRequest is ["
                        + httpServletRequest + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
            // A null context only logs a warning; nothing is recorded and ret stays false.
            if (securityContext == null) {
                // the user is still not authenticated
                logger.warn("securityContext is null, problem with MD suppot can be expected!. httpServletRequest is ["
                        + httpServletRequest + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
            if (securityContext instanceof LWSSOSecurityContext) {
                LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
                lwssoSecurityContext.addLogoutApplication(logoutApplication);
                // we have to redo the cookie
                ret = enableSSOInternal(httpServletRequest, httpServletResponse, securityContext,
                        ((LWSSOSecurityContext) securityContext).getDomain());
            }
        } else {
            logger.info("The logoutHost [" + logoutHost + "] is not trusted.");
        }
        if (logger.isDebugEnabled())
            logger.debug("takeCareLogoutRegistration(HttpServletRequest, HttpServletResponse) - end. Ret is [" + ret
                    + "].");
        return ret;
    }

    /**
     * Extracts the return URL that follows operationAttribute= in the raw query and restores its
     * first & to ?. With OP for the attribute, OP=V/p&x=1 gives V/p?x=1.
     */
    private static String constructOperationFinishedURL(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse, String operationAttribute) {
        if (logger.isDebugEnabled())
            logger.debug("constructOperationFinishedURL(HttpServletRequest) - start");

        StringBuffer orig_url = new StringBuffer("");
        String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);

        String newQuery = null;

        if (queryString != null) {
            int index = queryString.indexOf(operationAttribute);
            // The +1 skips the = sign after the attribute name; the attribute is expected to be in
            // the query.
            newQuery = queryString.substring(index + operationAttribute.length() + 1);
            orig_url.append(newQuery);
        }
        StringBuffer buf = new StringBuffer("");
        String url = orig_url.toString().replaceFirst("\\&", "?");
        buf.append(url);

        String ret = buf.toString();
        if (logger.isDebugEnabled())
            logger.debug("constructOperationFinishedURL(HttpServletRequest, HttpServletResponse) - end. Ret is ["
                    + ret + "].");
        return ret;
    }

    /**
     * Starts or continues a logout. Without an LWSSO context, or with no usable issuer, the
     * session is ended locally and the request continues. On the issuer's domain (host in demo
     * mode) it logs out the next registered application or, when none are left, ends the session
     * and returns to the initiator; elsewhere it hands the logout over to the issuer.
     */
    private static boolean takeCareLogout(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("takeCareLogout(HttpServletRequest, HttpServletResponse) - start");

        boolean ret = false;
        String cookieIssuer = null;

        SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
        // in any case - here we do not have any SC we will do just justLogout
        if (securityContext instanceof LWSSOSecurityContext) {
            LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
            cookieIssuer = lwssoSecurityContext.getCookieIssuer();
            if (logger.isDebugEnabled())
                logger.debug("The securityContext issuer is [" + cookieIssuer + "].");

            // see will not put a logout URL with no cookie issuer
            if (cookieIssuer != null && !cookieIssuer.equals(Constants.LWSSO_NO_COOKIE_ISSUER)) {
                LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
                // Demo mode compares hosts instead of domains, as couldMDSSOHelp does.
                boolean demoMode = Constants.LWSSOMode.DEMO.equals(configuration.getLWSSOMode());

                String requestDomain = LWSSOInternalUtils.getURLDomain(LWSSOInternalUtils
                        .getRequestURL(httpServletRequest));
                String issuerDomain = LWSSOInternalUtils.getURLDomain(cookieIssuer);

                String requestHost = LWSSOInternalUtils.getURLHost(LWSSOInternalUtils
                        .getRequestURL(httpServletRequest));
                String issuerHost = LWSSOInternalUtils.getURLHost(cookieIssuer);

                String requestURL = LWSSOInternalUtils.getRequestURL(httpServletRequest);
                String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);

                // if the two domains are the same, logout and remove the
                // SecurityContext.
                boolean isSameDomainOrHost = false;
                if (demoMode) {
                    isSameDomainOrHost = requestHost.equals(issuerHost);
                } else {
                    isSameDomainOrHost = requestDomain.equals(issuerDomain);
                }

                if (logger.isDebugEnabled())
                    logger.debug("isSameDomainOrHost [" + isSameDomainOrHost + "], demoMode [" + demoMode
                            + "], requestDomain [" + requestDomain + "], issuerDomain [" + issuerDomain
                            + "], requestHost [" + requestHost + "], issuerHost [" + issuerHost + "].");
                if (isSameDomainOrHost) {
                    logger.debug("The request Domain Or Host equals to issuer Domain Or Host");
                    // Registered applications are logged out one per round trip: the first in the
                    // list is visited, and takeCareExecuteLogoutFinisghed removes it when the
                    // browser returns and then calls back here for the next one.
                    ArrayList<String> logoutApplications = lwssoSecurityContext.getLogoutApplications();
                    // check if there is another application to
                    // logout, if there is perform redirect
                    if (logoutApplications != null && logoutApplications.size() > 0) {
                        String logoutApplication = logoutApplications.get(0);
                        String newQuery = null;
                        if (queryString != null) {
                            // The forwarded query drops LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED and
                            // then LWSSO_MDSSO_START_LOGOUT_PROCESS, each together with everything
                            // after it, so markers from earlier rounds are not carried to the next
                            // application. With F for the first, a=1&F=V/p becomes a=1.
                            int index = queryString.indexOf(Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED);
                            if (index == 0) {
                                newQuery = null;
                            } else if (index > 0) {
                                newQuery = queryString.substring(0, index - 1);
                            } else {
                                newQuery = queryString;
                            }
                            if (newQuery != null) {
                                index = newQuery.indexOf(Constants.LWSSO_MDSSO_START_LOGOUT_PROCESS);
                                if (index == 0) {
                                    newQuery = null;
                                } else if (index > 0) {
                                    newQuery = newQuery.substring(0, index - 1);
                                }
                            }
                        }
                        // The application receives
                        // U?LWSSO_MDSSO_EXECUTE_LOGOUT_REQUEST=requestURL&query, and its
                        // execute-logout step sends the browser back to requestURL afterwards.
                        String redirectURL = constructMDSSORequestURL(logoutApplication, Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_REQUEST,
                                requestURL, newQuery);
                        if (logger.isDebugEnabled())
                            logger.debug("MDSSO Execute Logout RequestURL is [" + redirectURL + "].");
                        ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
                    } else {
                        logger.debug("Finished to logout all applications (or ohter applications were not exist).");
                        // The logout flag is set before the context is cleared; the initiator is
                        // read afterwards from the local reference, which justLogout does not
                        // reassign.
                        SecurityContextUtils.setLogoutRequest(httpServletRequest, true);
                        justLogout(httpServletRequest, httpServletResponse);
                        // check who initiated the logout
                        String logoutInitiator = lwssoSecurityContext.getLogoutInitiator();
                        // Without an initiator the logout began here, so no redirect follows and
                        // ret stays false.
                        if (logoutInitiator == null) {
                            logger.debug("The logout process was initiated by issuer [" + cookieIssuer + "]");
                        } else {
                            if (logger.isDebugEnabled())
                                logger.debug("The logout process was initiated by [" + logoutInitiator + "].");

                            // Returns to the initiator with the
                            // LWSSO_MDSSO_LOGOUT_PROCESS_FINISHED marker, which that server
                            // handles in takeCareMDSSO by ending its own session.
                            String redirectURL = constructLogoutProcessFinishedURL(logoutInitiator, httpServletResponse);
                            if (logger.isDebugEnabled())
                                logger.debug("after LogoutProcessFinishedURL redirectURL is [" + redirectURL + "].");
                            // already http in this.logoutInitiator
                            ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
                        }

                    }
                } else {
                    logger.debug("The request Domain Or Host does not equals to issuer Domain Or Host");
                    // go to the remote server and ask to perform logout - will
                    // redirect
                    // come back to here I can add a "flow status"; there I
                    // should stop

                    String redirectURL = constructMDSSORequestURL(cookieIssuer, Constants.LWSSO_MDSSO_START_LOGOUT_PROCESS, requestURL,
                            queryString);
                    if (logger.isDebugEnabled())
                        logger.debug("MDSSO START LOGOUT PROCESS RequestURL is [" + redirectURL + "].");
                    // The logout list is held by another domain's server, so the browser goes to
                    // the issuer with LWSSO_MDSSO_START_LOGOUT_PROCESS followed by this request's
                    // URL and query, for the issuer to record as the logout initiator.
                    ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
                }

            } else {
                // This info message is written only when debug logging is on.
                if (logger.isDebugEnabled())
                    logger.info("The securityContext issuer is [" + cookieIssuer
                            + "]. Problem with a logout. RequestInfo is ["
                            + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                // No issuer means no cross-domain list to walk, so only the local session ends.
                SecurityContextUtils.setLogoutRequest(httpServletRequest, true);
                justLogout(httpServletRequest, httpServletResponse);
                ret = false;
            }
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("logout securityContext [" + securityContext + "].");
            }
            // Without an LWSSO context there is nothing to pass to other domains, so the logout
            // stays local.
            SecurityContextUtils.setLogoutRequest(httpServletRequest, true);
            justLogout(httpServletRequest, httpServletResponse);
            ret = false;
        }
        if (logger.isDebugEnabled())
            logger.debug("takeCareLogout(HttpServletRequest, HttpServletResponse) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * method just perform logout - disable the LWSSO cookie; also have to set
     * SecurityContext to null.
     * 
     * @param httpServletRequest
     *            HttpServletRequest
     * @param httpServletResponse
     *            HttpServletResponse
     */
    public static void justLogout(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("justLogout(HttpServletRequest, HttpServletResponse) - start");

        // disableSSOInternal looks the context up on the request, so it must run before the
        // context is cleared; clearing first would make getValidatedSecurityContext try to build
        // one from the cookie again.
        disableSSOInternal(httpServletRequest, httpServletResponse, null);
        SecurityContextUtils.setSecurityContext(httpServletRequest, null);

        if (logger.isDebugEnabled())
            logger.debug("justLogout(HttpServletRequest, HttpServletResponse) - end");
    }

    private static boolean isExecuteLogoutURL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_REQUEST) != null;
        if (logger.isDebugEnabled())
            logger.debug("isExecuteLogoutURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Runs in an application being logged out for the issuer. Extracts the issuer's return URL
     * after operationAttribute= and appends LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED=requestURL so the
     * issuer learns which application finished. With E and F for the two names, E=I/app&a=1 at V/p
     * gives I/app?a=1&F=V/p.
     */
    private static String constructExecuteLogoutFinishedURL(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse, String operationAttribute) {
        if (logger.isDebugEnabled())
            logger.debug("constructExecuteLogoutFinishedURL(HttpServletRequest) - start");

        StringBuffer orig_url = new StringBuffer("");
        String queryString = LWSSOInternalUtils.getRequestQuery(httpServletRequest);
        String requestURL = LWSSOInternalUtils.getRequestURL(httpServletRequest);
        String newQuery = null;

        if (queryString != null) {
            int index = queryString.indexOf(operationAttribute);
            newQuery = queryString.substring(index + operationAttribute.length() + 1);
            orig_url.append(newQuery);
        }

        StringBuffer buf = new StringBuffer("");
        // replace first "&" with "?"
        String url = orig_url.toString().replaceFirst("\\&", "?");
        // A ? present after the swap means the return URL already has a query, so the marker is
        // joined with &; otherwise it opens the query with ?.
        int index = url.indexOf("?");

        buf.append(url);
        StringBuffer checkQuery = new StringBuffer("");
        checkQuery.append(Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED);
        checkQuery.append("=");
        checkQuery.append(requestURL);

        if (index >= 0) {
            buf.append("&");
            buf.append(checkQuery.toString());
        } else {
            buf.append("?");
            buf.append(checkQuery.toString());
        }

        String ret = buf.toString();
        if (logger.isDebugEnabled())
            logger.debug("constructExecuteLogoutFinishedURL(HttpServletRequest, HttpServletResponse) - end. Ret is ["
                    + ret + "].");
        return ret;
    }

    private static boolean isExecuteLogoutFinisghedURL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED) != null;
        if (logger.isDebugEnabled())
            logger.debug("isExecuteLogoutFinisghedURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Runs on the issuer when an application reports its logout done. It removes that application
     * from the list, then either rewrites the cookie and calls takeCareLogout to visit the next
     * one, or finishes through executeLogout4LogoutInitiator.
     */
    private static boolean takeCareExecuteLogoutFinisghed(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("takeCareExecuteLogoutFinisghed(HttpServletRequest, HttpServletResponse) - start");

        boolean ret = false;
        // The value is the finished application's request URL, as placed by
        // constructExecuteLogoutFinishedURL; only its host is checked.
        String logoutApplication = httpServletRequest.getParameter(Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED);
        String logoutHost = LWSSOInternalUtils.getURLHost(logoutApplication);
        // the sure that MDSSO wants also to logout from the host - check
        // LogoutTrustedHosts
        if (isHostTrusted(logoutHost)) {
            if (logger.isDebugEnabled())
                logger.debug("logoutHost is trusted [" + logoutHost + "]. Remove it from securityContext.");
            SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
            if (logger.isDebugEnabled()) {
                logger.debug("securityContext is [" + securityContext + "], httpServletRequest is ["
                        + httpServletRequest + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
            if (securityContext == null) {
                // the user is still not authenticated
                logger.warn("securityContext is null, problem with MD suppot can be expected!. httpServletRequest is ["
                        + httpServletRequest + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            }
            if (securityContext instanceof LWSSOSecurityContext) {
                LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;

                // The entry is removed before the list is read again, so the size test below sees
                // only what remains.
                lwssoSecurityContext.removeLogoutApplication(logoutApplication);
                // check if there are more logout applications
                ArrayList<String> logoutApplications = lwssoSecurityContext.getLogoutApplications();

                // When applications remain, the cookie is rewritten with the shortened list before
                // takeCareLogout continues; if rewriting fails the remaining applications are
                // skipped and the logout is finished for the initiator instead.
                if (logoutApplications != null && logoutApplications.size() > 0) {
                    // should continue - see may continue, if enableSSOInternal
                    // not successful;
                    if (!enableSSOInternal(httpServletRequest, httpServletResponse, securityContext,
                            ((LWSSOSecurityContext) securityContext).getDomain())) {
                        logger.warn("Can not enableSSO during takeCareExecuteLogoutFinisghed. RequestInfo is ["
                                + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                        // continue with logout initiator
                        ret = executeLogout4LogoutInitiator(httpServletRequest, httpServletResponse,
                                lwssoSecurityContext);
                    } else {
                        ret = takeCareLogout(httpServletRequest, httpServletResponse);
                    }
                } else {
                    ret = executeLogout4LogoutInitiator(httpServletRequest, httpServletResponse, lwssoSecurityContext);
                }
            }
        } else {
            logger.info("The logoutHost [" + logoutHost + "] is not trusted.");
        }

        if (logger.isDebugEnabled())
            logger.debug("takeCareExecuteLogoutFinisghed(HttpServletRequest, HttpServletResponse) - end. Ret is ["
                    + ret + "].");
        return ret;
    }

    /**
     * Ends the session after the last application. Without an initiator the logout began on this
     * issuer, so the browser returns to this request's URL minus the finished marker; otherwise it
     * goes to the initiator with LWSSO_MDSSO_LOGOUT_PROCESS_FINISHED.
     */
    private static boolean executeLogout4LogoutInitiator(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse, LWSSOSecurityContext lwssoSecurityContext) {
        if (logger.isDebugEnabled())
            logger.debug("executeLogout4LogoutInitiator(HttpServletRequest, HttpServletResponse, LWSSOSecurityContext) - start");
        logger.debug("Finished to logout all applications.");
        String logoutInitiator = lwssoSecurityContext.getLogoutInitiator();
        boolean ret;
        if (logoutInitiator == null) {
            if (logger.isDebugEnabled()) {
                String cookieIssuer = lwssoSecurityContext.getCookieIssuer();
                logger.debug("The logout process was initiated by issuer [" + cookieIssuer + "]");
            }
            justLogout(httpServletRequest, httpServletResponse);
            // With F for the marker, query a=1&F=V/p leaves requestURL?a=1.
            String redirectURL = removeParameterAndConstructRedirect2AppURL(httpServletRequest,
                    Constants.LWSSO_MDSSO_EXECUTE_LOGOUT_FINISHED);
            if (logger.isDebugEnabled())
                logger.debug("after takeCareExecuteLogoutFinisghed redirectURL is [" + redirectURL + "].");
            ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
        } else {
            if (logger.isDebugEnabled())
                logger.debug("The logout process was initiated by [" + logoutInitiator + "].");
            SecurityContextUtils.setLogoutRequest(httpServletRequest, true);
            justLogout(httpServletRequest, httpServletResponse);
            String redirectURL = constructLogoutProcessFinishedURL(logoutInitiator, httpServletResponse);
            if (logger.isDebugEnabled())
                logger.debug("after takeCareExecuteLogoutFinisghed redirectURL is [" + redirectURL + "].");
            // already http in this.logoutInitiator
            ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);

        }
        if (logger.isDebugEnabled())
            logger.debug("executeLogout4LogoutInitiator(HttpServletRequest, HttpServletResponse, LWSSOSecurityContext) - end");
        return ret;
    }

    private static boolean isStartLogoutProcessURL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_START_LOGOUT_PROCESS) != null;
        if (logger.isDebugEnabled())
            logger.debug("isStartLogoutProcessURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Runs on the issuer when logout started elsewhere. The initiator URL is taken from the query
     * after LWSSO_MDSSO_START_LOGOUT_PROCESS, and its host must pass isHostTrusted. It is stored
     * in the context, the initiator's own registration is dropped, the cookie is rewritten, and
     * takeCareLogout then walks the remaining applications.
     */
    private static boolean takeCareStartLogoutProcess(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("takeCareStartLogoutProcess(HttpServletRequest, HttpServletResponse) - start");

        boolean ret = false;
        String logoutInitiator;
        logoutInitiator = LWSSOInternalUtils.getRequestQueryStartFromParameter(httpServletRequest,
                Constants.LWSSO_MDSSO_START_LOGOUT_PROCESS);

        String logoutInitiatorHost = logoutInitiator != null ? LWSSOInternalUtils.getURLHost(logoutInitiator) : null;
        // An absent initiator or a failed host check returns false early, with no redirect and no
        // change to the context.
        if (logoutInitiatorHost == null || !isHostTrusted(logoutInitiatorHost)) {
            logger.info("The logoutInitiator host [" + logoutInitiatorHost + "] is not trusted.");
            if (logger.isDebugEnabled())
                logger.debug("takeCareStartLogoutProcess(HttpServletRequest, HttpServletResponse) - end. Ret is [" + ret
                        + "].");
            return ret;
        }

        SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
        if (logger.isDebugEnabled())
            logger.debug("securityContext is [" + securityContext + "], httpServletRequest is [" + httpServletRequest
                    + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        if (securityContext == null) {
            // the user is still not authenticated
            logger.warn("securityContext is null, problem with MD suppot can be expected!. httpServletRequest is ["
                    + httpServletRequest + "], httpServletResponse is [" + httpServletResponse + "]. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        }
        if (securityContext instanceof LWSSOSecurityContext) {
            LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
            // Stored so the final step, in takeCareLogout or executeLogout4LogoutInitiator, can
            // send the browser back to it.
            lwssoSecurityContext.setLogoutInitiator(logoutInitiator);
            // the logout starts from the initiator - if there is such an
            // application in the registered logout - remove it

            ArrayList<String> logoutApplications = lwssoSecurityContext.getLogoutApplications();
            // The initiator ends its own session at the end, so its entry, matched by domain, is
            // not visited; only the first entry with that domain is removed, and the break ends
            // the loop right after the removal.
            if (logoutApplications != null) {
                for (String logoutApplication : logoutApplications) {
                    String logoutInitiatorDomain = LWSSOInternalUtils.getURLDomain(logoutInitiator);
                    String logoutApplicationDomain = LWSSOInternalUtils.getURLDomain(logoutApplication);
                    if (logoutApplicationDomain.equals(logoutInitiatorDomain)) {
                        lwssoSecurityContext.removeLogoutApplication(logoutApplication);
                        break;
                    }
                }
            }

            // continue with the logout
            if (enableSSOInternal(httpServletRequest, httpServletResponse, securityContext,
                    ((LWSSOSecurityContext) securityContext).getDomain())) {
                // With the cookie rewritten, takeCareLogout decides from the cookie issuer as it
                // does for any logout request.
                ret = takeCareLogout(httpServletRequest, httpServletResponse);
            } else {
                // can not enable SSO, so redirect back to the logout initiator
                String redirectURL = constructLogoutProcessFinishedURL(logoutInitiator, httpServletResponse);
                logger.warn("Can not enableSSO during takeCareStartLogoutProcess; got to redirectURL ["
                        + redirectURL + "]. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                ret = LWSSOInternalUtils.doRedirect(httpServletResponse, redirectURL);
            }
        }
        if (logger.isDebugEnabled())
            logger.debug("takeCareStartLogoutProcess(HttpServletRequest, HttpServletResponse) - end. Ret is [" + ret
                    + "].");
        return ret;
    }

    /**
     * The parameter holds the initiator URL, not a query. Its first & becomes ? and
     * LWSSO_MDSSO_LOGOUT_PROCESS_FINISHED=null is appended with & or ? as needed: with D for the
     * marker, I/app&a=1 gives I/app?a=1&D=null, and I/app gives I/app?D=null.
     */
    private static String constructLogoutProcessFinishedURL(String queryString, HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("constructLogoutProcessFinishedURL(HttpServletRequest) - start");

        StringBuffer orig_url = new StringBuffer("");
        orig_url.append(queryString);

        StringBuffer buf = new StringBuffer("");
        // replace first "&" with "?"
        String url = orig_url.toString().replaceFirst("\\&", "?");
        int index = url.indexOf("?");

        buf.append(url);
        StringBuffer checkQuery = new StringBuffer("");
        checkQuery.append(Constants.LWSSO_MDSSO_LOGOUT_PROCESS_FINISHED);
        checkQuery.append("=");
        // Literal value; isLogoutProcessFinishedURL only tests that the parameter is present.
        checkQuery.append("null");

        if (index >= 0) {
            buf.append("&");
            buf.append(checkQuery.toString());
        } else {
            buf.append("?");
            buf.append(checkQuery.toString());
        }

        String ret = buf.toString();

        if (logger.isDebugEnabled())
            logger.debug("constructLogoutProcessFinishedURL(HttpServletRequest, HttpServletResponse) - end. Ret is ["
                    + ret + "].");
        return ret;
    }

    private static boolean isLogoutProcessFinishedURL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_LOGOUT_PROCESS_FINISHED) != null;
        if (logger.isDebugEnabled())
            logger.debug("isLogoutProcessFinishedURL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Public, unlike the other step detectors, and likewise checks only that the parameter is
     * present.
     */
    public static boolean isGetSecurityToken4URL(HttpServletRequest httpServletRequest) {
        boolean ret = httpServletRequest != null && httpServletRequest.getParameter(Constants.LWSSO_MDSSO_GET_SECURITY_TOKEN_4_URL) != null;
        if (logger.isDebugEnabled())
            logger.debug("isGetSecurityToken4URL(httpServletRequest) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Demo mode accepts any host. Otherwise a host passes if LWSSOInternalUtils.endWithUrl matches
     * it against the protected domain URLs, or if it ends, case-insensitively and on a dot
     * boundary, with one of the non-empty multi-domain host entries.
     */
    private static boolean isHostTrusted(String host) {
        if (logger.isDebugEnabled())
            logger.debug("isHostTrusted(String) - start");

        boolean ret = false;
        LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();

        if (Constants.LWSSOMode.DEMO.equals(configuration.getLWSSOMode())) {
            // demo mode - always trusted
            ret = true;
        } else {
            List<URLsType.UrlType> protectedDomains = configuration.getProtectedDomainURLs();
            if (LWSSOInternalUtils.endWithUrl(protectedDomains, host)) {
                ret = true;
            }
            // will go through all the MultiDomainTrustedHosts
            if (!ret) {
                String[] trustedHosts = configuration.getMultiDomainTrustedHosts();
                if (trustedHosts != null) {
                    for (String trustedHost : trustedHosts) {
                        if (LWSSOInternalUtils.isStringEmpty(trustedHost)) {
                            continue;
                        }
                        // A dot is put in front of both sides so only whole labels match. With
                        // entry x.com, host a.x.com becomes .a.x.com and matches .x.com, host
                        // x.com becomes .x.com and matches, but host bx.com becomes .bx.com and
                        // does not.
                        String suffix = trustedHost.startsWith(".") ? trustedHost : "." + trustedHost;
                        if (("." + host).toLowerCase().endsWith(suffix.toLowerCase())) {
                            ret = true;
                            break;
                        }
                    }
                }
            }
        }
        if (logger.isDebugEnabled())
            logger.debug("isHostTrusted(String) - end. Ret is [" + ret + "].");
        return ret;
    }

    /**
     * Returns the context already cached on the request as is, without validating it again.
     * Otherwise it builds one from the request, validates it and caches it on success; a failed
     * validation or a creation exception gives null and caches nothing.
     */
    protected static SecurityContext getValidatedSecurityContext(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) {
        if (logger.isDebugEnabled())
            logger.debug("getValidatedSecurityContext(HttpServletRequest) - start");

        SecurityContext securityContext = SecurityContextUtils.getSecurityContext(httpServletRequest);
        // check for existing LWSSO_TOKEN
        if (securityContext == null) {
            logger.debug("create LWSSO_TOKEN ");
            SecurityContextInternalFactory factory = SecurityContextInternalFactoryImpl.getInstance();
            try {
                securityContext = factory.createUICreationLWSSOSecurityContext(httpServletRequest);
                logger.debug("Created SecurityContext is not null; validate token");
                // perform validation
                LWSSOSecurityContext lwssoSecurityContext = (LWSSOSecurityContext) securityContext;
                if (!lwssoSecurityContext.validate(httpServletRequest, httpServletResponse, false)) {
                    logger.debug("Can not validate token for logout URL. RequestInfo is ["
                            + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                    securityContext = null;
                } else {
                    // Caching means every later call in the same request, including those in the
                    // logout and registration steps, gets this same object.
                    SecurityContextUtils.setSecurityContext(httpServletRequest, securityContext);
                }
            } catch (SecurityContextCreationException e) {
                logger.warn("Can not create LWSSO token. RequestInfo is ["
                        + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].", e);
            }
        }

        if (logger.isDebugEnabled())
            logger.debug("getValidatedSecurityContext(HttpServletRequest). Ret is [" + securityContext + "].");
        return securityContext;
    }

    /**
     * method is wrapper for the disable SSO method it is up to the
     * RelativeSecurityContext to check if security context should be disabled
     * (i.e. cookie - may be not on the server)
     * 
     * @param httpServletRequest
     *            HttpServletRequest
     * @param httpServletResponse
     *            HttpServletResponse
     * @param domainName
     *            String
     * @return boolean
     */
    public static boolean disableSSOInternal(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse, String domainName) {
        if (logger.isDebugEnabled())
            logger.debug("disableSSOInternal(HttpServletRequest, HttpServletResponse, String domain) - start. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");

        boolean ret = false;
        // May build and cache a context from the cookie if none is cached yet.
        SecurityContext securityContext = getValidatedSecurityContext(httpServletRequest, httpServletResponse);
        // With nothing to disable, the request's context is cleared anyway and false is returned.
        if (securityContext == null) {
            logger.warn("SecurityContext is null, can not disable SSO. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            SecurityContextUtils.setSecurityContext(httpServletRequest, null);
        } else {
            logger.debug("securityContext is not null, so disable SSO. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
            // Whether a cookie is actually removed is left to the context's own disableSSO.
            ret = securityContext.disableSSO(httpServletRequest, httpServletResponse, domainName);
        }
        if (logger.isDebugEnabled())
            logger.debug("disableSSOInternal(HttpServletRequest, HttpServletResponse, String domain) - end. Ret is ["
                    + ret + "]. RequestInfo is ["
                    + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
        return ret;
    }

    /**
     * Writes the SSO cookie for a context and caches the result on the request. Works only when
     * the configured cookie creation token type is LWSSO; otherwise it returns false and leaves
     * the request untouched.
     */
    public static boolean enableSSOInternal(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse, SecurityContext securityContext, String domain) {
        if (logger.isDebugEnabled())
            logger.debug("enableSSOInternal(HttpServletRequest, HttpServletResponse, SecurityContext, String domain) - start");

        boolean ret = false;
        LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
        // first check the configured cookie creation token type
        String tokenType = configuration.getCookieCreationTokenType();
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer("enableSSO for token type [");
            sb.append(tokenType);
            sb.append("].");
            logger.debug(sb);
        }
        SecurityContext createdSecurityContext = null;
        if (Constants.LWSSOWEBUITokenType.LWSSO.toString().equals(tokenType)) {
            // An LWSSO context is used as is; any other non-null kind is converted through its
            // SecurityContextData.
            if (securityContext instanceof LWSSOSecurityContext) {
                logger.debug("Already have LWSSO_TOKEN");
                createdSecurityContext = securityContext;
            } else if (securityContext != null) {// for instance option
                                                 // webui.
                // first validate that the current user is the same
                SecurityContextData securityContextData = securityContext.getSecurityContextData();
                SecurityContext currentSecurityContext = SecurityContextUtils.getSecurityContext(httpServletRequest);
                boolean shouldAllowCreation = true;
                if (currentSecurityContext != null) {
                    SecurityContextData currentSecurityContextData = currentSecurityContext.getSecurityContextData();
                    // Conversion is refused when the request already holds a context whose data
                    // differs, so enabling never swaps the user on the request; equal data, or no
                    // cached context, allows it.
                    if (!currentSecurityContextData.equals(securityContextData)) {
                        shouldAllowCreation = false;
                        logger.warn("enableSSO can not be performed, since can not replace a user in SecurityContext. Current user ["
                                + currentSecurityContextData.getUserName()
                                + "]. Wanted user ["
                                + securityContextData.getUserName() + "].");
                    }
                }
                if (shouldAllowCreation) {
                    logger.debug("create LWSSO_TOKEN");
                    SecurityContextInternalFactory factory = SecurityContextInternalFactoryImpl.getInstance();
                    try {
                        createdSecurityContext = factory.createUILWSSOCreationSecurityContext(securityContextData);
                    } catch (SecurityContextCreationException e) {
                        // A failed conversion leaves nothing to enable, so ret stays false and the
                        // cached context is not touched.
                        logger.warn("Can not create LWSSO token. RequestInfo is ["
                                + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
                    }
                }
            } else {
                // A null context gives false without touching the request.
                logger.debug("securityContext is null");
            }
            if (createdSecurityContext != null) {
                logger.debug("created SecurityContext is not null, so enable SSO");
                ret = createdSecurityContext.enableSSO(httpServletRequest, httpServletResponse, domain);
                // update Security Context or delete it
                if (ret) {
                    // Success caches the context that was enabled; failure clears the request's
                    // context, so a later getValidatedSecurityContext call tries to build it from
                    // the cookie again.
                    SecurityContextUtils.setSecurityContext(httpServletRequest, createdSecurityContext);
                } else {
                    SecurityContextUtils.setSecurityContext(httpServletRequest, null);
                }
            }
        } else {
            if (logger.isDebugEnabled())
                logger.debug("can enable SSO only for LWSSO token. Current token type [" + tokenType + "]");
        }
        if (logger.isDebugEnabled())
            logger.debug("enableSSOInternal(HttpServletRequest, HttpServletResponse, SecurityContext, String domain) - end. Ret is ["
                    + ret + "].");
        return ret;
    }

}
