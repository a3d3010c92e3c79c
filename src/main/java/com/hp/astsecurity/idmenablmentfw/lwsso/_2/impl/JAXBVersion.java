package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

/**
 * The version of reference implementation (JAXB) with which
 * the schema derived classes are compiled with.
 */
public class JAXBVersion {
    public static final String version = "1.0.6";
}
