package com.hp.sw.bto.ast.security.context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A property value (a role or a group) together with its origin: whether it
 * was received from an external identity source (IDM headers, a SAML assertion)
 * or set by the application itself.
 */
public class PropertyOrigin implements Serializable {

	private static final long serialVersionUID = -2196845043425592167L;

	/**
	 * The value of the property (role or group name).
	 */
	private final String value;

	/**
	 * <code>true</code> if the value came from an external identity source.
	 */
	private final boolean external;

	/**
	 * @param value the property value.
	 * @param external <code>true</code> if the value came from an external identity source.
	 */
	public PropertyOrigin(String value, boolean external) {
		this.value = value;
		this.external = external;
	}

	public String getValue() {
		return value;
	}

	public boolean isExternal() {
		return external;
	}

	/**
	 * Wraps the given values, all with the same origin.
	 * 
	 * @param values the values, may be <code>null</code>.
	 * @param external <code>true</code> if the values came from an external identity source.
	 * @return the wrapped values, or <code>null</code> for <code>null</code> values.
	 */
	public static PropertyOrigin[] toPropertyOrigin(String[] values, boolean external) {
		if (values == null) {
			return null;
		}
		PropertyOrigin[] ret = new PropertyOrigin[values.length];
		for (int i = 0; i < values.length; i++) {
			ret[i] = new PropertyOrigin(values[i], external);
		}
		return ret;
	}

	/**
	 * Wraps the given values, all with the same origin.
	 * 
	 * @param values the values, may be <code>null</code>.
	 * @param external <code>true</code> if the values came from an external identity source.
	 * @return the wrapped values, or <code>null</code> for <code>null</code> values.
	 */
	public static PropertyOrigin[] toPropertyOrigin(List<String> values, boolean external) {
		if (values == null) {
			return null;
		}
		return toPropertyOrigin(values.toArray(new String[values.size()]), external);
	}

	/**
	 * Gives the plain values.
	 * 
	 * @param propertyOrigins the wrapped values, may be <code>null</code>.
	 * @param includeExternal <code>true</code> to give all values; <code>false</code> to leave out
	 * 		the values that came from an external identity source.
	 * @return the values (never <code>null</code>).
	 */
	public static List<String> toArrayList(PropertyOrigin[] propertyOrigins, boolean includeExternal) {
		List<String> ret = new ArrayList<String>();
		if (propertyOrigins != null) {
			for (PropertyOrigin propertyOrigin : propertyOrigins) {
				if (propertyOrigin != null && (includeExternal || !propertyOrigin.isExternal())) {
					ret.add(propertyOrigin.getValue());
				}
			}
		}
		return ret;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PropertyOrigin)) {
			return false;
		}
		PropertyOrigin other = (PropertyOrigin) obj;
		return external == other.external
			&& (value == null ? other.value == null : value.equals(other.value));
	}

	@Override
	public int hashCode() {
		return (value == null ? 0 : value.hashCode()) * 31 + (external ? 1 : 0);
	}

	@Override
	public String toString() {
		return value + (external ? "(external)" : "");
	}
}
