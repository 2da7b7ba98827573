/*
 * Marker annotation for fields only, retained in source and dropped by the compiler.
 */
package com.microblink.blinkid.annotation.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface e {

}
