package de.talrato.c24.base.data.phonenumber;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

/**
 * Stores and retrieves the user's phone number.
 */
@Metadata
public interface PhoneNumberStore {
    void setPhoneNumber(String phoneNumber);

    /**
     * Suspending getter that returns the number or a suspension marker object.
     */
    Object getPhoneNumber(Continuation<? super String> continuation);
}
