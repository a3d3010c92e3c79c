package com.hp.sw.bto.ast.security.context;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of a security context: the user name, the roles and groups of the
 * user and free attributes.
 * <p>
 * The data has a token form ({@link #getToken()}, {@link #SecurityContextData(String)}) that
 * is carried inside the LWSSO token. The token is a list of <code>name=value</code> fields
 * joined by <code>&amp;</code>:
 * <code>un=</code>user name, <code>rl=</code>roles, <code>gr=</code>groups,
 * <code>at=</code>attributes. Roles and groups are <code>,</code>-separated
 * <code>value:origin</code> items (origin <code>1</code> = external, <code>0</code> = not);
 * attributes are <code>,</code>-separated <code>name:value</code> items.
 * Every name and value is URL encoded (UTF-8), so the token holds none of the
 * separators <code>&amp; = , :</code> nor the LWSSO delimiter <code>&gt;</code> unencoded.
 */
public class SecurityContextData implements Serializable {

	private static final long serialVersionUID = 7726135592043163291L;

	private static final String ENCODING = "UTF-8";
	private static final String FIELD_DELIMITER = "&";
	private static final String NAME_VALUE_DELIMITER = "=";
	private static final String ITEM_DELIMITER = ",";
	private static final String ITEM_PART_DELIMITER = ":";

	private static final String USER_NAME = "un";
	private static final String ROLES = "rl";
	private static final String GROUPS = "gr";
	private static final String ATTRIBUTES = "at";

	private static final String EXTERNAL = "1";
	private static final String NOT_EXTERNAL = "0";

	private String userName = null;
	private PropertyOrigin[] roles = null;
	private PropertyOrigin[] groups = null;
	private Map<String, String> attributes = new LinkedHashMap<String, String>();

	/**
	 * Constructs empty data.
	 */
	public SecurityContextData() {
	}

	/**
	 * Constructs the data from its token form.
	 * 
	 * @param scdToken the token, as given by {@link #getToken()}.
	 * @throws SecurityContextDataCreationException if the token can not be parsed.
	 */
	public SecurityContextData(String scdToken) throws SecurityContextDataCreationException {
		if (scdToken == null) {
			throw new SecurityContextDataCreationException("SecurityContextData token is null");
		}
		if (scdToken.length() == 0) {
			return;
		}
		try {
			for (String field : scdToken.split(FIELD_DELIMITER, -1)) {
				int index = field.indexOf(NAME_VALUE_DELIMITER);
				if (index < 0) {
					throw new SecurityContextDataCreationException("Field [" + field + "] has no value in token [" + scdToken + "]");
				}
				String name = field.substring(0, index);
				String value = field.substring(index + NAME_VALUE_DELIMITER.length());
				if (USER_NAME.equals(name)) {
					this.userName = decode(value);
				} else if (ROLES.equals(name)) {
					this.roles = parsePropertyOrigins(value, scdToken);
				} else if (GROUPS.equals(name)) {
					this.groups = parsePropertyOrigins(value, scdToken);
				} else if (ATTRIBUTES.equals(name)) {
					parseAttributes(value);
				} else {
					throw new SecurityContextDataCreationException("Unknown field [" + name + "] in token [" + scdToken + "]");
				}
			}
		} catch (IllegalArgumentException e) {
			// thrown by URLDecoder for a malformed escape
			throw new SecurityContextDataCreationException("Can not decode token [" + scdToken + "]", e);
		}
	}

	/**
	 * Constructs the data from its values.
	 * 
	 * @param userName the user name.
	 * @param roles the roles, may be <code>null</code>.
	 * @param groups the groups, may be <code>null</code>.
	 * @param attributes the attributes, may be <code>null</code>.
	 */
	public SecurityContextData(String userName, PropertyOrigin[] roles, PropertyOrigin[] groups, Map<String, String> attributes) {
		this.userName = userName;
		this.roles = roles;
		this.groups = groups;
		if (attributes != null) {
			this.attributes.putAll(attributes);
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public PropertyOrigin[] getRoles() {
		return roles;
	}

	public void setRoles(PropertyOrigin[] roles) {
		this.roles = roles;
	}

	public PropertyOrigin[] getGroups() {
		return groups;
	}

	public void setGroups(PropertyOrigin[] groups) {
		this.groups = groups;
	}

	public void addAttribute(String name, String value) {
		attributes.put(name, value);
	}

	/**
	 * @return the attributes (never <code>null</code>).
	 */
	public Map<String, String> getAttributes() {
		return attributes;
	}

	/**
	 * @return the token form of this data; empty for empty data.
	 */
	public String getToken() {
		StringBuilder token = new StringBuilder();
		if (userName != null) {
			appendField(token, USER_NAME, encode(userName));
		}
		if (roles != null) {
			appendField(token, ROLES, toString(roles));
		}
		if (groups != null) {
			appendField(token, GROUPS, toString(groups));
		}
		if (!attributes.isEmpty()) {
			StringBuilder value = new StringBuilder();
			for (Iterator<Map.Entry<String, String>> iterator = attributes.entrySet().iterator(); iterator.hasNext();) {
				Map.Entry<String, String> entry = iterator.next();
				value.append(encode(entry.getKey()));
				if (entry.getValue() != null) {
					value.append(ITEM_PART_DELIMITER).append(encode(entry.getValue()));
				}
				if (iterator.hasNext()) {
					value.append(ITEM_DELIMITER);
				}
			}
			appendField(token, ATTRIBUTES, value.toString());
		}
		return token.toString();
	}

	/**
	 * @param securityContextData the data, may be <code>null</code>.
	 * @return <code>true</code> if the data is <code>null</code> or carries no user name,
	 * 	roles, groups or attributes.
	 */
	public static boolean isEmpty(SecurityContextData securityContextData) {
		return securityContextData == null
			|| ((securityContextData.userName == null || securityContextData.userName.length() == 0)
				&& (securityContextData.roles == null || securityContextData.roles.length == 0)
				&& (securityContextData.groups == null || securityContextData.groups.length == 0)
				&& securityContextData.attributes.isEmpty());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SecurityContextData)) {
			return false;
		}
		SecurityContextData other = (SecurityContextData) obj;
		return (userName == null ? other.userName == null : userName.equals(other.userName))
			&& Arrays.equals(roles, other.roles)
			&& Arrays.equals(groups, other.groups)
			&& attributes.equals(other.attributes);
	}

	@Override
	public int hashCode() {
		int ret = userName == null ? 0 : userName.hashCode();
		ret = ret * 31 + Arrays.hashCode(roles);
		ret = ret * 31 + Arrays.hashCode(groups);
		return ret * 31 + attributes.hashCode();
	}

	@Override
	public String toString() {
		return "SecurityContextData [userName=" + userName + ", roles=" + Arrays.toString(roles)
			+ ", groups=" + Arrays.toString(groups) + ", attributes=" + attributes + "]";
	}

	// private methods ----------------------------------------------------------

	private static void appendField(StringBuilder token, String name, String value) {
		if (token.length() > 0) {
			token.append(FIELD_DELIMITER);
		}
		token.append(name).append(NAME_VALUE_DELIMITER).append(value);
	}

	private static String toString(PropertyOrigin[] propertyOrigins) {
		StringBuilder value = new StringBuilder();
		for (int i = 0; i < propertyOrigins.length; i++) {
			if (i > 0) {
				value.append(ITEM_DELIMITER);
			}
			String propertyValue = propertyOrigins[i] == null ? null : propertyOrigins[i].getValue();
			value.append(encode(propertyValue == null ? "" : propertyValue));
			value.append(ITEM_PART_DELIMITER);
			value.append(propertyOrigins[i] != null && propertyOrigins[i].isExternal() ? EXTERNAL : NOT_EXTERNAL);
		}
		return value.toString();
	}

	private static PropertyOrigin[] parsePropertyOrigins(String value, String scdToken) throws SecurityContextDataCreationException {
		if (value.length() == 0) {
			return new PropertyOrigin[0];
		}
		String[] items = value.split(ITEM_DELIMITER, -1);
		PropertyOrigin[] ret = new PropertyOrigin[items.length];
		for (int i = 0; i < items.length; i++) {
			String[] parts = items[i].split(ITEM_PART_DELIMITER, -1);
			if (parts.length != 2 || !(EXTERNAL.equals(parts[1]) || NOT_EXTERNAL.equals(parts[1]))) {
				throw new SecurityContextDataCreationException("Malformed item [" + items[i] + "] in token [" + scdToken + "]");
			}
			ret[i] = new PropertyOrigin(decode(parts[0]), EXTERNAL.equals(parts[1]));
		}
		return ret;
	}

	private void parseAttributes(String value) {
		if (value.length() == 0) {
			return;
		}
		for (String item : value.split(ITEM_DELIMITER, -1)) {
			int index = item.indexOf(ITEM_PART_DELIMITER);
			if (index < 0) {
				attributes.put(decode(item), null);
			} else {
				attributes.put(decode(item.substring(0, index)), decode(item.substring(index + ITEM_PART_DELIMITER.length())));
			}
		}
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, ENCODING);
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported
			throw new IllegalStateException(e);
		}
	}

	private static String decode(String text) {
		try {
			return URLDecoder.decode(text, ENCODING);
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported
			throw new IllegalStateException(e);
		}
	}
}
