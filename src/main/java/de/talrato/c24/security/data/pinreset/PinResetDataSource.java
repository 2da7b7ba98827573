/*
 * Data-layer contract for the PIN-reset flow.
 */
package de.talrato.c24.security.data.pinreset;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

// Suspending operations; each result is delivered through the trailing continuation.
@Metadata
public interface PinResetDataSource {
   /**
    * The only step that takes the identifier and a code. The other three are keyed by a
    * pinResetUuid string.
    */
   Object startPinReset(String identifier, String code, Continuation continuation);

   Object startIdent(String pinResetUuid, Continuation continuation);

   Object completeIdent(String pinResetUuid, String code, Continuation continuation);

   Object completePinReset(String pinResetUuid, Continuation continuation);
}
