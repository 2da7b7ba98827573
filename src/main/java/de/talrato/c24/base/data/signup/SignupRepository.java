/*
 * Contract with two synchronous lookups keyed by phone number strings; the Boolean result is boxed
 * and so may be null.
 */
package de.talrato.c24.base.data.signup;

import kotlin.Metadata;

@Metadata
public abstract interface SignupRepository
{
    public abstract PhoneNumberValidationResult getSecurityLockRepository(final String phoneNumber);

    public abstract Boolean isSecurityLockEnabled(final String phoneNumberCountryUrlEncoded);
}
