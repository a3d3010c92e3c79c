/*
 * Reads the username from a request's Basic Authentication header, or leaves it null when the
 * request has no Authorization header or uses another scheme. A Basic header that is malformed
 * throws instead.
 */
package com.hp.sw.bto.ast.security.lwsso.utils;

import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoException;
import com.hp.sw.bto.ast.security.lwcrypto.LWCryptoUtils;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Parses the Basic Authentication header of a request: <code>Authorization: Basic
 * base64(username:password)</code>. Without such a header, the username is null.
 */
public class BAParser {

	private static final Log logger = LogFactory.getLog(BAParser.class);

	private static final String AUTHORIZATION_HEADER = "Authorization";
	private static final String BASIC_SCHEME = "Basic";

	private String username = null;

	/**
	 * @throws LWCryptoException if the request has a Basic Authentication header that is not
	 *             base64 of "username:password"
	 */
	public BAParser(HttpServletRequest httpServletRequest) throws LWCryptoException {
		String header = httpServletRequest.getHeader(AUTHORIZATION_HEADER);
		if (header == null) {
			logger.debug("The request has no Authorization header.");
			return;
		}
		header = header.trim();
		// The scheme is matched case-insensitively and must be followed by whitespace or end the
		// header. For example, "basic dXNlcjpwdw==" is accepted, "Basicx" is treated as another
		// scheme, and a bare "Basic" passes this check but then fails on empty credentials.
		if (header.length() < BASIC_SCHEME.length()
				|| !header.regionMatches(true, 0, BASIC_SCHEME, 0, BASIC_SCHEME.length())
				|| (header.length() > BASIC_SCHEME.length() && !Character.isWhitespace(header.charAt(BASIC_SCHEME.length())))) {
			logger.debug("The Authorization header is not Basic Authentication.");
			return;
		}
		String credentials = header.substring(BASIC_SCHEME.length()).trim();
		if (credentials.length() == 0) {
			throw new LWCryptoException("The Basic Authentication header has no credentials.");
		}
		String decoded;
		try {
			// The base64 text is turned into ASCII bytes, and the decoded bytes are read as UTF-8,
			// so usernames that are not ASCII survive.
			decoded = new String(LWCryptoUtils.base64Decode(credentials.getBytes("US-ASCII")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new LWCryptoException("Can not decode the Basic Authentication header.", e);
		}
		int colon = decoded.indexOf(':');
		// -1 means there is no colon and 0 means the username is empty. Both are rejected. The
		// password after the colon is never kept.
		if (colon <= 0) {
			throw new LWCryptoException("The Basic Authentication credentials have no username before ':'.");
		}
		username = decoded.substring(0, colon);
	}

	public String getUsername() {
		return username;
	}
}
