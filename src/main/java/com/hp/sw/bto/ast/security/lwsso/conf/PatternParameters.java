package com.hp.sw.bto.ast.security.lwsso.conf;

import java.util.regex.Pattern;

/**
 * A URL pattern of the configuration, with the request parameter name and value that a matching
 * request must also carry. Name and value may be null: then the pattern alone decides.
 */
public class PatternParameters {

	private final Pattern pattern;
	private final String parameterName;
	private final String parameterValue;

	public PatternParameters(Pattern pattern, String parameterName, String parameterValue) {
		this.pattern = pattern;
		this.parameterName = parameterName;
		this.parameterValue = parameterValue;
	}

	public Pattern getPattern() {
		return pattern;
	}

	public String getParameterName() {
		return parameterName;
	}

	public String getParameterValue() {
		return parameterValue;
	}
}
