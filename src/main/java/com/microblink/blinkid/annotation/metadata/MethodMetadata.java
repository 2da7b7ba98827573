/*
 * Element-less marker annotation for methods, retained only in source code and so not visible
 * through reflection.
 */
package com.microblink.blinkid.annotation.metadata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface MethodMetadata {

}
