/*
 * Runtime-retained type annotation naming a SessionState, readable by reflection on classes such
 * as AbortRequest and AbortResponse.
 */
package de.valvidex.ai.websocket;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultState {
	SessionState state();
}
