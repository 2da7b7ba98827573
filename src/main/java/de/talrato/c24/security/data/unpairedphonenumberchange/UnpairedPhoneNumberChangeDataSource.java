/*
 * Data-layer contract for the unpaired phone-number change flow.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

// Suspending operations; each result is delivered through the trailing continuation.
@Metadata
public interface UnpairedPhoneNumberChangeDataSource {
   /**
    * The only entry keyed by an identifier. Every other step takes the phoneNumberChangeUuid
    * string.
    */
   Object startPhoneNumberChange(String identifier, Continuation continuation);

   Object verifyPhoneNumber(String phoneNumberChangeUuid, String phoneNumber, Continuation continuation);

   Object verifyCardCode(String phoneNumberChangeUuid, String cardCode, Continuation continuation);

   /**
    * Needs the phone number again alongside the uuid.
    */
   Object resendSms(String phoneNumberChangeUuid, String phoneNumber, Continuation continuation);

   Object completePhoneNumberChange(String phoneNumberChangeUuid, String code, Continuation continuation);

   Object identStart(String phoneNumberChangeUuid, Continuation continuation);

   /**
    * Takes a second key, identUuid, besides the change uuid.
    */
   Object identComplete(String phoneNumberChangeUuid, String identUuid, Continuation continuation);
}
