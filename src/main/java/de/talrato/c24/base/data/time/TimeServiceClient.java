package de.talrato.c24.base.data.time;

import kotlin.B;
import kotlin.coroutines.Continuation;

@B
public interface TimeServiceClient {
   /**
    * Suspending call whose result arrives through the continuation.
    */
   Object requestServerTime(Continuation continuation);
}
