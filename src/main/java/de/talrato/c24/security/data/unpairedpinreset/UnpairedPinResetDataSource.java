/*
 * Data-layer contract for the unpaired PIN-reset flow, with eight suspending steps.
 */
package de.talrato.c24.security.data.unpairedpinreset;

import de.talrato.c24.security.usecases.UnpairedPinResetCompleteContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

// Suspending operations; each result is delivered through the trailing continuation.
@Metadata
public interface UnpairedPinResetDataSource {
   /**
    * Entry point keyed by an identifier. All later steps take pinResetUuid.
    */
   Object startUnpairedPinReset(String identifier, Continuation continuation);

   Object verifyCardCode(String pinResetUuid, String cardCode, Continuation continuation);

   /**
    * The only step that resumes through UnpairedPinResetCompleteContinuation instead of a plain
    * Continuation.
    */
   Object verifyPhoneNumber(String pinResetUuid, String phoneNumber, UnpairedPinResetCompleteContinuation continuation);

   Object resendSms(String pinResetUuid, Continuation continuation);

   /**
    * Takes the uuid, a code and the new PIN. It is the only step here that carries a PIN.
    */
   Object setPin(String pinResetUuid, String code, String pin, Continuation continuation);

   Object completePinReset(String pinResetUuid, String code, Continuation continuation);

   Object startIdent(String pinResetUuid, Continuation continuation);

   Object completeIdent(String pinResetUuid, String identUuid, Continuation continuation);
}
