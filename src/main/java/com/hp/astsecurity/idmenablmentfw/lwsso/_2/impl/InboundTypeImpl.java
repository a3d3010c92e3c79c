/*
 * Holds the inbound configuration and converts it to and from XML in the lwsso 2.0 namespace:
 * optional REST and SOAP URL lists, an optional default inbound setting, and a list of service
 * entries. Reading is event driven. The context feeds SAX events to an Unmarshaller whose integer
 * state walks restURLs, soapURLs, default and service in that fixed order, spawning child handlers
 * that fill this object's fields. Service entries are ServiceTypeImpl objects, which reuse
 * InnerInboundTypeImpl's content and add service-type and service-pattern attributes.
 * serializeBody writes the same elements in the order the unmarshaller accepts them. The service
 * list is created lazily and shared by the getter, the unmarshaller and the serializer.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each field stays null until it is set or read. The serializer skips null fields, and a service
 * list that was never created counts as empty.
 */
public class InboundTypeImpl implements InboundType,
		com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable,
		ValidatableObject {

	/**
	 * Created on first use by _getService. Read it through that method unless null is handled,
	 * since the field may still be null.
	 */
	protected ListImpl _Service;
	protected URLsType _SoapURLs;
	protected URLsType _RestURLs;
	protected InnerInboundType _Default;

	public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

	/**
	 * Validation grammar, built lazily by createRawValidator and then shared by all instances.
	 * ServiceTypeImpl keeps its own separate static copy.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;

	private final static Class PRIMARY_INTERFACE_CLASS() {
		return (InboundType.class);
	}

	/**
	 * Creates an empty ArrayList-backed list on the first call and returns that same list
	 * afterwards, so callers and the unmarshaller never see null.
	 */
	protected ListImpl _getService() {
		if (_Service == null) {
			_Service = new ListImpl(new ArrayList());
		}
		return (_Service);
	}

	/**
	 * Returns the live list held in the field, so adding to it is how callers register services.
	 */
	public List getService() {
		return this._getService();
	}

	public URLsType getSoapURLs() {
		return _SoapURLs;
	}

	/**
	 * There is no check here. A null value clears the field, and serializeBody then omits the
	 * soapURLs element.
	 */
	public void setSoapURLs(URLsType value) {
		_SoapURLs = value;
	}

	public URLsType getRestURLs() {
		return _RestURLs;
	}

	public void setRestURLs(URLsType value) {
		_RestURLs = value;
	}

	public InnerInboundType getDefault() {
		return _Default;
	}

	public void setDefault(InnerInboundType value) {
		_Default = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new InboundTypeImpl.Unmarshaller(context);
	}

	/**
	 * Writes restURLs, soapURLs, default, then one service element per list entry, which is the
	 * order the Unmarshaller expects. Each single-valued child is written only when non-null.
	 * Every child goes through the serializer's phases in sequence: start element, namespace URIs,
	 * end of namespace declarations, attributes, end of attributes, body, end element.
	 */
	public void serializeBody(XMLSerializer context) throws SAXException {

		int idx_Service = 0;
		// The length is taken once, before the loop. A list that was never created gives 0, so no
		// service element is written.
		int len_Service = (_Service == null) ? 0 : _Service.size();
		if (_RestURLs != null) {
			context.startElement(
					"http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0",
					"restURLs");
			// The cast requires the stored value to be a JAXBObject. Any URLsType implementation
			// that is not one, set through the setter, fails here with a ClassCastException.
			context.childAsURIs(((JAXBObject) _RestURLs), "RestURLs");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _RestURLs), "RestURLs");
			context.endAttributes();
			context
					.childAsBody(((JAXBObject) _RestURLs),
							"RestURLs");
			context.endElement();
		}
		if (_SoapURLs != null) {
			context.startElement(
					"http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0",
					"soapURLs");
			context.childAsURIs(((JAXBObject) _SoapURLs), "SoapURLs");
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _SoapURLs), "SoapURLs");
			context.endAttributes();
			context.childAsBody(((JAXBObject) _SoapURLs),
					"SoapURLs");
			context.endElement();
		}
		if (_Default != null) {
			context
					.startElement(
							"http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0",
							"default");
			context
					.childAsURIs(((JAXBObject) _Default),
							"Default");
			context.endNamespaceDecls();
			context
					.childAsAttributes(((JAXBObject) _Default),
							"Default");
			context.endAttributes();
			context
					.childAsBody(((JAXBObject) _Default),
							"Default");
			context.endElement();
		}
		// Example: with two services the loop runs for idx_Service 0 and 1, then stops when it
		// equals len_Service, which is 2.
		while (idx_Service != len_Service) {
			context.startElement(
					"http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0",
					"service");
			// idx1 and idx2 are copies, so the URI and attribute phases read the same entry as the
			// body. Only the body call advances idx_Service.
			int idx1 = idx_Service;
			context
					.childAsURIs(
							((JAXBObject) _Service.get(idx1++)),
							"Service");
			context.endNamespaceDecls();
			int idx2 = idx_Service;
			context
					.childAsAttributes(
							((JAXBObject) _Service.get(idx2++)),
							"Service");
			context.endAttributes();
			context
					.childAsBody(
							((JAXBObject) _Service.get(idx_Service++)),
							"Service");
			context.endElement();
		}
	}

	public void serializeAttributes(XMLSerializer context) throws SAXException {

		int idx_Service = 0;
		int len_Service = (_Service == null) ? 0 : _Service.size();
		while (idx_Service != len_Service) {
			idx_Service++;
		}
	}

	public void serializeURIs(XMLSerializer context) throws SAXException {

		int idx_Service = 0;
		int len_Service = (_Service == null) ? 0 : _Service.size();
		while (idx_Service != len_Service) {
			idx_Service++;
		}
	}

	public Class getPrimaryInterface() {
		return (InboundType.class);
	}

	/**
	 * Deserializes the schema fragment on the first call only and caches it in the static field.
	 * Every call then returns a new REDocumentDeclaration over that shared grammar.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
					.deserialize(
							"");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
				schemaFragment);
	}

	/**
	 * One service entry: all inbound content inherited from InnerInboundTypeImpl, plus the
	 * service-type and service-pattern string attributes. The outer Unmarshaller creates instances
	 * and appends them to the enclosing service list.
	 */
	public static class ServiceTypeImpl extends
			com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl
			implements
			com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType.ServiceType,
			com.sun.xml.bind.JAXBObject,
			UnmarshallableObject,
			XMLSerializable,
			ValidatableObject {

		/**
		 * Raw attribute values, null when the attribute was absent. The getter's default pattern
		 * is never stored here.
		 */
		protected String _ServiceType;
		protected String _ServicePattern;
		public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
		private static com.sun.msv.grammar.Grammar schemaFragment;

		private final static Class PRIMARY_INTERFACE_CLASS() {
			return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType.ServiceType.class);
		}

		public String getServiceType() {
			return _ServiceType;
		}

		public void setServiceType(String value) {
			_ServiceType = value;
		}

		/**
		 * Falls back to ".*" when no pattern was set. serializeAttributes checks the field rather
		 * than this getter, so the fallback is never written out: an unset pattern stays an absent
		 * attribute.
		 */
		public String getServicePattern() {
			if (_ServicePattern == null) {
				return ".*";
			} else {
				return _ServicePattern;
			}
		}

		public void setServicePattern(String value) {
			_ServicePattern = value;
		}

		public UnmarshallingEventHandler createUnmarshaller(
				UnmarshallingContext context) {
			return new InboundTypeImpl.ServiceTypeImpl.Unmarshaller(context);
		}

		/**
		 * Body content is entirely inherited. This type adds only attributes.
		 */
		public void serializeBody(XMLSerializer context) throws SAXException {
			super.serializeBody(context);
		}

		/**
		 * service-pattern is written only when set, while service-type is written unconditionally,
		 * then the inherited attributes follow. A failure while printing either value goes to
		 * Util.handlePrintConversionException.
		 */
		public void serializeAttributes(XMLSerializer context)
				throws SAXException {

			if (_ServicePattern != null) {
				context.startAttribute("", "service-pattern");
				try {
					context.text(_ServicePattern, "ServicePattern");
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
				context.endAttribute();
			}
			context.startAttribute("", "service-type");
			try {
				context.text(_ServiceType, "ServiceType");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
			super.serializeAttributes(context);
		}

		public void serializeURIs(XMLSerializer context) throws SAXException {
			super.serializeURIs(context);
		}

		public Class getPrimaryInterface() {
			return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType.ServiceType.class);
		}

		public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
			if (schemaFragment == null) {
				schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
						.deserialize(
								"");
			}
			return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
					schemaFragment);
		}

		// SAX-driven state machine: states 0-5 read the two attributes, 6-7 hand over the rest
		public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

			/**
			 * Binds to the enclosing ServiceTypeImpl, so every value read lands on that instance.
			 */
			public Unmarshaller(UnmarshallingContext context) {
				super(context, "--------");
			}

			/**
			 * Lets a caller resume the state machine at a chosen state instead of 0.
			 */
			protected Unmarshaller(UnmarshallingContext context, int startState) {
				this(context);
				state = startState;
			}

			public Object owner() {
				return (ServiceTypeImpl.this);
			}

			/**
			 * The two attributes must be read before any element is handled. The loop
			 * re-dispatches after each state change until a state returns or breaks out.
			 */
			public void enterElement(String ___uri, String ___local,
					String ___qname, Attributes __atts)
					throws SAXException {
				int idx;
				OUTER: while (true) {
					switch (state) {
					// service-pattern is optional: whether it is found among the context's pending
					// attributes or not, the machine moves on to the service-type check.
					case 0:
						idx = context.getAttribute("", "service-pattern");
						if (idx >= 0) {
							String v = context.eatAttribute(idx);
							state = 3;
							eatText2(v);
							continue OUTER;
						} else {
							state = 3;
							continue OUTER;
						}
					// service-type is required here. Without it the loop breaks out to the base
					// class's enterElement.
					case 3:
						idx = context.getAttribute("", "service-type");
						if (idx >= 0) {
							String v = context.eatAttribute(idx);
							state = 6;
							eatText1(v);
							continue OUTER;
						} else {
							break;
						}
					// Every element name, the seven listed or any other, takes the same path. The
					// superclass Unmarshaller is created on this same instance, so the inherited
					// content fills this service entry, and 7 is the state resumed when that
					// handler finishes.
					case 6:
						if (("in-identity-management" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
							spawnHandlerFromEnterElement(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, ___uri, ___local,
									___qname, __atts);
							return;
						}
						if (("in-lwsso" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
							spawnHandlerFromEnterElement(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, ___uri, ___local,
									___qname, __atts);
							return;
						}
						if (("in-basic-authentication" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
							spawnHandlerFromEnterElement(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, ___uri, ___local,
									___qname, __atts);
							return;
						}
						if (("in-saml" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
							spawnHandlerFromEnterElement(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, ___uri, ___local,
									___qname, __atts);
							return;
						}
						if (("in-saml2" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
							spawnHandlerFromEnterElement(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, ___uri, ___local,
									___qname, __atts);
							return;
						}
						if (("in-custom" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
							spawnHandlerFromEnterElement(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, ___uri, ___local,
									___qname, __atts);
							return;
						}
						if (("in-validate" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
							spawnHandlerFromEnterElement(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, ___uri, ___local,
									___qname, __atts);
							return;
						}
						// An element name not listed above is handed to the inherited handler just
						// like the named ones.
						spawnHandlerFromEnterElement(
								(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
										context)), 7, ___uri, ___local,
								___qname, __atts);
						return;
					// The inherited content is finished, so the event belongs to the parent
					// handler and control goes back with it.
					case 7:
						revertToParentFromEnterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					super.enterElement(___uri, ___local, ___qname, __atts);
					break;
				}
			}

			/**
			 * Stores service-type as the raw string. Any exception is routed to
			 * handleParseConversionException.
			 */
			private void eatText1(String value) throws SAXException {
				try {
					_ServiceType = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

			/**
			 * Stores service-pattern the same way as eatText1 stores service-type.
			 */
			private void eatText2(String value) throws SAXException {
				try {
					_ServicePattern = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

			/**
			 * Runs the same attribute pre-pass as enterElement, so an entry with no child elements
			 * still gets its attributes read. In state 6 the end tag also spawns the inherited
			 * handler, so empty inherited content is still processed.
			 */
			public void leaveElement(String ___uri, String ___local,
					String ___qname) throws SAXException {
				int idx;
				OUTER: while (true) {
					switch (state) {
					case 0:
						idx = context.getAttribute("", "service-pattern");
						if (idx >= 0) {
							String v = context.eatAttribute(idx);
							state = 3;
							eatText2(v);
							continue OUTER;
						} else {
							state = 3;
							continue OUTER;
						}
					case 3:
						idx = context.getAttribute("", "service-type");
						if (idx >= 0) {
							String v = context.eatAttribute(idx);
							state = 6;
							eatText1(v);
							continue OUTER;
						} else {
							break;
						}
					case 6:
						spawnHandlerFromLeaveElement(
								(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
										context)), 7, ___uri, ___local,
								___qname);
						return;
					case 7:
						revertToParentFromLeaveElement(___uri, ___local,
								___qname);
						return;
					}
					super.leaveElement(___uri, ___local, ___qname);
					break;
				}
			}

			/**
			 * Drives the attribute event path. service-pattern goes from state 0 to 1, handleText
			 * stores it and moves to 2, and leaveAttribute moves to 3; service-type likewise goes
			 * 3, 4, 5, 6.
			 */
			public void enterAttribute(String ___uri, String ___local,
					String ___qname) throws SAXException {
				OUTER: while (true) {
					switch (state) {
					case 0:
						if (("service-pattern" == ___local) && ("" == ___uri)) {
							state = 1;
							return;
						}
						// The pattern is optional, so an attribute other than service-pattern is
						// retried as a possible service-type.
						state = 3;
						continue OUTER;
					case 3:
						if (("service-type" == ___local) && ("" == ___uri)) {
							state = 4;
							return;
						} else {
							// At state 3 an attribute other than service-type falls through to the
							// base class.
							break;
						}
					case 6:
						spawnHandlerFromEnterAttribute(
								(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
										context)), 7, ___uri, ___local,
								___qname);
						return;
					case 7:
						revertToParentFromEnterAttribute(___uri, ___local,
								___qname);
						return;
					}
					super.enterAttribute(___uri, ___local, ___qname);
					break;
				}
			}

			public void leaveAttribute(String ___uri, String ___local,
					String ___qname) throws SAXException {
				int idx;
				OUTER: while (true) {
					switch (state) {
					case 0:
						idx = context.getAttribute("", "service-pattern");
						if (idx >= 0) {
							String v = context.eatAttribute(idx);
							state = 3;
							eatText2(v);
							continue OUTER;
						} else {
							state = 3;
							continue OUTER;
						}
					// Closes the service-pattern attribute. Any other name here falls through to
					// the base class.
					case 2:
						if (("service-pattern" == ___local) && ("" == ___uri)) {
							state = 3;
							return;
						}
						break;
					case 3:
						idx = context.getAttribute("", "service-type");
						if (idx >= 0) {
							String v = context.eatAttribute(idx);
							state = 6;
							eatText1(v);
							continue OUTER;
						} else {
							break;
						}
					// Closes the service-type attribute, after which element content is accepted.
					case 5:
						if (("service-type" == ___local) && ("" == ___uri)) {
							state = 6;
							return;
						}
						break;
					case 6:
						spawnHandlerFromLeaveAttribute(
								(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
										context)), 7, ___uri, ___local,
								___qname);
						return;
					case 7:
						revertToParentFromLeaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					super.leaveAttribute(___uri, ___local, ___qname);
					break;
				}
			}

			/**
			 * Text in states 1 and 4 is an attribute value. States 0 and 3 still try the pending
			 * attributes first. A RuntimeException raised while dispatching is reported through
			 * handleUnexpectedTextException together with the text.
			 */
			public void handleText(String value) throws SAXException {
				try {
					int idx;
					OUTER: while (true) {
						switch (state) {
						case 0:
							idx = context.getAttribute("", "service-pattern");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								state = 3;
								eatText2(v);
								continue OUTER;
							} else {
								state = 3;
								continue OUTER;
							}
						case 1:
							state = 2;
							eatText2(value);
							return;
						case 3:
							idx = context.getAttribute("", "service-type");
							if (idx >= 0) {
								String v = context.eatAttribute(idx);
								state = 6;
								eatText1(v);
								continue OUTER;
							} else {
								// With service-type missing, the loop exits and the text is
								// ignored.
								break OUTER;
							}
						case 4:
							state = 5;
							eatText1(value);
							return;
						case 6:
							spawnHandlerFromText(
									(((InnerInboundTypeImpl) InboundTypeImpl.ServiceTypeImpl.this).new Unmarshaller(
											context)), 7, value);
							return;
						case 7:
							revertToParentFromText(value);
							return;
						}
						break;
					}
				} catch (RuntimeException e) {
					handleUnexpectedTextException(value, e);
				}
			}

		}

	}

	// SAX-driven state machine over the optional REST/SOAP URL lists, the default and the service entries
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		/**
		 * Binds to the enclosing InboundTypeImpl, so parsed children are stored into its fields.
		 */
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------------");
		}

		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return (InboundTypeImpl.this);
		}

		/**
		 * States only advance: 0 looks for restURLs, 3 for soapURLs, 6 for default, 9 for the
		 * first service and 12 for further services. When an optional element is absent, the
		 * machine moves to the next check state and re-dispatches the same event. Example: if the
		 * first child is default, the state goes 0, 3, 6, matches, pushes the attributes and stops
		 * at 7.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname,
				Attributes __atts) throws SAXException {
			int idx;
			OUTER: while (true) {
				switch (state) {
				case 0:
					if (("restURLs" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						// The wrapper's attributes are pushed so later states can read them.
						// leaveElement pops them when the wrapper closes.
						context.pushAttributes(__atts, false);
						state = 1;
						return;
					}
					state = 3;
					continue OUTER;
				case 1:
					if (("url" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						// The url child handler fills a new URLsTypeImpl, which is stored right
						// away. This handler resumes at 2, waiting for the restURLs end tag.
						_RestURLs = ((URLsTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLsTypeImpl.class),
								2, ___uri, ___local, ___qname, __atts));
						return;
					} else {
						// Inside restURLs, any element other than url falls through to the base
						// class.
						break;
					}
				case 3:
					if (("soapURLs" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.pushAttributes(__atts, false
								);
						state = 4;
						return;
					}
					state = 6;
					continue OUTER;
				case 4:
					if (("url" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_SoapURLs = ((URLsTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.URLsTypeImpl.class),
								5, ___uri, ___local, ___qname, __atts));
						return;
					} else {
						break;
					}
				case 6:
					if (("default" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.pushAttributes(__atts, false
								);
						state = 7;
						return;
					}
					state = 9;
					continue OUTER;
				case 7:
					// Every element name inside default, listed or not, spawns an
					// InnerInboundTypeImpl child stored as _Default and resumes at 8.
					if (("in-identity-management" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("in-lwsso" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("in-basic-authentication" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("in-saml" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("in-saml2" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("in-custom" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("in-validate" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, ___uri, ___local, ___qname, __atts));
						return;
					}
					_Default = ((InnerInboundTypeImpl) spawnChildFromEnterElement(
							(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
							8, ___uri, ___local, ___qname, __atts));
					return;
				case 9:
					if (("service" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.pushAttributes(__atts, false
								);
						state = 10;
						return;
					}
					state = 12;
					continue OUTER;
				// The service start tag's attributes are pending here. The first present of
				// service-pattern, then service-type, is consumed and the same event is sent again
				// to the handler the context now reports as current. With neither attribute the
				// event falls to the base class.
				case 10:
					idx = context.getAttribute("", "service-pattern");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().enterElement(___uri,
								___local, ___qname, __atts);
						return;
					}
					idx = context.getAttribute("", "service-type");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().enterElement(___uri,
								___local, ___qname, __atts);
						return;
					}
					break;
				case 12:
					// Any number of further service elements are accepted. Anything else ends this
					// element and goes back to the parent, leaving the service list as it is.
					if (("service" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.pushAttributes(__atts, false
								);
						state = 10;
						return;
					}
					revertToParentFromEnterElement(___uri, ___local, ___qname,
							__atts);
					return;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				break;
			}
		}

		/**
		 * An end tag in state 0, 3, 6 or 9 means the remaining optional parts are absent, so the
		 * loop skips forward to 12 and hands the tag to the parent. Example: an empty inbound
		 * element runs 0, 3, 6, 9, 12 and every field stays null.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			int idx;
			OUTER: while (true) {
				switch (state) {
				case 0:
					state = 3;
					continue OUTER;
				case 2:
					// After the url child finishes, only the matching restURLs end tag is
					// accepted. It pops the attributes pushed at state 0.
					if (("restURLs" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.popAttributes();
						state = 3;
						return;
					} else {
						break;
					}
				case 3:
					state = 6;
					continue OUTER;
				case 5:
					if (("soapURLs" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.popAttributes();
						state = 6;
						return;
					} else {
						break;
					}
				case 6:
					state = 9;
					continue OUTER;
				case 7:
					// An empty default element still gets a child: the end tag itself spawns the
					// InnerInboundTypeImpl handler, which receives the same event.
					_Default = ((InnerInboundTypeImpl) spawnChildFromLeaveElement(
							(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
							8, ___uri, ___local, ___qname));
					return;
				case 8:
					if (("default" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.popAttributes();
						state = 9;
						return;
					} else {
						break;
					}
				case 9:
					state = 12;
					continue OUTER;
				case 10:
					idx = context.getAttribute("", "service-pattern");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri,
								___local, ___qname);
						return;
					}
					idx = context.getAttribute("", "service-type");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri,
								___local, ___qname);
						return;
					}
					break;
				case 11:
					// The service child handler has returned control at 11. Closing the service
					// tag pops the attributes pushed at state 9 or 12.
					if (("service" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.popAttributes();
						state = 12;
						return;
					} else {
						break;
					}
				case 12:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				}
				super.leaveElement(___uri, ___local, ___qname);
				break;
			}
		}

		/**
		 * In the skip states an attribute event moves forward like other events. At state 10, a
		 * service-pattern or service-type attribute starts a ServiceTypeImpl child handler,
		 * appends its object to the service list and resumes at 11 when the child finishes.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			OUTER: while (true) {
				switch (state) {
				case 0:
					state = 3;
					continue OUTER;
				case 3:
					state = 6;
					continue OUTER;
				case 6:
					state = 9;
					continue OUTER;
				case 7:
					_Default = ((InnerInboundTypeImpl) spawnChildFromEnterAttribute(
							(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
							8, ___uri, ___local, ___qname));
					return;
				case 9:
					state = 12;
					continue OUTER;
				case 10:
					if (("service-pattern" == ___local) && ("" == ___uri)) {
						// _getService is used rather than the field, so the list exists before the
						// first add.
						_getService()
								.add(
										((ServiceTypeImpl) spawnChildFromEnterAttribute(
												(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InboundTypeImpl.ServiceTypeImpl.class),
												11, ___uri, ___local, ___qname)));
						return;
					}
					if (("service-type" == ___local) && ("" == ___uri)) {
						_getService()
								.add(
										((ServiceTypeImpl) spawnChildFromEnterAttribute(
												(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InboundTypeImpl.ServiceTypeImpl.class),
												11, ___uri, ___local, ___qname)));
						return;
					} else {
						break;
					}
				case 12:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			int idx;
			OUTER: while (true) {
				switch (state) {
				case 0:
					state = 3;
					continue OUTER;
				case 3:
					state = 6;
					continue OUTER;
				case 6:
					state = 9;
					continue OUTER;
				case 7:
					_Default = ((InnerInboundTypeImpl) spawnChildFromLeaveAttribute(
							(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
							8, ___uri, ___local, ___qname));
					return;
				case 9:
					state = 12;
					continue OUTER;
				case 10:
					idx = context.getAttribute("", "service-pattern");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri,
								___local, ___qname);
						return;
					}
					idx = context.getAttribute("", "service-type");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri,
								___local, ___qname);
						return;
					}
					break;
				case 12:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				break;
			}
		}

		/**
		 * Text in the skip states moves forward like other events, and at state 10 it also
		 * triggers consuming the pending service attributes. A RuntimeException goes to
		 * handleUnexpectedTextException along with the text.
		 */
		public void handleText(String value) throws SAXException {
			try {
				int idx;
				OUTER: while (true) {
					switch (state) {
					case 0:
						state = 3;
						continue OUTER;
					case 3:
						state = 6;
						continue OUTER;
					case 6:
						state = 9;
						continue OUTER;
					case 7:
						_Default = ((InnerInboundTypeImpl) spawnChildFromText(
								(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerInboundTypeImpl.class),
								8, value));
						return;
					case 9:
						state = 12;
						continue OUTER;
					case 10:
						idx = context.getAttribute("", "service-pattern");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						idx = context.getAttribute("", "service-type");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						// With neither service attribute pending, the text is ignored and the loop
						// exits.
						break OUTER;
					case 12:
						revertToParentFromText(value);
						return;
					}
					break;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
