/*
 * Tests the Basic Authentication context end to end: each case puts one value into the
 * Authorization header of a fake request, has the internal factory build a context from it,
 * validates that context and checks the result.
 */
package com.hp.sw.bto.ast.security.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * Basic Authentication security context.
 */
public class BAContainerSecurityContextTest {

	private static SecurityContext baContext(String authorization) {
		HttpServletRequest request = ServletFakes.request("http://app.example.com/app/service",
				Collections.singletonMap("Authorization", authorization));
		SecurityContext context = SecurityContextInternalFactoryImpl.getInstance().createBASecurityContext(request, false);
		// A refused validation becomes null, so the malformed-header test can assert null instead
		// of checking a false flag.
		return context.validate(request, new ServletFakes.Response().proxy) ? context : null;
	}

	@Test
	public void basicHeaderGivesTheUser() {
		// "alice:secret"
		SecurityContext context = baContext("Basic YWxpY2U6c2VjcmV0");
		assertTrue(context instanceof BAContainerSecurityContext);
		assertEquals("alice", context.getSecurityContextData().getUserName());
	}

	@Test
	public void malformedHeaderGivesNone() {
		assertNull(baContext("Basic %%%not-base64%%%"));
	}
}
