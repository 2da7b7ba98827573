/*
 * Declares the suspend operations of device pairing and the sign-up steps tied to it. startPairing
 * is the only one that takes credentials and a device id instead of a token.
 */
package de.talrato.c24.security.data.pairing;

import de.talrato.c24.usecase.PairedLoginContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PairingDataSource {
   Object startPairing(String userName, String password, String deviceId, Continuation continuation);

   Object verifyCardCode(String token, String cardCode, Continuation continuation);

   Object completePairing(String token, String pin, PairedLoginContinuation continuation);

   Object continueSignUp(String token, String password, Continuation continuation);

   Object sendContinueSignUpSms(String token, Continuation continuation);

   Object resendPairingSms(String token, Continuation continuation);
}
