/*
 * Declares read and write access to identity-management header settings: the user-name, roles and
 * groups header names, the roles and groups separators, the SSO cookie name, and a personalization
 * map that is filled by add and clear calls and read back as one map.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import java.util.Map;

public interface IDMInboundConfiguration {
	public abstract void setIdmUserNameHeaderName(String userNameHeaderName);

	public abstract String getIdmUserNameHeaderName();

	public abstract void setIdmCookieName(String cookieName);

	public abstract String getIdmCookieName();

	public abstract void setIdmRolesHeaderName(String rolesHeaderName, String rolesSeparator);

	public abstract String getIdmRolesHeaderName();

	public abstract String getIdmRolesSeparator();

	public abstract void setIdmGroupsHeaderName(String groupsHeaderName, String groupsSeparator);

	public abstract String getIdmGroupsHeaderName();

	public abstract String getIdmGroupsSeparator();

	public abstract void clearIdmPersonalizationFields();

	public abstract void addIdmPersonalizationField(String personalizationFieldHeaderName,
	         String securityContextAttributeName);

	public abstract Map<String, String> getIdmPersonalizationFields();
}
