package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.HashMap;
import java.util.Map;

/**
 * Type-safe enumeration for com.hp.astsecurity.idmenablmentfw.lwsso._2.ParseHPTokenType simple type.
 * Tells when a receiver parses the token with the user details.
 */
public class ParseHPTokenType {
	private final static Map valueMap = new HashMap();

	/**
	 * Lexical value of {@link #NEVER}.
	 */
	public final static String _NEVER = "never";

	/**
	 * The user details token is never parsed.
	 */
	public final static ParseHPTokenType NEVER = new ParseHPTokenType(_NEVER);

	/**
	 * Lexical value of {@link #ALWAYS}.
	 */
	public final static String _ALWAYS = "always";

	/**
	 * The user details token is always parsed and must be present.
	 */
	public final static ParseHPTokenType ALWAYS = new ParseHPTokenType(_ALWAYS);

	private final String lexicalValue;

	private ParseHPTokenType(String lexicalValue) {
		this.lexicalValue = lexicalValue;
		valueMap.put(lexicalValue, this);
	}

	/**
	 * Gets the lexical value of this constant.
	 */
	public String toString() {
		return lexicalValue;
	}

	/**
	 * Gets the constant of the given lexical value.
	 * 
	 * @throws IllegalArgumentException
	 *     if the value is not a lexical value of this type
	 */
	public static ParseHPTokenType fromString(String value) {
		ParseHPTokenType t = (ParseHPTokenType) valueMap.get(value);
		if (t == null) {
			throw new IllegalArgumentException("'" + value + "' is not a ParseHPTokenType value");
		}
		return t;
	}

}
