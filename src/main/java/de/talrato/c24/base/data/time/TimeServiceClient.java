/*
 * Suspending call for the server time, returned through the untyped Continuation.
 */
package de.talrato.c24.base.data.time;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface TimeServiceClient {
   Object requestServerTime(Continuation continuation);
}
