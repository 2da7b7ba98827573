/*
 * Declares refresh as a Kotlin suspend function seen from Java, taking a Continuation.
 */
package de.talrato.c24.base.usecases;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface SuspendRefresh {
    Object refresh(Continuation continuation);
}
