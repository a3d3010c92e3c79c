package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType.
 */
public interface LwssoConfig extends Element, LwssoConfigType {
}
