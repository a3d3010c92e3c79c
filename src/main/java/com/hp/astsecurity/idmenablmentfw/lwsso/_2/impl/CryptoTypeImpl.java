/*
 * Holds fourteen string settings of a crypto configuration element and moves them between XML
 * attributes and Java fields. Each field stays null until a setter or the nested Unmarshaller
 * stores a value. Eleven getters then return a fixed default for null, and three return the null
 * itself. serializeAttributes writes only the non-null fields, so a default is never written out
 * as an attribute. The Unmarshaller is a state machine whose state field walks the attributes in
 * one fixed order, three states per attribute, and at state 42 hands control back to the parent
 * handler.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

/**
 * Implements the CryptoType interface along with the runtime contracts for unmarshalling
 * (createUnmarshaller), serialization (the serialize methods) and validation (createRawValidator,
 * getPrimaryInterface), each backed by a method below.
 */
public class CryptoTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.CryptoType, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    /**
     * Null until set or unmarshalled from pbeDigestAlgorithm; while null, getPbeDigestAlgorithm
     * reports "SHA1" and serializeAttributes skips the attribute.
     */
    protected java.lang.String _PbeDigestAlgorithm;
    /**
     * Null until set or unmarshalled from cryptoSource; while null, the getter returns an empty
     * string rather than null.
     */
    protected java.lang.String _CryptoSource;
    /**
     * Filled from checkIntegrity at states 0 to 2 of the Unmarshaller; while null the getter
     * reports "optional".
     */
    protected java.lang.String _CheckIntegrity;
    /**
     * Filled from encodingMode at states 9 to 11; while null the getter returns an empty string.
     */
    protected java.lang.String _EncodingMode;
    /**
     * Kept as text, not a number, so no numeric check happens here; a value such as "abc" is
     * stored and written back unchanged. While null the getter reports "256".
     */
    protected java.lang.String _KeySize;
    /**
     * One of the three fields with no getter default, so callers of getJceAlgorithmName must be
     * ready for null.
     */
    protected java.lang.String _JceAlgorithmName;
    /**
     * No getter default; getJceProviderName returns null until a value is set or read from
     * jceProviderName.
     */
    protected java.lang.String _JceProviderName;
    /**
     * Filled from engineName at states 12 to 14; while null the getter reports "AES".
     */
    protected java.lang.String _EngineName;
    /**
     * Filled from macAlgorithmName at states 30 to 32; while null the getter reports "SHA1", the
     * same default as the PBE digest field.
     */
    protected java.lang.String _MacAlgorithmName;
    /**
     * Filled from cipherType at states 3 to 5; while null the getter reports
     * "symmetricBlockCipher".
     */
    protected java.lang.String _CipherType;
    /**
     * Filled from paddingModeName at states 36 to 38; while null the getter reports "CBC".
     */
    protected java.lang.String _PaddingModeName;
    /**
     * Filled from jceMacAlgorithmName at states 21 to 23; while null the getter reports
     * "PBEWithHMacSHA".
     */
    protected java.lang.String _JceMacAlgorithmName;
    /**
     * No getter default; getInitString returns null until a value is set or read from initString.
     */
    protected java.lang.String _InitString;
    /**
     * Filled from macType at states 33 to 35, the last but one attribute in the Unmarshaller's
     * order; while null the getter reports "hmac".
     */
    protected java.lang.String _MacType;
    /**
     * Holds the JAXBVersion class object of this package as a public constant of the class.
     */
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Static, so it is shared by every instance; it stays null until the first createRawValidator
     * call fills it, and later calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same CryptoType class object that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.CryptoType.class);
    }

    /**
     * The null check, not the field, supplies the default, so setting the field back to null
     * restores "SHA1" for readers.
     */
    public java.lang.String getPbeDigestAlgorithm() {
        if (_PbeDigestAlgorithm == null) {
            return "SHA1";
        } else {
            return _PbeDigestAlgorithm;
        }
    }

    /**
     * Passing null clears the value: the getter falls back to its default and serializeAttributes
     * leaves the attribute out.
     */
    public void setPbeDigestAlgorithm(java.lang.String value) {
        _PbeDigestAlgorithm = ((java.lang.String) value);
    }

    /**
     * Returns an empty string, never null, so callers can compare it without a null check, but
     * they cannot tell an unset value from an explicit empty one.
     */
    public java.lang.String getCryptoSource() {
        if (_CryptoSource == null) {
            return "";
        } else {
            return _CryptoSource;
        }
    }

    public void setCryptoSource(java.lang.String value) {
        _CryptoSource = ((java.lang.String) value);
    }

    /**
     * An explicit "optional" and an unset field read the same here, but only the explicit one is
     * written back as an attribute.
     */
    public java.lang.String getCheckIntegrity() {
        if (_CheckIntegrity == null) {
            return "optional";
        } else {
            return _CheckIntegrity;
        }
    }

    public void setCheckIntegrity(java.lang.String value) {
        _CheckIntegrity = ((java.lang.String) value);
    }

    /**
     * Like getCryptoSource, this returns an empty string for both unset and explicitly empty
     * values.
     */
    public java.lang.String getEncodingMode() {
        if (_EncodingMode == null) {
            return "";
        } else {
            return _EncodingMode;
        }
    }

    public void setEncodingMode(java.lang.String value) {
        _EncodingMode = ((java.lang.String) value);
    }

    /**
     * Example: with keySize="128" in the input this returns "128"; with no keySize attribute it
     * returns "256", and serializing that object writes no keySize at all.
     */
    public java.lang.String getKeySize() {
        if (_KeySize == null) {
            return "256";
        } else {
            return _KeySize;
        }
    }

    public void setKeySize(java.lang.String value) {
        _KeySize = ((java.lang.String) value);
    }

    /**
     * Returns the raw field, which may be null; unlike most getters here it applies no default.
     */
    public java.lang.String getJceAlgorithmName() {
        return _JceAlgorithmName;
    }

    public void setJceAlgorithmName(java.lang.String value) {
        _JceAlgorithmName = ((java.lang.String) value);
    }

    /**
     * Returns the raw field, which may be null; nothing here checks that the name matches an
     * installed provider.
     */
    public java.lang.String getJceProviderName() {
        return _JceProviderName;
    }

    public void setJceProviderName(java.lang.String value) {
        _JceProviderName = ((java.lang.String) value);
    }

    /**
     * Reports "AES" while the field is null, so an unset engine and an explicit "AES" read the
     * same but serialize differently.
     */
    public java.lang.String getEngineName() {
        if (_EngineName == null) {
            return "AES";
        } else {
            return _EngineName;
        }
    }

    public void setEngineName(java.lang.String value) {
        _EngineName = ((java.lang.String) value);
    }

    public java.lang.String getMacAlgorithmName() {
        if (_MacAlgorithmName == null) {
            return "SHA1";
        } else {
            return _MacAlgorithmName;
        }
    }

    public void setMacAlgorithmName(java.lang.String value) {
        _MacAlgorithmName = ((java.lang.String) value);
    }

    /**
     * Reports "symmetricBlockCipher" while the field is null; any other string stored by the
     * setter or the unmarshaller is returned as is, with no check against a list.
     */
    public java.lang.String getCipherType() {
        if (_CipherType == null) {
            return "symmetricBlockCipher";
        } else {
            return _CipherType;
        }
    }

    public void setCipherType(java.lang.String value) {
        _CipherType = ((java.lang.String) value);
    }

    /**
     * Reports "CBC" while the field is null.
     */
    public java.lang.String getPaddingModeName() {
        if (_PaddingModeName == null) {
            return "CBC";
        } else {
            return _PaddingModeName;
        }
    }

    public void setPaddingModeName(java.lang.String value) {
        _PaddingModeName = ((java.lang.String) value);
    }

    /**
     * Reports "PBEWithHMacSHA" while the field is null.
     */
    public java.lang.String getJceMacAlgorithmName() {
        if (_JceMacAlgorithmName == null) {
            return "PBEWithHMacSHA";
        } else {
            return _JceMacAlgorithmName;
        }
    }

    public void setJceMacAlgorithmName(java.lang.String value) {
        _JceMacAlgorithmName = ((java.lang.String) value);
    }

    /**
     * Returns the raw field, which may be null; it is the third getter with no default.
     */
    public java.lang.String getInitString() {
        return _InitString;
    }

    public void setInitString(java.lang.String value) {
        _InitString = ((java.lang.String) value);
    }

    /**
     * Reports "hmac" while the field is null.
     */
    public java.lang.String getMacType() {
        if (_MacType == null) {
            return "hmac";
        } else {
            return _MacType;
        }
    }

    public void setMacType(java.lang.String value) {
        _MacType = ((java.lang.String) value);
    }

    /**
     * Each call builds a new handler whose inner-class link points at this object, so values it
     * parses land directly in this instance's fields.
     */
    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no child content: every field of this type is written as an attribute by
     * serializeAttributes.
     */
    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes one attribute per non-null field in a fixed order, checkIntegrity first and
     * pbeDigestAlgorithm last, the same order the Unmarshaller walks. Example: after
     * setKeySize("128") and setEngineName("AES") only, the output is engineName="AES"
     * keySize="128", with engineName first.
     */
    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The null test is what keeps defaults out of the output: a field that the getter would
        // report as "optional" but that was never set produces no attribute.
        if (_CheckIntegrity!= null) {
            // Attributes are placed in the empty namespace, matching the "" URI the Unmarshaller
            // looks up.
            context.startAttribute("", "checkIntegrity");
            try {
                // The second argument names the field for error reporting; any exception from
                // writing the text goes to Util.handlePrintConversionException, and if that
                // returns, the attribute is still closed below.
                context.text(((java.lang.String) _CheckIntegrity), "CheckIntegrity");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second in the output order, following the same null-skips rule as checkIntegrity.
        if (_CipherType!= null) {
            context.startAttribute("", "cipherType");
            try {
                context.text(((java.lang.String) _CipherType), "CipherType");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_CryptoSource!= null) {
            context.startAttribute("", "cryptoSource");
            try {
                context.text(((java.lang.String) _CryptoSource), "CryptoSource");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_EncodingMode!= null) {
            context.startAttribute("", "encodingMode");
            try {
                context.text(((java.lang.String) _EncodingMode), "EncodingMode");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_EngineName!= null) {
            context.startAttribute("", "engineName");
            try {
                context.text(((java.lang.String) _EngineName), "EngineName");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // initString has no getter default, so here null and "absent" mean the same thing both in
        // Java and in XML.
        if (_InitString!= null) {
            context.startAttribute("", "initString");
            try {
                context.text(((java.lang.String) _InitString), "InitString");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_JceAlgorithmName!= null) {
            context.startAttribute("", "jceAlgorithmName");
            try {
                context.text(((java.lang.String) _JceAlgorithmName), "JceAlgorithmName");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_JceMacAlgorithmName!= null) {
            context.startAttribute("", "jceMacAlgorithmName");
            try {
                context.text(((java.lang.String) _JceMacAlgorithmName), "JceMacAlgorithmName");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_JceProviderName!= null) {
            context.startAttribute("", "jceProviderName");
            try {
                context.text(((java.lang.String) _JceProviderName), "JceProviderName");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The string goes out exactly as stored; a non-numeric value set through setKeySize is
        // written without any check.
        if (_KeySize!= null) {
            context.startAttribute("", "keySize");
            try {
                context.text(((java.lang.String) _KeySize), "KeySize");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MacAlgorithmName!= null) {
            context.startAttribute("", "macAlgorithmName");
            try {
                context.text(((java.lang.String) _MacAlgorithmName), "MacAlgorithmName");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MacType!= null) {
            context.startAttribute("", "macType");
            try {
                context.text(((java.lang.String) _MacType), "MacType");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_PaddingModeName!= null) {
            context.startAttribute("", "paddingModeName");
            try {
                context.text(((java.lang.String) _PaddingModeName), "PaddingModeName");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Last attribute written; keeping this order in step with the Unmarshaller's states means
        // a serialized object is read back in one forward pass.
        if (_PbeDigestAlgorithm!= null) {
            context.startAttribute("", "pbeDigestAlgorithm");
            try {
                context.text(((java.lang.String) _PbeDigestAlgorithm), "PbeDigestAlgorithm");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Declares no namespace URIs, which fits attributes that all use the empty namespace.
     */
    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports CryptoType as the interface this object stands for, used together with the validator
     * below.
     */
    public java.lang.Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.CryptoType.class);
    }

    /**
     * Builds a validator declaration over the cached schema grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy one-time build: the first call deserializes the grammar into the static field, and
        // every later call on any instance reuses it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        // A new declaration object is made on each call, while the grammar it wraps is shared.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the outer object's fields from XML. Its state numbers come in
     * blocks of three per attribute: 3i checks for the attribute, 3i+1 waits for its text after an
     * enterAttribute, and 3i+2 waits for its leaveAttribute. Block i runs over checkIntegrity,
     * cipherType, cryptoSource, encodingMode, engineName, initString, jceAlgorithmName,
     * jceMacAlgorithmName, jceProviderName, keySize, macAlgorithmName, macType, paddingModeName
     * and pbeDigestAlgorithm, and 42 is the final state.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the base class.
         */
        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------------------------------");
        }

        /**
         * Lets a caller resume at a chosen state; for example startState 27 skips the checks for
         * the first nine attributes and begins with keySize.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            // Runs the public constructor first so the base class is set up before state is
            // overwritten.
            this(context);
            state = startState;
        }

        /**
         * Returns the outer object whose fields this handler writes into.
         */
        public java.lang.Object owner() {
            return (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this);
        }

        /**
         * When an element start arrives while in a base state, this first drains every remaining
         * attribute of the current element from the context, in the fixed order, and only at state
         * 42 hands the element to the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // Holds the index returned by context.getAttribute; a negative value means the
            // attribute is not present.
            int attIdx;
            // The labelled loop lets each case set the next state and continue, so a single event
            // can pass through several states before returning.
            outer: while (true) {
                switch (state) {
                    // Example trace for an element with only keySize="128": states 0 through 24
                    // find nothing and step by three, state 27 finds keySize and stores "128",
                    // states 30 through 39 find nothing, and state 42 reverts.
                    case  0 :
                        // Looks the attribute up by empty namespace and local name among the
                        // current element's attributes.
                        attIdx = context.getAttribute("", "checkIntegrity");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                // Takes the attribute's value out of the context at the index just
                                // found.
                                v = context.eatAttribute(attIdx);
                                // The state moves past this attribute before the value is stored,
                                // so control has already advanced when eatText3 runs.
                                state = 3;
                                eatText3(v);
                                continue outer;
                            }
                        }
                        // Absent attribute: the field is left untouched, so a fresh object reports
                        // the getter default.
                        state = 3;
                        continue outer;
                    // The eatText numbers do not follow the state order: cipherType is stored by
                    // eatText11, so check the mapping before changing a case.
                    case  3 :
                        attIdx = context.getAttribute("", "cipherType");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText11(v);
                                continue outer;
                            }
                        }
                        state = 6;
                        continue outer;
                    // cryptoSource is stored by eatText6.
                    case  6 :
                        attIdx = context.getAttribute("", "cryptoSource");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText6(v);
                                continue outer;
                            }
                        }
                        state = 9;
                        continue outer;
                    // encodingMode is stored by eatText9.
                    case  9 :
                        attIdx = context.getAttribute("", "encodingMode");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText9(v);
                                continue outer;
                            }
                        }
                        state = 12;
                        continue outer;
                    // engineName is stored by eatText13.
                    case  12 :
                        attIdx = context.getAttribute("", "engineName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText13(v);
                                continue outer;
                            }
                        }
                        state = 15;
                        continue outer;
                    // initString is stored by eatText8.
                    case  15 :
                        attIdx = context.getAttribute("", "initString");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 18;
                                eatText8(v);
                                continue outer;
                            }
                        }
                        state = 18;
                        continue outer;
                    // jceAlgorithmName is stored by eatText10.
                    case  18 :
                        attIdx = context.getAttribute("", "jceAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 21;
                                eatText10(v);
                                continue outer;
                            }
                        }
                        state = 21;
                        continue outer;
                    // jceMacAlgorithmName is stored by eatText5.
                    case  21 :
                        attIdx = context.getAttribute("", "jceMacAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 24;
                                eatText5(v);
                                continue outer;
                            }
                        }
                        state = 24;
                        continue outer;
                    // jceProviderName is stored by eatText4.
                    case  24 :
                        attIdx = context.getAttribute("", "jceProviderName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 27;
                                eatText4(v);
                                continue outer;
                            }
                        }
                        state = 27;
                        continue outer;
                    // keySize is stored by eatText7; with keySize="128" the field becomes "128"
                    // and the state jumps to 30.
                    case  27 :
                        attIdx = context.getAttribute("", "keySize");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 30;
                                eatText7(v);
                                continue outer;
                            }
                        }
                        state = 30;
                        continue outer;
                    // macAlgorithmName is stored by eatText12.
                    case  30 :
                        attIdx = context.getAttribute("", "macAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 33;
                                eatText12(v);
                                continue outer;
                            }
                        }
                        state = 33;
                        continue outer;
                    // macType is stored by eatText1.
                    case  33 :
                        attIdx = context.getAttribute("", "macType");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 36;
                                eatText1(v);
                                continue outer;
                            }
                        }
                        state = 36;
                        continue outer;
                    // paddingModeName is stored by eatText2.
                    case  36 :
                        attIdx = context.getAttribute("", "paddingModeName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 39;
                                eatText2(v);
                                continue outer;
                            }
                        }
                        state = 39;
                        continue outer;
                    // pbeDigestAlgorithm is stored by eatText14, and a hit or a miss here both
                    // lead to state 42.
                    case  39 :
                        attIdx = context.getAttribute("", "pbeDigestAlgorithm");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 42;
                                eatText14(v);
                                continue outer;
                            }
                        }
                        state = 42;
                        continue outer;
                    // Every attribute has been handled; this type takes no child elements, so the
                    // element start goes back to the parent handler.
                    case  42 :
                        {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    // Reached in the in-attribute states 3i+1 and 3i+2, where an element start is
                    // not expected here; the loop exits and the base class receives the event.
                    default:
                        break outer;
                }
            }
            // Reached only by leaving the loop through the default case.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the macType value; used at state 33 when draining attributes and at state 34 for
         * the text of an entered macType attribute. Any exception in the store goes to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._MacType = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the paddingModeName value; used at state 36 when draining and at state 37 for
         * text.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._PaddingModeName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the checkIntegrity value; used at state 0 when draining and at state 1 for text.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._CheckIntegrity = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the jceProviderName value; used at state 24 when draining and at state 25 for
         * text.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._JceProviderName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the jceMacAlgorithmName value; used at state 21 when draining and at state 22 for
         * text.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._JceMacAlgorithmName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the cryptoSource value; used at state 6 when draining and at state 7 for text.
         */
        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._CryptoSource = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the keySize value as text, without parsing it to a number; used at state 27 when
         * draining and at state 28 for text.
         */
        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._KeySize = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the initString value; used at state 15 when draining and at state 16 for text.
         */
        private void eatText8(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._InitString = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the encodingMode value; used at state 9 when draining and at state 10 for text.
         */
        private void eatText9(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._EncodingMode = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the jceAlgorithmName value; used at state 18 when draining and at state 19 for
         * text.
         */
        private void eatText10(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._JceAlgorithmName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the cipherType value; used at state 3 when draining and at state 4 for text.
         */
        private void eatText11(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._CipherType = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the macAlgorithmName value; used at state 30 when draining and at state 31 for
         * text.
         */
        private void eatText12(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._MacAlgorithmName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the engineName value; used at state 12 when draining and at state 13 for text.
         */
        private void eatText13(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._EngineName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the pbeDigestAlgorithm value; used at state 39 when draining and at state 40 for
         * text, after which the state is at or heading to 42.
         */
        private void eatText14(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CryptoTypeImpl.this._PbeDigestAlgorithm = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute-draining chain as enterElement, so an element end that arrives
         * before the attributes are consumed still fills every present field before control
         * returns to the parent at state 42.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // Same per-attribute step as in enterElement: eat the value if present, then
                    // move three states on either way.
                    case  0 :
                        attIdx = context.getAttribute("", "checkIntegrity");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText3(v);
                                continue outer;
                            }
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "cipherType");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText11(v);
                                continue outer;
                            }
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "cryptoSource");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText6(v);
                                continue outer;
                            }
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "encodingMode");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText9(v);
                                continue outer;
                            }
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "engineName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText13(v);
                                continue outer;
                            }
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "initString");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 18;
                                eatText8(v);
                                continue outer;
                            }
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "jceAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 21;
                                eatText10(v);
                                continue outer;
                            }
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        attIdx = context.getAttribute("", "jceMacAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 24;
                                eatText5(v);
                                continue outer;
                            }
                        }
                        state = 24;
                        continue outer;
                    case  24 :
                        attIdx = context.getAttribute("", "jceProviderName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 27;
                                eatText4(v);
                                continue outer;
                            }
                        }
                        state = 27;
                        continue outer;
                    case  27 :
                        attIdx = context.getAttribute("", "keySize");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 30;
                                eatText7(v);
                                continue outer;
                            }
                        }
                        state = 30;
                        continue outer;
                    case  30 :
                        attIdx = context.getAttribute("", "macAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 33;
                                eatText12(v);
                                continue outer;
                            }
                        }
                        state = 33;
                        continue outer;
                    case  33 :
                        attIdx = context.getAttribute("", "macType");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 36;
                                eatText1(v);
                                continue outer;
                            }
                        }
                        state = 36;
                        continue outer;
                    case  36 :
                        attIdx = context.getAttribute("", "paddingModeName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 39;
                                eatText2(v);
                                continue outer;
                            }
                        }
                        state = 39;
                        continue outer;
                    case  39 :
                        attIdx = context.getAttribute("", "pbeDigestAlgorithm");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 42;
                                eatText14(v);
                                continue outer;
                            }
                        }
                        state = 42;
                        continue outer;
                    // All attributes are handled, so the element end goes back to the parent
                    // through revertToParentFromLeaveElement.
                    case  42 :
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    // The in-attribute states land here, and the event is passed to the base
                    // class.
                    default:
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes reported as separate events rather than read from the context. In
         * base state 3i, a matching name moves to 3i+1 and waits for its text. A non-matching name
         * moves to the next block, so states only go forward.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Example: if macType arrives while in state 0, the loop skips blocks 0 through 30 and
            // matches at 33. If checkIntegrity then arrived later, it could not match again and
            // would run on to state 42.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // The == test compares String identity, so it matches only when the names
                        // passed in are the same instances as these literals, as interned strings
                        // are; any other instance is treated as a different name and falls
                        // through.
                        if (("checkIntegrity" == ___local)&&("" == ___uri)) {
                            {
                                state = 1;
                                return ;
                            }
                        }
                        // No match for checkIntegrity: skip to the cipherType block and test the
                        // same name again.
                        state = 3;
                        continue outer;
                    case  3 :
                        // Matching cipherType moves to state 4, where handleText stores the text
                        // through eatText11.
                        if (("cipherType" == ___local)&&("" == ___uri)) {
                            {
                                state = 4;
                                return ;
                            }
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("cryptoSource" == ___local)&&("" == ___uri)) {
                            {
                                state = 7;
                                return ;
                            }
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("encodingMode" == ___local)&&("" == ___uri)) {
                            {
                                state = 10;
                                return ;
                            }
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        if (("engineName" == ___local)&&("" == ___uri)) {
                            {
                                state = 13;
                                return ;
                            }
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        if (("initString" == ___local)&&("" == ___uri)) {
                            {
                                state = 16;
                                return ;
                            }
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        if (("jceAlgorithmName" == ___local)&&("" == ___uri)) {
                            {
                                state = 19;
                                return ;
                            }
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        if (("jceMacAlgorithmName" == ___local)&&("" == ___uri)) {
                            {
                                state = 22;
                                return ;
                            }
                        }
                        state = 24;
                        continue outer;
                    case  24 :
                        if (("jceProviderName" == ___local)&&("" == ___uri)) {
                            {
                                state = 25;
                                return ;
                            }
                        }
                        state = 27;
                        continue outer;
                    case  27 :
                        // Matching keySize moves to state 28, where the next handleText supplies
                        // the value.
                        if (("keySize" == ___local)&&("" == ___uri)) {
                            {
                                state = 28;
                                return ;
                            }
                        }
                        state = 30;
                        continue outer;
                    case  30 :
                        if (("macAlgorithmName" == ___local)&&("" == ___uri)) {
                            {
                                state = 31;
                                return ;
                            }
                        }
                        state = 33;
                        continue outer;
                    case  33 :
                        if (("macType" == ___local)&&("" == ___uri)) {
                            {
                                state = 34;
                                return ;
                            }
                        }
                        state = 36;
                        continue outer;
                    case  36 :
                        if (("paddingModeName" == ___local)&&("" == ___uri)) {
                            {
                                state = 37;
                                return ;
                            }
                        }
                        state = 39;
                        continue outer;
                    case  39 :
                        // Last attribute check; a non-matching name falls through to state 42 and
                        // is handed to the parent.
                        if (("pbeDigestAlgorithm" == ___local)&&("" == ___uri)) {
                            {
                                state = 40;
                                return ;
                            }
                        }
                        state = 42;
                        continue outer;
                    // Every attribute is behind us, so the attribute start belongs to the parent
                    // handler.
                    case  42 :
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    default:
                        // In-attribute states 3i+1 and 3i+2 leave the loop, and the base class
                        // receives the event.
                        break outer;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Base states 3i drain attributes from the context as in enterElement. States 3i+2 close
         * an attribute whose text was just stored. Only the same name moves on to 3i+3; any other
         * name leaves the loop and reaches the base class.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // Same draining step as in the element handlers, so a leaveAttribute in a base
                    // state consumes the remaining context attributes first.
                    case  0 :
                        attIdx = context.getAttribute("", "checkIntegrity");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText3(v);
                                continue outer;
                            }
                        }
                        state = 3;
                        continue outer;
                    // Reached after handleText stored checkIntegrity's text; the matching end of
                    // that attribute completes the block and moves to state 3.
                    case  2 :
                        if (("checkIntegrity" == ___local)&&("" == ___uri)) {
                            {
                                state = 3;
                                return ;
                            }
                        }
                        // A different attribute name ending here does not match the one in
                        // progress, so the event goes to the base class unchanged.
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "cipherType");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText11(v);
                                continue outer;
                            }
                        }
                        state = 6;
                        continue outer;
                    // Closes cipherType after its text was taken at state 4.
                    case  5 :
                        if (("cipherType" == ___local)&&("" == ___uri)) {
                            {
                                state = 6;
                                return ;
                            }
                        }
                        break outer;
                    case  6 :
                        attIdx = context.getAttribute("", "cryptoSource");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText6(v);
                                continue outer;
                            }
                        }
                        state = 9;
                        continue outer;
                    // Closes cryptoSource after its text was taken at state 7.
                    case  8 :
                        if (("cryptoSource" == ___local)&&("" == ___uri)) {
                            {
                                state = 9;
                                return ;
                            }
                        }
                        break outer;
                    case  9 :
                        attIdx = context.getAttribute("", "encodingMode");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText9(v);
                                continue outer;
                            }
                        }
                        state = 12;
                        continue outer;
                    // Closes encodingMode after its text was taken at state 10.
                    case  11 :
                        if (("encodingMode" == ___local)&&("" == ___uri)) {
                            {
                                state = 12;
                                return ;
                            }
                        }
                        break outer;
                    case  12 :
                        attIdx = context.getAttribute("", "engineName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText13(v);
                                continue outer;
                            }
                        }
                        state = 15;
                        continue outer;
                    // Closes engineName after its text was taken at state 13.
                    case  14 :
                        if (("engineName" == ___local)&&("" == ___uri)) {
                            {
                                state = 15;
                                return ;
                            }
                        }
                        break outer;
                    case  15 :
                        attIdx = context.getAttribute("", "initString");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 18;
                                eatText8(v);
                                continue outer;
                            }
                        }
                        state = 18;
                        continue outer;
                    // Closes initString after its text was taken at state 16.
                    case  17 :
                        if (("initString" == ___local)&&("" == ___uri)) {
                            {
                                state = 18;
                                return ;
                            }
                        }
                        break outer;
                    case  18 :
                        attIdx = context.getAttribute("", "jceAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 21;
                                eatText10(v);
                                continue outer;
                            }
                        }
                        state = 21;
                        continue outer;
                    // Closes jceAlgorithmName after its text was taken at state 19.
                    case  20 :
                        if (("jceAlgorithmName" == ___local)&&("" == ___uri)) {
                            {
                                state = 21;
                                return ;
                            }
                        }
                        break outer;
                    case  21 :
                        attIdx = context.getAttribute("", "jceMacAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 24;
                                eatText5(v);
                                continue outer;
                            }
                        }
                        state = 24;
                        continue outer;
                    // Closes jceMacAlgorithmName after its text was taken at state 22.
                    case  23 :
                        if (("jceMacAlgorithmName" == ___local)&&("" == ___uri)) {
                            {
                                state = 24;
                                return ;
                            }
                        }
                        break outer;
                    case  24 :
                        attIdx = context.getAttribute("", "jceProviderName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 27;
                                eatText4(v);
                                continue outer;
                            }
                        }
                        state = 27;
                        continue outer;
                    // Closes jceProviderName after its text was taken at state 25.
                    case  26 :
                        if (("jceProviderName" == ___local)&&("" == ___uri)) {
                            {
                                state = 27;
                                return ;
                            }
                        }
                        break outer;
                    case  27 :
                        attIdx = context.getAttribute("", "keySize");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 30;
                                eatText7(v);
                                continue outer;
                            }
                        }
                        state = 30;
                        continue outer;
                    // Closes keySize: with enterAttribute taking state 27 to 28 and
                    // handleText("128") taking 28 to 29, this step takes 29 to 30.
                    case  29 :
                        if (("keySize" == ___local)&&("" == ___uri)) {
                            {
                                state = 30;
                                return ;
                            }
                        }
                        break outer;
                    case  30 :
                        attIdx = context.getAttribute("", "macAlgorithmName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 33;
                                eatText12(v);
                                continue outer;
                            }
                        }
                        state = 33;
                        continue outer;
                    // Closes macAlgorithmName after its text was taken at state 31.
                    case  32 :
                        if (("macAlgorithmName" == ___local)&&("" == ___uri)) {
                            {
                                state = 33;
                                return ;
                            }
                        }
                        break outer;
                    case  33 :
                        attIdx = context.getAttribute("", "macType");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 36;
                                eatText1(v);
                                continue outer;
                            }
                        }
                        state = 36;
                        continue outer;
                    // Closes macType after its text was taken at state 34.
                    case  35 :
                        if (("macType" == ___local)&&("" == ___uri)) {
                            {
                                state = 36;
                                return ;
                            }
                        }
                        break outer;
                    case  36 :
                        attIdx = context.getAttribute("", "paddingModeName");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 39;
                                eatText2(v);
                                continue outer;
                            }
                        }
                        state = 39;
                        continue outer;
                    // Closes paddingModeName after its text was taken at state 37.
                    case  38 :
                        if (("paddingModeName" == ___local)&&("" == ___uri)) {
                            {
                                state = 39;
                                return ;
                            }
                        }
                        break outer;
                    case  39 :
                        attIdx = context.getAttribute("", "pbeDigestAlgorithm");
                        if (attIdx >= 0) {
                            {
                                java.lang.String v;
                                v = context.eatAttribute(attIdx);
                                state = 42;
                                eatText14(v);
                                continue outer;
                            }
                        }
                        state = 42;
                        continue outer;
                    // Closes pbeDigestAlgorithm, the last attribute, and moves to state 42 so the
                    // next event goes to the parent.
                    case  41 :
                        if (("pbeDigestAlgorithm" == ___local)&&("" == ___uri)) {
                            {
                                state = 42;
                                return ;
                            }
                        }
                        break outer;
                    // Past the last attribute, the attribute end is handed back through
                    // revertToParentFromLeaveAttribute.
                    case  42 :
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    default:
                        break outer;
                }
            }
            // Reached from the default case and from every name mismatch in the 3i+2 states.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3i+1 treat the text as the value of the attribute just entered and move to 3i+2.
         * Base states drain context attributes as elsewhere, and state 42 passes the text to the
         * parent.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Any RuntimeException raised while handling the text goes to
            // handleUnexpectedTextException together with the text.
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "checkIntegrity");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText3(v);
                                    continue outer;
                                }
                            }
                            state = 3;
                            continue outer;
                        // The text belongs to an entered checkIntegrity attribute; it is stored,
                        // and state 2 then waits for that attribute's end.
                        case  1 :
                            {
                                state = 2;
                                eatText3(value);
                                return ;
                            }
                        case  3 :
                            attIdx = context.getAttribute("", "cipherType");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText11(v);
                                    continue outer;
                                }
                            }
                            state = 6;
                            continue outer;
                        // Text of an entered cipherType attribute; stored by eatText11, then state
                        // 5 waits for its end.
                        case  4 :
                            {
                                state = 5;
                                eatText11(value);
                                return ;
                            }
                        case  6 :
                            attIdx = context.getAttribute("", "cryptoSource");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText6(v);
                                    continue outer;
                                }
                            }
                            state = 9;
                            continue outer;
                        // Text of an entered cryptoSource attribute; stored by eatText6.
                        case  7 :
                            {
                                state = 8;
                                eatText6(value);
                                return ;
                            }
                        case  9 :
                            attIdx = context.getAttribute("", "encodingMode");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText9(v);
                                    continue outer;
                                }
                            }
                            state = 12;
                            continue outer;
                        // Text of an entered encodingMode attribute; stored by eatText9.
                        case  10 :
                            {
                                state = 11;
                                eatText9(value);
                                return ;
                            }
                        case  12 :
                            attIdx = context.getAttribute("", "engineName");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 15;
                                    eatText13(v);
                                    continue outer;
                                }
                            }
                            state = 15;
                            continue outer;
                        // Text of an entered engineName attribute; stored by eatText13.
                        case  13 :
                            {
                                state = 14;
                                eatText13(value);
                                return ;
                            }
                        case  15 :
                            attIdx = context.getAttribute("", "initString");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 18;
                                    eatText8(v);
                                    continue outer;
                                }
                            }
                            state = 18;
                            continue outer;
                        // Text of an entered initString attribute; stored by eatText8.
                        case  16 :
                            {
                                state = 17;
                                eatText8(value);
                                return ;
                            }
                        case  18 :
                            attIdx = context.getAttribute("", "jceAlgorithmName");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 21;
                                    eatText10(v);
                                    continue outer;
                                }
                            }
                            state = 21;
                            continue outer;
                        // Text of an entered jceAlgorithmName attribute; stored by eatText10.
                        case  19 :
                            {
                                state = 20;
                                eatText10(value);
                                return ;
                            }
                        case  21 :
                            attIdx = context.getAttribute("", "jceMacAlgorithmName");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 24;
                                    eatText5(v);
                                    continue outer;
                                }
                            }
                            state = 24;
                            continue outer;
                        // Text of an entered jceMacAlgorithmName attribute; stored by eatText5.
                        case  22 :
                            {
                                state = 23;
                                eatText5(value);
                                return ;
                            }
                        case  24 :
                            attIdx = context.getAttribute("", "jceProviderName");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 27;
                                    eatText4(v);
                                    continue outer;
                                }
                            }
                            state = 27;
                            continue outer;
                        // Text of an entered jceProviderName attribute; stored by eatText4.
                        case  25 :
                            {
                                state = 26;
                                eatText4(value);
                                return ;
                            }
                        case  27 :
                            attIdx = context.getAttribute("", "keySize");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 30;
                                    eatText7(v);
                                    continue outer;
                                }
                            }
                            state = 30;
                            continue outer;
                        // Text of an entered keySize attribute; for "128" the field becomes "128"
                        // and state 29 waits for the keySize end.
                        case  28 :
                            {
                                state = 29;
                                eatText7(value);
                                return ;
                            }
                        case  30 :
                            attIdx = context.getAttribute("", "macAlgorithmName");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 33;
                                    eatText12(v);
                                    continue outer;
                                }
                            }
                            state = 33;
                            continue outer;
                        // Text of an entered macAlgorithmName attribute; stored by eatText12.
                        case  31 :
                            {
                                state = 32;
                                eatText12(value);
                                return ;
                            }
                        case  33 :
                            attIdx = context.getAttribute("", "macType");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 36;
                                    eatText1(v);
                                    continue outer;
                                }
                            }
                            state = 36;
                            continue outer;
                        // Text of an entered macType attribute; stored by eatText1.
                        case  34 :
                            {
                                state = 35;
                                eatText1(value);
                                return ;
                            }
                        case  36 :
                            attIdx = context.getAttribute("", "paddingModeName");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 39;
                                    eatText2(v);
                                    continue outer;
                                }
                            }
                            state = 39;
                            continue outer;
                        // Text of an entered paddingModeName attribute; stored by eatText2.
                        case  37 :
                            {
                                state = 38;
                                eatText2(value);
                                return ;
                            }
                        case  39 :
                            attIdx = context.getAttribute("", "pbeDigestAlgorithm");
                            if (attIdx >= 0) {
                                {
                                    java.lang.String v;
                                    v = context.eatAttribute(attIdx);
                                    state = 42;
                                    eatText14(v);
                                    continue outer;
                                }
                            }
                            state = 42;
                            continue outer;
                        // Text of an entered pbeDigestAlgorithm attribute; stored by eatText14,
                        // then state 41 waits for its end.
                        case  40 :
                            {
                                state = 41;
                                eatText14(value);
                                return ;
                            }
                        // Text arriving after all attributes goes back to the parent handler.
                        case  42 :
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                        // Text arriving in a 3i+2 state, after the value was already taken, ends
                        // the loop. The method then returns, so unlike the other handlers this
                        // text is not passed to the base class and is dropped.
                        default:
                            break outer;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Only runtime exceptions are caught here; a SAXException from the calls above
                // still propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
