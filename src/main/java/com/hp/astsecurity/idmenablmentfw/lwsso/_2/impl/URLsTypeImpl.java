/*
 * Binds a list of url elements in one XML namespace to Java objects and back, each url carrying
 * optional parameterName and parameterValue attributes and a text value. URLsTypeImpl holds the
 * entries in a lazily created list. Its Unmarshaller reads SAX-style events, spawns a UrlTypeImpl
 * child handler for each url and appends that child to the list. serializeBody walks the same list
 * and writes each entry through the child's own serialize methods. UrlTypeImpl keeps the three
 * strings and runs its own nested state machine for the attributes and text, and both classes
 * build validators from a grammar cached in a static field on first use.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class URLsTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return URLsType.class;
	}

	/**
	 * Entries are UrlTypeImpl objects. The field stays null until first accessed through _getUrl,
	 * and the serialize methods treat null as an empty list, so writing an untouched object does
	 * not allocate it.
	 */
	protected ListImpl _Url;
	public static final Class version = (JAXBVersion.class);

	/**
	 * Creates the backing list on first use, so getUrl never returns null and the unmarshaller can
	 * add entries straight away.
	 */
	protected ListImpl _getUrl() {
		if (_Url == null) {
			_Url = new ListImpl(new java.util.ArrayList());
		}
		return _Url;
	}

	/**
	 * Returns the same list object held in _Url, so entries added or removed by callers are what
	 * serializeBody later writes.
	 */
	public List getUrl() {
		return _getUrl();
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new URLsTypeImpl.Unmarshaller(context);
	}

	/**
	 * Writes one url element per list entry in the order the serializer needs: the start tag, the
	 * entry's namespace declarations, its attributes, its body text, then the end tag. With three
	 * entries the loop runs three times, advancing idx_0 once per pass.
	 */
	public void serializeBody(XMLSerializer context)
		throws SAXException
	{
		int idx_0 = 0;
		int len_0;
		len_0 = ((_Url == null)?0 :_Url.size());
		while (idx_0 != len_0) {
			context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "url");
			// idx_1 and idx_2 are throwaway copies, so only the final get, for the body, advances
			// idx_0 and all three calls address the same entry.
			int idx_1 = idx_0;
			context.childAsURIs(((JAXBObject) _Url.get(idx_1++)), "Url");
			context.endNamespaceDecls();
			int idx_2 = idx_0;
			context.childAsAttributes(((JAXBObject) _Url.get(idx_2++)), "Url");
			context.endAttributes();
			context.childAsBody(((JAXBObject) _Url.get(idx_0++)), "Url");
			context.endElement();
		}
	}

	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		int idx_0 = 0;
		int len_0;
		len_0 = ((_Url == null)?0 :_Url.size());
		while (idx_0 != len_0) {
			idx_0 += 1;
		}
	}

	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
		int idx_0 = 0;
		int len_0;
		len_0 = ((_Url == null)?0 :_Url.size());
		while (idx_0 != len_0) {
			idx_0 += 1;
		}
	}

	public Class getPrimaryInterface() {
		return URLsType.class;
	}

	/**
	 * The grammar is parsed once and kept in the static schemaFragment, shared by every instance,
	 * but each call still wraps it in a fresh REDocumentDeclaration.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	private static Grammar schemaFragment;

	/**
	 * State machine for a sequence of url elements. State 0 waits for the first url, 1 is inside a
	 * url start tag with its attributes pushed, 2 waits for the closing url tag after the child
	 * returns, and 3 accepts another url or hands control back to the parent.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Lets a caller resume at a given state instead of 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * Reports the enclosing URLsTypeImpl as the object this handler fills.
		 */
		public Object owner() {
			return URLsTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			int attIdx;
			switch (state) {
				// A url start tag pushes its attributes onto the context, which lets later states
				// look them up by name, and moves to state 1.
				case  0 :
					if (("url" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 1;
						return ;
					}
					break;
				// In state 1 a pending parameterName or parameterValue attribute is consumed
				// first, with parameterName checked first. The element event is then passed to the
				// context's current handler instead of being handled here.
				case  1 :
					attIdx = context.getAttribute("", "parameterName");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return ;
					}
					attIdx = context.getAttribute("", "parameterValue");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return ;
					}
					break;
				// State 3 is reached after a url closes, so a further url starts the cycle again,
				// which is how the list grows past one entry. Any other element ends this object.
				case  3 :
					if (("url" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 1;
						return ;
					}
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return ;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			switch (state) {
				case  1 :
					attIdx = context.getAttribute("", "parameterName");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return ;
					}
					attIdx = context.getAttribute("", "parameterValue");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return ;
					}
					break;
				// After the child has returned, only a closing url tag is accepted. Popping the
				// attributes balances the push made when the element opened.
				case  2 :
					if (("url" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
						context.popAttributes();
						state = 3;
						return ;
					}
					break;
				case  3 :
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			switch (state) {
				case  1 :
					if (("parameterName" == ___local)&&("" == ___uri)) {
						// The 2 is the state this handler is left in once the child hands control
						// back. Nothing else in this class sets state 2, and only state 2 accepts
						// the closing url tag. The child is appended to the list at once, before
						// its fields are filled.
						_getUrl().add(((URLsTypeImpl.UrlTypeImpl) spawnChildFromEnterAttribute((URLsTypeImpl.UrlTypeImpl.class), 2, ___uri, ___local, ___qname)));
						return ;
					}
					if (("parameterValue" == ___local)&&("" == ___uri)) {
						_getUrl().add(((URLsTypeImpl.UrlTypeImpl) spawnChildFromEnterAttribute((URLsTypeImpl.UrlTypeImpl.class), 2, ___uri, ___local, ___qname)));
						return ;
					}
					break;
				case  3 :
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return ;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			switch (state) {
				case  1 :
					attIdx = context.getAttribute("", "parameterName");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return ;
					}
					attIdx = context.getAttribute("", "parameterValue");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return ;
					}
					break;
				case  3 :
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return ;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(String value)
			throws SAXException
		{
			try {
				int attIdx;
				switch (state) {
					case  1 :
						attIdx = context.getAttribute("", "parameterName");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							return ;
						}
						attIdx = context.getAttribute("", "parameterValue");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							return ;
						}
						// With no pending attributes, text inside url starts the child directly,
						// again resuming in state 2. This covers a url with a body but no
						// attributes.
						_getUrl().add(((URLsTypeImpl.UrlTypeImpl) spawnChildFromText((URLsTypeImpl.UrlTypeImpl.class), 2, value)));
						break;
					case  3 :
						revertToParentFromText(value);
						return ;
				}
				// Text in states 0 and 2 ends up here and is dropped without calling the base
				// handler.
				return ;
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}
	// end of Unmarshaller

	public static class UrlTypeImpl
		implements URLsType.UrlType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
	{

		private static final Class PRIMARY_INTERFACE_CLASS() {
			return URLsType.UrlType.class;
		}

		/**
		 * Element text, stored whitespace-collapsed by eatText3; it stays null until text is read.
		 */
		protected String _Value;
		/**
		 * Both attribute fields stay null when the attribute is absent, and serializeAttributes
		 * then omits that attribute.
		 */
		protected String _ParameterName;
		protected String _ParameterValue;
		public static final Class version = (JAXBVersion.class);
		private static Grammar schemaFragment;

		public String getValue() {
			return _Value;
		}

		public void setValue(String value) {
			_Value = value;
		}

		public String getParameterName() {
			return _ParameterName;
		}

		public void setParameterName(String value) {
			_ParameterName = value;
		}

		public String getParameterValue() {
			return _ParameterValue;
		}

		public void setParameterValue(String value) {
			_ParameterValue = value;
		}

		public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
			return new URLsTypeImpl.UrlTypeImpl.Unmarshaller(context);
		}

		/**
		 * Conversion failures are passed to Util.handlePrintConversionException together with this
		 * object and the serializer instead of propagating directly.
		 */
		public void serializeBody(XMLSerializer context)
			throws SAXException
		{
			try {
				context.text(_Value, "Value");
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
		}

		/**
		 * Writes parameterName before parameterValue, each only when it is non-null, so an empty
		 * string is still written as an attribute.
		 */
		public void serializeAttributes(XMLSerializer context)
			throws SAXException
		{
			if (_ParameterName!= null) {
				context.startAttribute("", "parameterName");
				try {
					context.text(_ParameterName, "ParameterName");
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
				context.endAttribute();
			}
			if (_ParameterValue!= null) {
				context.startAttribute("", "parameterValue");
				try {
					context.text(_ParameterValue, "ParameterValue");
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
				context.endAttribute();
			}
		}

		public void serializeURIs(XMLSerializer context)
			throws SAXException
		{
		}

		public Class getPrimaryInterface() {
			return URLsType.UrlType.class;
		}

		/**
		 * Same caching as the outer class, but in this nested class's own static field.
		 */
		public DocumentDeclaration createRawValidator() {
			if (schemaFragment == null) {
				schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
			}
			return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
		}

		/**
		 * States 0 and 3 check for a pending parameterName or parameterValue attribute. States 1
		 * and 4 wait for that attribute's text, 2 and 5 wait for its end, 6 waits for the element
		 * text, and 7 hands every further event to the parent. The while loops let one event pass
		 * through several states, so when both attributes are absent a single call moves 0 to 3
		 * and then to 6.
		 */
		public class Unmarshaller
			extends AbstractUnmarshallingEventHandlerImpl
		{

			public Unmarshaller(UnmarshallingContext context) {
				super(context, "--------");
			}

			protected Unmarshaller(UnmarshallingContext context, int startState) {
				this(context);
				state = startState;
			}

			public Object owner() {
				return UrlTypeImpl.this;
			}

			public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
				throws SAXException
			{
				int attIdx;
				// Each continue re-runs the switch with the new state. The break after the switch
				// is reached only in states without a case here, and those go to the base handler.
				while (true) {
					switch (state) {
						case  0 :
							attIdx = context.getAttribute("", "parameterName");
							if (attIdx >= 0) {
								// eatAttribute takes the value from the pushed attributes. The
								// state is set before storing, so the next loop pass moves on to
								// the parameterValue check.
								String v = context.eatAttribute(attIdx);
								state = 3;
								eatText1(v);
								continue;
							}
							state = 3;
							continue;
						case  3 :
							attIdx = context.getAttribute("", "parameterValue");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								state = 6;
								eatText2(v);
								continue;
							}
							state = 6;
							continue;
						// Only once the text has been read does a further element belong to the
						// parent.
						case  7 :
							revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
							return ;
					}
					break;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
			}

			private void eatText1(String value)
				throws SAXException
			{
				try {
					_ParameterName = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

			private void eatText2(String value)
				throws SAXException
			{
				try {
					_ParameterValue = value;
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

			public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException
			{
				int attIdx;
				while (true) {
					switch (state) {
						case  0 :
							attIdx = context.getAttribute("", "parameterName");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								state = 3;
								eatText1(v);
								continue;
							}
							state = 3;
							continue;
						case  3 :
							attIdx = context.getAttribute("", "parameterValue");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								state = 6;
								eatText2(v);
								continue;
							}
							state = 6;
							continue;
						case  7 :
							revertToParentFromLeaveElement(___uri, ___local, ___qname);
							return ;
					}
					break;
				}
				super.leaveElement(___uri, ___local, ___qname);
			}

			/**
			 * A parameterName attribute in state 0 moves to 1 to await its value. Any other
			 * attribute skips the name and is tried as parameterValue in state 3; failing that,
			 * the state moves on to 6.
			 */
			public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException
			{
				while (true) {
					switch (state) {
						case  0 :
							if (("parameterName" == ___local)&&("" == ___uri)) {
								state = 1;
								return ;
							}
							state = 3;
							continue;
						case  3 :
							if (("parameterValue" == ___local)&&("" == ___uri)) {
								state = 4;
								return ;
							}
							state = 6;
							continue;
						case  7 :
							revertToParentFromEnterAttribute(___uri, ___local, ___qname);
							return ;
					}
					break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
			}

			public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException
			{
				int attIdx;
				while (true) {
					switch (state) {
						case  0 :
							attIdx = context.getAttribute("", "parameterName");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								state = 3;
								eatText1(v);
								continue;
							}
							state = 3;
							continue;
						// States 2 and 5 accept only the end of the attribute just read and move
						// to the next check point, 3 or 6.
						case  2 :
							if (("parameterName" == ___local)&&("" == ___uri)) {
								state = 3;
								return ;
							}
							break;
						case  3 :
							attIdx = context.getAttribute("", "parameterValue");
							if (attIdx >= 0) {
								String v = context.eatAttribute(attIdx);
								state = 6;
								eatText2(v);
								continue;
							}
							state = 6;
							continue;
						case  5 :
							if (("parameterValue" == ___local)&&("" == ___uri)) {
								state = 6;
								return ;
							}
							break;
						case  7 :
							revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
							return ;
					}
					break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
			}

			/**
			 * Example: a url with parameterName="a" and body "  x  y ". Arriving as
			 * enterAttribute, text and leaveAttribute events, the attribute moves 0 to 1, stores
			 * "a" while moving to 2, then ends at 3. The body text finds no parameterValue, moves
			 * 3 to 6, is stored as "x y" and leaves state 7, so the closing url tag returns to the
			 * parent.
			 */
			public void handleText(String value)
				throws SAXException
			{
				try {
					int attIdx;
					while (true) {
						switch (state) {
							case  0 :
								attIdx = context.getAttribute("", "parameterName");
								if (attIdx >= 0) {
									String v = context.eatAttribute(attIdx);
									state = 3;
									eatText1(v);
									continue;
								}
								state = 3;
								continue;
							case  1 :
								state = 2;
								eatText1(value);
								return ;
							case  3 :
								attIdx = context.getAttribute("", "parameterValue");
								if (attIdx >= 0) {
									String v = context.eatAttribute(attIdx);
									state = 6;
									eatText2(v);
									continue;
								}
								state = 6;
								continue;
							case  4 :
								state = 5;
								eatText2(value);
								return ;
							case  6 :
								state = 7;
								eatText3(value);
								return ;
							case  7 :
								revertToParentFromText(value);
								return ;
						}
						break;
					}
				} catch (RuntimeException e) {
					handleUnexpectedTextException(value, e);
				}
			}

			private void eatText3(String value)
				throws SAXException
			{
				try {
					// collapse trims both ends and turns each run of whitespace into one space, so
					// "  x  y " becomes "x y". Attribute values in eatText1 and eatText2 are kept
					// exactly as given.
					_Value = WhiteSpaceProcessor.collapse(value);
				} catch (Exception e) {
					handleParseConversionException(e);
				}
			}

		}
		// end of Unmarshaller

	}

}
