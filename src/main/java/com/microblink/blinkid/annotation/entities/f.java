/*
 * Source-only marker placed on methods or constructors; it carries no values and leaves no trace
 * after compilation.
 */
package com.microblink.blinkid.annotation.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface f {

}
