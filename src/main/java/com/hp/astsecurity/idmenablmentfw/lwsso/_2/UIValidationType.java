package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.UIValidationType complex type.
 */
public interface UIValidationType {
	/**
	 * Gets the value of the handler property.
	 */
	List getHandler();

}
