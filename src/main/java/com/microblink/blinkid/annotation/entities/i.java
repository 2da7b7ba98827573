/*
 * Marker accepted on methods, fields and constructors; SOURCE retention means it exists only for
 * readers of the source and for source tools.
 */
package com.microblink.blinkid.annotation.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface i{}
