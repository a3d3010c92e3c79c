package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType complex type.
 */
public interface InnerInboundType {
	/**
	 * Gets the value of the handler property.
	 */
	List getHandler();

}
