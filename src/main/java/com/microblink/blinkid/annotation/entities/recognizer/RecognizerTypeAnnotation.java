/*
 * Marker annotation for types with no elements, kept only in source and so not visible at runtime.
 */
package com.microblink.blinkid.annotation.entities.recognizer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface RecognizerTypeAnnotation {
}
