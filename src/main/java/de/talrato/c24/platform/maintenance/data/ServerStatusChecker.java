/*
 * Declares a single suspending isUp check that takes only the coroutine continuation.
 */
package de.talrato.c24.platform.maintenance.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ServerStatusChecker {
    Object isUp(Continuation continuation);
}
