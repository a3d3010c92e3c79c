package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Outbound element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType.
 */
public interface Outbound extends Element, OutboundType {
}
