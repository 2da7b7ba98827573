/*
 * Callbacks the phone number input screen invokes for back, help and next clicks, country code and
 * number edits, and number submission.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen;

import kotlin.Metadata;

@Metadata
public interface PhoneNumberInputActions {

    void onBackClicked();
    void onCountryCodeChanged(String countryIso, String newCountryCode);
    void onHelpClicked();
    void onNextClicked();
    void onPhoneNumberChanged(String newPhoneNumber);
    void onPhoneNumberSubmitted(String submittedNumber);
}
