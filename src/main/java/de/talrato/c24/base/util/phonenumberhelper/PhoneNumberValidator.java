package de.talrato.c24.base.util.phonenumberhelper;

import java.util.Set;

import kotlin.Metadata;

/**
 * matchesPhoneNumber, normalizePhoneNumber and parsePhoneNumber can throw the checked
 * PhoneNumberException. The other methods declare no checked exception.
 */
@Metadata
public interface PhoneNumberValidator {
    boolean matchesPhoneNumber(String phoneNumber, String region) throws PhoneNumberException;

    boolean isValidPhoneNumber(String phoneNumber);

    Set getSupportedRegions();

    String formatPhoneNumber(CharSequence input, String region);

    String normalizePhoneNumber(String phoneNumber, String region) throws PhoneNumberException;

    String parsePhoneNumber(String phoneNumber, String region) throws PhoneNumberException;

    boolean isSamePhoneNumber(String phoneNumber, String secondPhoneNumber);
}
