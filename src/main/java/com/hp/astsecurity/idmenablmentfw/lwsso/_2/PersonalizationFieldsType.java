package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import java.util.List;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType complex type.
 */
public interface PersonalizationFieldsType {
	/**
	 * Gets the value of the personalizationField property.
	 */
	List getPersonalizationField();

}
