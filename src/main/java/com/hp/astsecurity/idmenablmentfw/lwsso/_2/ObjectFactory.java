/*
 * Provides object creation and a JAXB context for one family of bound configuration interfaces.
 * Each create method builds a concrete implementation class directly with a constructor call. The
 * context side comes from DefaultJAXBContextImpl, which every instance receives with the same
 * static grammarInfo. Two static maps are handed to grammarInfo: defaultImplementations pairs each
 * interface with the binary name of its implementation class, and rootTagMap pairs each qualified
 * top-level element name with the interface for that element. Both maps are filled during class
 * initialization, which finishes before any constructor can run.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.GroupIntegrationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HostsTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.IdentityManagementImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.IdentityManagementTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InIdentityManagementImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InIdentityManagementTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InLwssoImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InLwssoTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2Impl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2TypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSamlImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSamlTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InboundImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InboundTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOCreationRefTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOCreationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoCreationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoCreationRefImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoValidationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutBasicAuthenticationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutBasicAuthenticationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutIdentityManagementImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutIdentityManagementTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSaml2Impl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSaml2TypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSamlImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSamlTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutboundImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutboundTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PersonalizationFieldTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PersonalizationFieldsTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.ReverseProxyTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.RoleIntegrationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.RolesGroupHeaderNameTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2BaseTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2CreationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2CreationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.UICreationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.UIValidationTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLsTypeImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.DefaultJAXBContextImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.GrammarInfo;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Because it extends DefaultJAXBContextImpl, an instance can stand in for that context type, while
 * its create methods need no instance state at all since each one only calls a constructor.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

 
    /**
     * Class initialization runs the field initializers and then the static block before the first
     * instance is built, so by the time grammarInfo reaches the superclass, the two maps it was
     * constructed with already hold their 85 and 25 entries.
     */
    public ObjectFactory() {
        // grammarInfo is a static field, so every ObjectFactory passes the very same GrammarInfo
        // object to its superclass and no instance has a grammar of its own.
        super(grammarInfo);
    }


    /**
     * Adds nothing to the superclass call: the result comes entirely from DefaultJAXBContextImpl,
     * which was built with grammarInfo and, through it, with the interface-to-implementation pairs
     * in defaultImplementations.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

 
    /**
     * Pure forwarding with no checks of its own, so any PropertyException for a given name arises
     * in the superclass.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Like getProperty, this keeps no copy of the value here; whatever the superclass stores is
     * the only record of it.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each no-argument create method returns a new object from a plain constructor call, never a
     * cached one, so two calls give two independent objects. Its concrete class matches the
     * defaultImplementations entry for its return type: here InIdentityManagementType maps to
     * InIdentityManagementTypeImpl in the static block. Adding or renaming a type means changing
     * both the method and its map entry.
     */
    public InIdentityManagementType createInIdentityManagementType()
        throws JAXBException
    {
        return new InIdentityManagementTypeImpl();
    }

 
    /**
     * Saml2BaseType is a type in its own right here and also encloses KeyStoreType, whose objects
     * come from createSaml2BaseTypeKeyStoreType, not from this method.
     */
    public Saml2BaseType createSaml2BaseType()
        throws JAXBException
    {
        return new Saml2BaseTypeImpl();
    }

 
    /**
     * InLwsso is one of the 25 interfaces that rootTagMap ties to a top-level element name, in
     * this case "in-lwsso". Its -Type partner InLwssoType, from createInLwssoType, has no root tag
     * entry, so only this class stands for the element itself.
     */
    public InLwsso createInLwsso()
        throws JAXBException
    {
        return new InLwssoImpl();
    }

 
    /**
     * CustomCreationType is the -Type partner of CustomCreation. The element form, registered
     * under "customCreation", is built by createCustomCreation as a CustomCreationImpl, not by
     * this method.
     */
    public CustomCreationType createCustomCreationType()
        throws JAXBException
    {
        return new CustomCreationTypeImpl();
    }

 
    /**
     * Returns the class that rootTagMap reaches for "in-saml2" through the InSaml2 interface;
     * InSaml2Type is a separate interface with a separate implementation class.
     */
    public InSaml2 createInSaml2()
        throws JAXBException
    {
        return new InSaml2Impl();
    }

 
    /**
     * InCustom is registered as the "in-custom" root element; the non-element InCustomType comes
     * from createInCustomType.
     */
    public InCustom createInCustom()
        throws JAXBException
    {
        return new InCustomImpl();
    }

 
    /**
     * EffectiveUser is the interface for the "effective-user" root element, while
     * createEffectiveUserType gives its -Type counterpart.
     */
    public EffectiveUser createEffectiveUser()
        throws JAXBException
    {
        return new EffectiveUserImpl();
    }

 
    /**
     * OutLwsso pairs with the "out-lwsso" root tag; an element name of "out-lwsso" thus leads to
     * OutLwsso and then, through defaultImplementations, to the OutLwssoImpl built here.
     */
    public OutLwsso createOutLwsso()
        throws JAXBException
    {
        return new OutLwssoImpl();
    }

 
    public EffectiveUserType createEffectiveUserType()
        throws JAXBException
    {
        return new EffectiveUserTypeImpl();
    }

 
    /**
     * GroupIntegrationType has no element form in rootTagMap, so this method and its
     * defaultImplementations entry are the only places in this class that tie it to
     * GroupIntegrationTypeImpl.
     */
    public GroupIntegrationType createGroupIntegrationType()
        throws JAXBException
    {
        return new GroupIntegrationTypeImpl();
    }

 
    /**
     * PropertiesType encloses two distinct nested interfaces, Property and PropertyType, each with
     * its own create method and map entry.
     */
    public PropertiesType createPropertiesType()
        throws JAXBException
    {
        return new PropertiesTypeImpl();
    }

 
    /**
     * OutIdentityManagement is registered as "out-identity-management"; its -Type partner is built
     * by createOutIdentityManagementType.
     */
    public OutIdentityManagement createOutIdentityManagement()
        throws JAXBException
    {
        return new OutIdentityManagementImpl();
    }

 
    /**
     * LwssoCreation is registered under the camel-case tag "lwssoCreation", not a hyphenated one,
     * so the element name must match that spelling exactly.
     */
    public LwssoCreation createLwssoCreation()
        throws JAXBException
    {
        return new LwssoCreationImpl();
    }

 
    public InSamlType createInSamlType()
        throws JAXBException
    {
        return new InSamlTypeImpl();
    }

 
    /**
     * Nested interfaces get a method name made by joining outer and inner names, Saml2BaseType
     * plus KeyStoreType, while the map entry for the same class uses the binary name
     * Saml2BaseTypeImpl$KeyStoreTypeImpl.
     */
    public Saml2BaseType.KeyStoreType createSaml2BaseTypeKeyStoreType()
        throws JAXBException
    {
        return new Saml2BaseTypeImpl.KeyStoreTypeImpl();
    }

 
    public OutboundType createOutboundType()
        throws JAXBException
    {
        return new OutboundTypeImpl();
    }

 
    /**
     * Two different interfaces each contain a nested UrlType: URLsType.UrlType here and
     * URLType.UrlType in createURLTypeUrlType. Including the outer name keeps the two method
     * names, and their implementation classes, apart.
     */
    public URLsType.UrlType createURLsTypeUrlType()
        throws JAXBException
    {
        return new URLsTypeImpl.UrlTypeImpl();
    }

 
    /**
     * PropertyType and Property, from createPropertiesTypeProperty, differ only by suffix yet are
     * separate interfaces with separate implementations; mixing them up changes which class is
     * returned.
     */
    public PropertiesType.PropertyType createPropertiesTypePropertyType()
        throws JAXBException
    {
        return new PropertiesTypeImpl.PropertyTypeImpl();
    }

 
    public InUiIdentityManagementType createInUiIdentityManagementType()
        throws JAXBException
    {
        return new InUiIdentityManagementTypeImpl();
    }

 
    /**
     * OutBasicAuthentication is the "out-basic-authentication" root element;
     * createOutBasicAuthenticationType gives the non-element form.
     */
    public OutBasicAuthentication createOutBasicAuthentication()
        throws JAXBException
    {
        return new OutBasicAuthenticationImpl();
    }

 
    /**
     * Builds the UrlType nested in URLType, the singular interface, as opposed to the one nested
     * in URLsType.
     */
    public URLType.UrlType createURLTypeUrlType()
        throws JAXBException
    {
        return new URLTypeImpl.UrlTypeImpl();
    }

 
    /**
     * Trace for one root element: the name "lwsso-config" in rootTagMap leads to LwssoConfig,
     * defaultImplementations maps LwssoConfig to LwssoConfigImpl, and that is the class this
     * method returns.
     */
    public LwssoConfig createLwssoConfig()
        throws JAXBException
    {
        return new LwssoConfigImpl();
    }

 
    public ReverseProxyType createReverseProxyType()
        throws JAXBException
    {
        return new ReverseProxyTypeImpl();
    }

 
    /**
     * Saml2Creation is registered under the camel-case tag "saml2Creation"; Saml2CreationType is
     * its separate -Type partner.
     */
    public Saml2Creation createSaml2Creation()
        throws JAXBException
    {
        return new Saml2CreationImpl();
    }

 
    public InCustomType createInCustomType()
        throws JAXBException
    {
        return new InCustomTypeImpl();
    }

 
    /**
     * InboundType.ServiceType and OutboundType.ServiceType share the simple name ServiceType but
     * are different nested interfaces, each with its own method and map entry.
     */
    public InboundType.ServiceType createInboundTypeServiceType()
        throws JAXBException
    {
        return new InboundTypeImpl.ServiceTypeImpl();
    }

 
    public InnerOutboundType createInnerOutboundType()
        throws JAXBException
    {
        return new InnerOutboundTypeImpl();
    }

 
    /**
     * HostsType's four nested members, IP, FQDN, NetBiosName and DNSDomain, are the only types
     * here with two create methods each: this no-argument form and a String overload.
     */
    public HostsType.IP createHostsTypeIP()
        throws JAXBException
    {
        return new HostsTypeImpl.IPImpl();
    }

 
    /**
     * Passes value unchanged to the one-argument IPImpl constructor; defaultImplementations still
     * holds a single entry for HostsType.IP, whichever overload is used.
     */
    public HostsType.IP createHostsTypeIP(String value)
        throws JAXBException
    {
        return new HostsTypeImpl.IPImpl(value);
    }

 
    /**
     * IdentityManagementType is the non-element partner of IdentityManagement, whose root tag is
     * "identity-management".
     */
    public IdentityManagementType createIdentityManagementType()
        throws JAXBException
    {
        return new IdentityManagementTypeImpl();
    }

 
    /**
     * Like GroupIntegrationType, RoleIntegrationType has no entry in rootTagMap.
     */
    public RoleIntegrationType createRoleIntegrationType()
        throws JAXBException
    {
        return new RoleIntegrationTypeImpl();
    }

 
    /**
     * CryptoType has neither a nested member nor an element form here; its only ties are this
     * method and one map entry.
     */
    public CryptoType createCryptoType()
        throws JAXBException
    {
        return new CryptoTypeImpl();
    }

 
    public OutSaml2Type createOutSaml2Type()
        throws JAXBException
    {
        return new OutSaml2TypeImpl();
    }

 
    /**
     * Builds the object for the "identity-management" root element.
     */
    public IdentityManagement createIdentityManagement()
        throws JAXBException
    {
        return new IdentityManagementImpl();
    }

 
    public OutBasicAuthenticationType createOutBasicAuthenticationType()
        throws JAXBException
    {
        return new OutBasicAuthenticationTypeImpl();
    }

 
    /**
     * InBasicAuthentication is registered as "in-basic-authentication"; InBasicAuthenticationType
     * is created separately by createInBasicAuthenticationType.
     */
    public InBasicAuthentication createInBasicAuthentication()
        throws JAXBException
    {
        return new InBasicAuthenticationImpl();
    }

 
    public LWSSOValidationType createLWSSOValidationType()
        throws JAXBException
    {
        return new LWSSOValidationTypeImpl();
    }

 
    /**
     * Saml2Validation is the interface behind the camel-case root tag "saml2Validation".
     */
    public Saml2Validation createSaml2Validation()
        throws JAXBException
    {
        return new Saml2ValidationImpl();
    }

 
    public HostsType.FQDN createHostsTypeFQDN()
        throws JAXBException
    {
        return new HostsTypeImpl.FQDNImpl();
    }

 
    /**
     * Same pattern as the IP overload: value goes straight to the one-argument FQDNImpl
     * constructor.
     */
    public HostsType.FQDN createHostsTypeFQDN(String value)
        throws JAXBException
    {
        return new HostsTypeImpl.FQDNImpl(value);
    }

 
    public HandlerType createHandlerType()
        throws JAXBException
    {
        return new HandlerTypeImpl();
    }

 
    /**
     * Two levels of nesting: CreationType sits inside WebuiType inside LwssoConfigType, and its
     * map entry accordingly carries two '$' separators.
     */
    public LwssoConfigType.WebuiType.CreationType createLwssoConfigTypeWebuiTypeCreationType()
        throws JAXBException
    {
        return new LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl();
    }

 
    public URLsType createURLsType()
        throws JAXBException
    {
        return new URLsTypeImpl();
    }

 
    /**
     * LWSSOCreationRefType differs from the element interface LwssoCreationRef in capitalization
     * as well as suffix; the two map to different implementation classes.
     */
    public LWSSOCreationRefType createLWSSOCreationRefType()
        throws JAXBException
    {
        return new LWSSOCreationRefTypeImpl();
    }

 
    public LwssoConfigType createLwssoConfigType()
        throws JAXBException
    {
        return new LwssoConfigTypeImpl();
    }

 
    /**
     * The outbound counterpart of createInboundTypeServiceType; the returned class nests inside
     * OutboundTypeImpl.
     */
    public OutboundType.ServiceType createOutboundTypeServiceType()
        throws JAXBException
    {
        return new OutboundTypeImpl.ServiceTypeImpl();
    }

 
    public HostsType createHostsType()
        throws JAXBException
    {
        return new HostsTypeImpl();
    }

 
    public InUiLwssoType createInUiLwssoType()
        throws JAXBException
    {
        return new InUiLwssoTypeImpl();
    }

 
    public PropertiesType.Property createPropertiesTypeProperty()
        throws JAXBException
    {
        return new PropertiesTypeImpl.PropertyImpl();
    }

 
    public InBasicAuthenticationType createInBasicAuthenticationType()
        throws JAXBException
    {
        return new InBasicAuthenticationTypeImpl();
    }

 
    public InnerInboundType createInnerInboundType()
        throws JAXBException
    {
        return new InnerInboundTypeImpl();
    }

 
    public InValidateType createInValidateType()
        throws JAXBException
    {
        return new InValidateTypeImpl();
    }

 
    public UIValidationType createUIValidationType()
        throws JAXBException
    {
        return new UIValidationTypeImpl();
    }

 
    /**
     * LwssoPluginType is nested one level inside LwssoConfigType, unlike CreationType and
     * MultiDomainType, which sit inside WebuiType.
     */
    public LwssoConfigType.LwssoPluginType createLwssoConfigTypeLwssoPluginType()
        throws JAXBException
    {
        return new LwssoConfigTypeImpl.LwssoPluginTypeImpl();
    }

 
    public OutSaml2 createOutSaml2()
        throws JAXBException
    {
        return new OutSaml2Impl();
    }

 
    /**
     * Builds the object for the camel-case root tag "lwssoCreationRef".
     */
    public LwssoCreationRef createLwssoCreationRef()
        throws JAXBException
    {
        return new LwssoCreationRefImpl();
    }

 
    public OutSamlType createOutSamlType()
        throws JAXBException
    {
        return new OutSamlTypeImpl();
    }

 
    public InLwssoType createInLwssoType()
        throws JAXBException
    {
        return new InLwssoTypeImpl();
    }

 
    public OutIdentityManagementType createOutIdentityManagementType()
        throws JAXBException
    {
        return new OutIdentityManagementTypeImpl();
    }

 
    public HostsType.NetBiosName createHostsTypeNetBiosName()
        throws JAXBException
    {
        return new HostsTypeImpl.NetBiosNameImpl();
    }

 
    /**
     * Passes value to the one-argument NetBiosNameImpl constructor, as the other HostsType
     * overloads do for their own classes.
     */
    public HostsType.NetBiosName createHostsTypeNetBiosName(String value)
        throws JAXBException
    {
        return new HostsTypeImpl.NetBiosNameImpl(value);
    }

 
    /**
     * Inbound is registered as "inbound"; InboundType, its -Type partner, also encloses
     * ServiceType.
     */
    public Inbound createInbound()
        throws JAXBException
    {
        return new InboundImpl();
    }

 
    public UICreationType createUICreationType()
        throws JAXBException
    {
        return new UICreationTypeImpl();
    }

 
    public InSaml createInSaml()
        throws JAXBException
    {
        return new InSamlImpl();
    }

 
    /**
     * WebServiceType is nested directly in LwssoConfigType, a sibling of WebuiType rather than a
     * member of it.
     */
    public LwssoConfigType.WebServiceType createLwssoConfigTypeWebServiceType()
        throws JAXBException
    {
        return new LwssoConfigTypeImpl.WebServiceTypeImpl();
    }

 
    public InSaml2Type createInSaml2Type()
        throws JAXBException
    {
        return new InSaml2TypeImpl();
    }

 
    /**
     * WebuiType is itself nested in LwssoConfigType and encloses CreationType and MultiDomainType,
     * each with its own create method.
     */
    public LwssoConfigType.WebuiType createLwssoConfigTypeWebuiType()
        throws JAXBException
    {
        return new LwssoConfigTypeImpl.WebuiTypeImpl();
    }

 
    public InUiLwsso createInUiLwsso()
        throws JAXBException
    {
        return new InUiLwssoImpl();
    }

 
    public URLType createURLType()
        throws JAXBException
    {
        return new URLTypeImpl();
    }

 
    public RolesGroupHeaderNameType createRolesGroupHeaderNameType()
        throws JAXBException
    {
        return new RolesGroupHeaderNameTypeImpl();
    }

 
    /**
     * InValidate is the "in-validate" root element; InValidateType is created by
     * createInValidateType.
     */
    public InValidate createInValidate()
        throws JAXBException
    {
        return new InValidateImpl();
    }

 
    public CustomCreation createCustomCreation()
        throws JAXBException
    {
        return new CustomCreationImpl();
    }

 
    public InUiIdentityManagement createInUiIdentityManagement()
        throws JAXBException
    {
        return new InUiIdentityManagementImpl();
    }

 
    /**
     * LwssoValidation is registered under "lwssoValidation", one of the camel-case tags in
     * rootTagMap.
     */
    public LwssoValidation createLwssoValidation()
        throws JAXBException
    {
        return new LwssoValidationImpl();
    }

 
    public HostsType.DNSDomain createHostsTypeDNSDomain()
        throws JAXBException
    {
        return new HostsTypeImpl.DNSDomainImpl();
    }

 
    /**
     * Last of the four String overloads; value goes to the one-argument DNSDomainImpl constructor.
     */
    public HostsType.DNSDomain createHostsTypeDNSDomain(String value)
        throws JAXBException
    {
        return new HostsTypeImpl.DNSDomainImpl(value);
    }

 
    /**
     * LwssoValidationRefType is nested inside LWSSOCreationRefType, so its class is reached
     * through LWSSOCreationRefTypeImpl.
     */
    public LWSSOCreationRefType.LwssoValidationRefType createLWSSOCreationRefTypeLwssoValidationRefType()
        throws JAXBException
    {
        return new LWSSOCreationRefTypeImpl.LwssoValidationRefTypeImpl();
    }

 
    /**
     * Second member of WebuiType; its map entry, like CreationType's, uses two '$' separators.
     */
    public LwssoConfigType.WebuiType.MultiDomainType createLwssoConfigTypeWebuiTypeMultiDomainType()
        throws JAXBException
    {
        return new LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl();
    }

 
    public LwssoConfigType.EnableLWSSOType createLwssoConfigTypeEnableLWSSOType()
        throws JAXBException
    {
        return new LwssoConfigTypeImpl.EnableLWSSOTypeImpl();
    }

 
    /**
     * PersonalizationFieldsType and PersonalizationFieldType differ by one letter and map to
     * different implementation classes.
     */
    public PersonalizationFieldsType createPersonalizationFieldsType()
        throws JAXBException
    {
        return new PersonalizationFieldsTypeImpl();
    }

 
    public PersonalizationFieldType createPersonalizationFieldType()
        throws JAXBException
    {
        return new PersonalizationFieldTypeImpl();
    }

 
    /**
     * Outbound pairs with the "outbound" root element; its nested ServiceType comes from
     * createOutboundTypeServiceType.
     */
    public Outbound createOutbound()
        throws JAXBException
    {
        return new OutboundImpl();
    }

 
    public InIdentityManagement createInIdentityManagement()
        throws JAXBException
    {
        return new InIdentityManagementImpl();
    }

 
    public OutSaml createOutSaml()
        throws JAXBException
    {
        return new OutSamlImpl();
    }

 
    public OutLwssoType createOutLwssoType()
        throws JAXBException
    {
        return new OutLwssoTypeImpl();
    }

 
    public InboundType createInboundType()
        throws JAXBException
    {
        return new InboundTypeImpl();
    }

 
    public Saml2ValidationType createSaml2ValidationType()
        throws JAXBException
    {
        return new Saml2ValidationTypeImpl();
    }

 
    public LWSSOCreationType createLWSSOCreationType()
        throws JAXBException
    {
        return new LWSSOCreationTypeImpl();
    }

 
    /**
     * Last no-argument create method; with this one there are 85, the same number as the
     * defaultImplementations entries, and both lists follow the same order.
     */
    public Saml2CreationType createSaml2CreationType()
        throws JAXBException
    {
        return new Saml2CreationTypeImpl();
    }

    /**
     * Keys are interface Class objects and values are implementation class names as strings.
     * HashMap rounds the 115 capacity up to 128; with load factor 0.75 the resize threshold is 96,
     * so the 85 entries added in the static block fit without any rehash.
     */
    private static HashMap defaultImplementations = new HashMap(115, (float) 0.75);
    /**
     * Keys are QName element names and values are element interface classes. At the default
     * capacity of 16 (threshold 12) the table doubles to 32 on the 13th entry and again to 64 on
     * the 25th, since 25 exceeds 32 times 0.75.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static initializers run in textual order, so both maps exist, still empty, when
     * GrammarInfoImpl is constructed here and are filled only later by the static block. Moving
     * this line above either map field would pass null instead.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    public final static Class version = JAXBVersion.class;

    // fills defaultImplementations and rootTagMap
    static {
        // Each value is a plain string rather than a class literal, so the compiler does not check
        // it; a renamed implementation class has to be renamed here by hand. Entries follow the
        // order of the create methods above.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagementType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InIdentityManagementTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2BaseType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2BaseTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwsso.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InLwssoImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationTypeImpl");
        // The space before .class is legal Java and does not change the class literal.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2 .class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2Impl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InCustom.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUser.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwsso.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.GroupIntegrationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.GroupIntegrationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutIdentityManagement.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutIdentityManagementImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoCreation.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoCreationImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InSamlType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSamlTypeImpl");
        // First nested entry: the '$' form is the binary name that Class.getName() returns for a
        // nested class, while the dotted form used in the create methods is the source name.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2BaseType.KeyStoreType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2BaseTypeImpl$KeyStoreTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutboundTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType.UrlType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLsTypeImpl$UrlTypeImpl");
        // Separate from the PropertiesType.Property entry further down; the two keys are distinct
        // interfaces, so neither put replaces the other.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType.PropertyType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl$PropertyTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagementType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthentication.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutBasicAuthenticationImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.URLType.UrlType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLTypeImpl$UrlTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.ReverseProxyType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.ReverseProxyTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2Creation.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2CreationImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InCustomType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType.ServiceType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InboundTypeImpl$ServiceTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerOutboundType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType.IP.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HostsTypeImpl$IPImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.IdentityManagementTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.RoleIntegrationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.RoleIntegrationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.CryptoType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2Type.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSaml2TypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagement.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.IdentityManagementImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthenticationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutBasicAuthenticationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthentication.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2Validation.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType.FQDN.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HostsTypeImpl$FQDNImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl");
        // A nested class two levels deep needs one '$' per level:
        // LwssoConfigTypeImpl$WebuiTypeImpl$CreationTypeImpl.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.WebuiType.CreationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl$WebuiTypeImpl$CreationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLsTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOCreationRefTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType.ServiceType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutboundTypeImpl$ServiceTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HostsTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwssoType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoTypeImpl");
        // Pairs with the PropertyType entry above; both classes nest inside PropertiesTypeImpl.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType.Property.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl$PropertyImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthenticationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidateType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.UIValidationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.UIValidationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.LwssoPluginType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl$LwssoPluginTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2 .class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSaml2Impl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoCreationRef.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoCreationRefImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSamlType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSamlTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwssoType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InLwssoTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutIdentityManagementType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutIdentityManagementTypeImpl");
        // The map holds one entry for NetBiosName although the factory has two create methods for
        // it; overloads do not add keys.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType.NetBiosName.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HostsTypeImpl$NetBiosNameImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Inbound.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InboundImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.UICreationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.UICreationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSamlImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.WebServiceType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl$WebServiceTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2TypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.WebuiType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl$WebuiTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwsso.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.URLType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.RolesGroupHeaderNameType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.RolesGroupHeaderNameTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidate.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreation.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagement.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoValidation.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoValidationImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType.DNSDomain.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HostsTypeImpl$DNSDomainImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType.LwssoValidationRefType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOCreationRefTypeImpl$LwssoValidationRefTypeImpl");
        // Another two-level nested name, matching createLwssoConfigTypeWebuiTypeMultiDomainType.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.WebuiType.MultiDomainType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl$WebuiTypeImpl$MultiDomainTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.EnableLWSSOType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl$EnableLWSSOTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PersonalizationFieldsTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PersonalizationFieldTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Outbound.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutboundImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagement.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InIdentityManagementImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSamlImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwssoType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InboundTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationTypeImpl");
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOCreationTypeImpl");
        // Last of the 85 entries; every key is a distinct interface, so no put replaces an earlier
        // one and the map ends up with 85 pairs.
        defaultImplementations.put(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType.class,
            "com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2CreationTypeImpl");
        // Each key is a new QName built from the same namespace URI and a local name. QName
        // equality compares the namespace URI and local part, so a lookup with equal strings finds
        // the entry even though it uses a different QName object. Only element interfaces, never
        // the -Type ones, appear as values.
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "out-identity-management"), com.hp.astsecurity.idmenablmentfw.lwsso._2.OutIdentityManagement.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "out-basic-authentication"), com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthentication.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-custom"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InCustom.class);
        // Local names mix hyphenated and camel-case spellings, such as "in-lwsso" next to
        // "lwssoValidation". Matching is exact and case-sensitive, so "lwsso-validation" would not
        // find LwssoValidation.
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoValidation"), com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoValidation.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-ui-lwsso"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwsso.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-saml"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-validate"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidate.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-ui-identity-management"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagement.class);
        // Example path: this key leads to LwssoConfig, whose defaultImplementations entry names
        // LwssoConfigImpl, the same class createLwssoConfig returns.
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwsso-config"), com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "outbound"), com.hp.astsecurity.idmenablmentfw.lwsso._2.Outbound.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "out-saml"), com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "effective-user"), com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUser.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "identity-management"), com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagement.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-basic-authentication"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthentication.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-identity-management"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagement.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "out-lwsso"), com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwsso.class);
        // Camel-case like lwssoValidation, while its neighbours out-lwsso and in-saml2 are
        // hyphenated.
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "customCreation"), com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreation.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-saml2"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "inbound"), com.hp.astsecurity.idmenablmentfw.lwsso._2.Inbound.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "out-saml2"), com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2 .class);
        // The four keys from here to the end, apart from "in-lwsso", use camel case;
        // "lwssoCreation" and "lwssoCreationRef" are different local names and map to different
        // interfaces.
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoCreation"), com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoCreation.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoCreationRef"), com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoCreationRef.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "saml2Creation"), com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2Creation.class);
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-lwsso"), com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwsso.class);
        // Last of 25 entries; all local names differ, so the map holds all 25 and each top-level
        // element interface in this file has exactly one tag.
        rootTagMap.put(new QName("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "saml2Validation"), com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2Validation.class);
    }

}
