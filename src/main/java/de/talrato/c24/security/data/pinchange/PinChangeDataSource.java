package de.talrato.c24.security.data.pinchange;

import de.talrato.c24.security.usecases.pinchange.SetPinChangeContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

// Suspending operations; each result is delivered through the trailing continuation.
@Metadata
public interface PinChangeDataSource {
   /**
    * As with every method here, the return value is either the result or the coroutine-suspended
    * marker.
    */
   Object startPinChange(String authorization, Continuation continuation);

   /**
    * There is no PIN parameter. This call resumes through a plain Continuation, like the others
    * here.
    */
   Object verifyCardCodeAndSetPin(String authorization, String cardCode, Continuation continuation);
}
