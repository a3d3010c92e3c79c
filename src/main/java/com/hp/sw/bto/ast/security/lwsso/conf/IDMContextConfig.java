/*
 * Holds identity-management header settings: which request headers carry the user name, roles and
 * groups, the separators for multi-valued roles and groups, the SSO cookie name, and a map from
 * personalization header names to security-context attribute names. The constructor copies all of
 * them once from an IdentityManagementType; afterwards the setters replace values and the add and
 * clear methods edit the map, and every one of these mutators writes a debug log line. Roles and
 * groups each have their header name and separator set in the same call, and the map is handed out
 * only as a read-only view.
 */
package com.hp.sw.bto.ast.security.lwsso.conf;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.RolesGroupHeaderNameType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IDMContextConfig implements IDMInboundConfiguration {

	private static final Log logger = LogFactory.getLog(IDMContextConfig.class);

	/**
	 * Roles separator in case of multiple values.
	 */
	private String rolesSeparator = null;
	/**
	 * The name of the rolesHeader passed by IDM
	 */
	private String rolesHeaderName = null;

	/**
	 *	Groups separator in case of multiple values (should be the same as the roles' separator)  
	 */
	private String groupsSeparator = null;
	/**
	 * The name of the groupsHeader passed by IDM
	 */
	private String groupsHeaderName = null;

	/**
	 * The header name which can be used to retrieve the user name 
	 */
	private String userNameHeaderName = null;

	/**
	 * The name of the SSO token cookie.
	 */
	private String cookieName;

	/*
	 * The personalization fields mapping. Key is the header name, value is the security context
	 * attribute name.
	 */
	Map<String, String> personalizationFields = null;

	/**
	 * Dereferences identityManagement at once, so a null argument throws NullPointerException. The
	 * personalization fields, roles, groups, user-name header and cookie name are read in separate
	 * steps that do not depend on each other.
	 */
	public IDMContextConfig(IdentityManagementType identityManagement) {
		PersonalizationFieldsType personalizationFieldsType = identityManagement.getPersonalizationFields();
		if (personalizationFieldsType != null) {
			List<PersonalizationFieldType> personalizationFieldsList = personalizationFieldsType.getPersonalizationField();
			// The map is created only for a non-empty list, so a source with no fields leaves
			// personalizationFields null and getIdmPersonalizationFields then returns null, not an
			// empty map.
			if (personalizationFieldsList != null && personalizationFieldsList.size() > 0) {
				this.personalizationFields = new HashMap<String, String>();
				for (PersonalizationFieldType personalizationFieldType : personalizationFieldsList) {
					// HashMap.put keeps the last value for a repeated key, so two entries for the
					// same header with attribute names A and then B leave that header mapped to B.
					this.personalizationFields.put(personalizationFieldType.getHeaderName(), personalizationFieldType.getAttributeName());
				}
			}
		}

		RolesGroupHeaderNameType roles = identityManagement.getRolesHeaderName();
		if (roles != null) {
			this.rolesSeparator = roles.getSeparator();
			this.rolesHeaderName = roles.getValue();
		}
		else {
			// With no roles element both roles getters return null; the groups block below follows
			// the same rule.
			this.rolesSeparator = null;
			this.rolesHeaderName = null;
		}

		RolesGroupHeaderNameType groups = identityManagement.getGroupsHeaderName();
		if (groups != null) {
			this.groupsSeparator = groups.getSeparator();
			this.groupsHeaderName = groups.getValue();
		}
		else {
			this.groupsSeparator = null;
			this.groupsHeaderName = null;
		}

		// Copied exactly as returned, with no check for null or empty values;
		// setIdmUserNameHeaderName and setIdmCookieName replace them later.
		this.userNameHeaderName = identityManagement.getUserNameHeaderName();
		this.cookieName = identityManagement.getCookieName();

		// All debug output, including the walk over the personalization map, sits inside this
		// guard, so no strings are concatenated and no map is iterated when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("userNameHeaderName = " + userNameHeaderName);
			logger.debug("cookieName = " + cookieName);

			logger.debug("Creating new " + this.getClass().getName());
			logger.debug("rolesSeparator = " + rolesSeparator);
			logger.debug("rolesHeaderName = " + rolesHeaderName);
			logger.debug("groupsSeparator = " + groupsSeparator);
			logger.debug("groupsHeaderName = " + groupsHeaderName);

			if (this.personalizationFields != null && this.personalizationFields.size() > 0) {
				Set<String> keySet = this.personalizationFields.keySet();
				Iterator<String> keyIterator = keySet.iterator();
				while (keyIterator.hasNext()) {
					String personalizationFieldHeaderName = keyIterator.next();
					String securityContextAttributeName = this.personalizationFields.get(personalizationFieldHeaderName);

					logger.debug("personalizationFieldHeaderName = [" + personalizationFieldHeaderName
					         + "]. securityContextAttributeName = [" + securityContextAttributeName + "].");
				}
			}
			else {
				logger.debug("personalization Fields are empty");
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#getIdmRolesSeparator()
	 */
	public String getIdmRolesSeparator() {
		return this.rolesSeparator;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#getIdmRolesHeaderName()
	 */
	public String getIdmRolesHeaderName() {
		return this.rolesHeaderName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#getIdmUserNameHeaderName()
	 */
	public String getIdmUserNameHeaderName() {
		return this.userNameHeaderName;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#getIdmCookieName()
	 */
	public String getIdmCookieName() {
		return this.cookieName;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#addIdmPersonalizationField(java.lang.String, java.lang.String)
	 */
	public void addIdmPersonalizationField(String personalizationFieldHeaderName, String securityContextAttributeName) {
		if (logger.isDebugEnabled()) {
			logger.debug("addIdMPersonalizationField(String, String); personalizationFieldHeaderName ["
			         + personalizationFieldHeaderName + "], securityContextAttributeName [" + securityContextAttributeName
			         + "].");
		}

		// The map is still null when the constructor found no fields, so it is created here on
		// first use, and the first add turns a null result from getIdmPersonalizationFields into a
		// one-entry map.
		if (this.personalizationFields == null) {
			this.personalizationFields = new HashMap<String, String>();
		}
		this.personalizationFields.put(personalizationFieldHeaderName, securityContextAttributeName);
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#clearIdmPersonalizationFields()
	 */
	public void clearIdmPersonalizationFields() {
		if (logger.isDebugEnabled()) {
			logger.debug("clearIdMPersonalizationFields() - start");
		}

		// Empties the existing map instead of dropping it: after an add and then a clear the
		// getter returns an empty map, while a clear on a config whose map was never created
		// leaves it null and the getter keeps returning null.
		if (this.personalizationFields != null) {
			this.personalizationFields.clear();
		}
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#getIdmGroupsHeaderName()
	 */
	public String getIdmGroupsHeaderName() {
		return this.groupsHeaderName;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#getIdmGroupsSeparator()
	 */
	public String getIdmGroupsSeparator() {
		return this.groupsSeparator;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#getIdmPersonalizationFields()
	 */
	public Map<String, String> getIdmPersonalizationFields() {
		Map<String, String> ret = null;
		if (this.personalizationFields != null) {
			// Collections.unmodifiableMap returns a read-only view backed by the same map, so
			// writes through it throw UnsupportedOperationException, yet later add and clear calls
			// show through any view already handed out.
			ret = Collections.unmodifiableMap(this.personalizationFields);
		}
		return ret;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#setIdmCookieName(java.lang.String)
	 */
	public void setIdmCookieName(String cookieName) {
		if (logger.isDebugEnabled()) {
			logger.debug("setIdMCookieName(String); cookieName [" + cookieName + "].");
		}
		this.cookieName = cookieName;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#setIdmGroupsHeaderName(java.lang.String, java.lang.String)
	 */
	public void setIdmGroupsHeaderName(String groupsHeaderName, String groupsSeparator) {
		if (logger.isDebugEnabled()) {
			logger.debug("setIdmGroupHeaderName(String, String); groupsHeaderName [" + groupsHeaderName
			         + "], groupsSeparator [" + groupsSeparator + "].");
		}
		// Both values are replaced together, so a new header name passed with a null separator
		// also clears the stored separator; setIdmRolesHeaderName works the same way for roles.
		this.groupsHeaderName = groupsHeaderName;
		this.groupsSeparator = groupsSeparator;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#setIdmRolesHeaderName(java.lang.String, java.lang.String)
	 */
	public void setIdmRolesHeaderName(String rolesHeaderName, String rolesSeparator) {
		if (logger.isDebugEnabled()) {
			logger.debug("setIdMRolesHeaderName(String, String); rolesHeaderName [" + rolesHeaderName
			         + "], rolesSeparator [" + rolesSeparator + "].");
		}
		this.rolesHeaderName = rolesHeaderName;
		this.rolesSeparator = rolesSeparator;
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.conf.IDMInboundConfiguration#setIdmUserNameHeaderName(java.lang.String)
	 */
	public void setIdmUserNameHeaderName(String userNameHeaderName) {
		if (logger.isDebugEnabled()) {
			logger.debug("setIdMUserNameHeaderName(String) ; userNameHeaderName [" + userNameHeaderName + "].");
		}
		this.userNameHeaderName = userNameHeaderName;
	}
}
