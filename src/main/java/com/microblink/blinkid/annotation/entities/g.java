/*
 * Type annotation without elements whose SOURCE retention keeps it out of bytecode and out of
 * runtime reflection.
 */
package com.microblink.blinkid.annotation.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface g {

}
