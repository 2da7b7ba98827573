/*
 * Declares one suspending call that fetches countries, resumed through the caller's Continuation.
 */
package de.talrato.c24.signup.pages.account.personalinformation.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface CountryService {
    Object fetchCountries(Continuation continuation);
}
