/*
 * Declares execute as a Kotlin suspend function seen from Java, taking a Continuation.
 */
package de.talrato.c24.base.usecases;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface SuspendAction {
    Object execute(Continuation continuation);
}
