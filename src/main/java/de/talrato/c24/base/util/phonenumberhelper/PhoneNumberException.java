/*
 * A checked exception with a nullable message, declared by PhoneNumberValidator's parsing methods.
 */
package de.talrato.c24.base.util.phonenumberhelper;

import org.jetbrains.annotations.Nullable;

public final class PhoneNumberException extends Exception {
    public PhoneNumberException(@Nullable String message) {
        super(message);
    }
}
