/*
 * Suspend steps of a phone number change: start with a card code, then, with a token, verify the
 * new number and complete it with a pin.
 */
package de.talrato.c24.security.data.phonenumberchange;

import de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel.SubmitPinContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PhoneNumberChangeDataSource {
   Object startPhoneNumberChange(String cardCode, Continuation continuation);

   Object verifyPhoneNumber(String token, String phoneNumber, Continuation continuation);

   Object complete(String token, String phoneNumber, String pin, SubmitPinContinuation continuation);
}
