/*
 * Retrofit declaration of the IBAN validation call. It is a coroutine-style POST that sends a
 * GetIbanValidationRequest body with an Authorization header value supplied by the caller. It
 * yields the whole Retrofit Response, so non-success HTTP statuses come back as a response to
 * inspect rather than as an exception.
 */
package de.talrato.c24.base.data.iban;

import kotlin.Metadata;

@Metadata
public interface IbanService {
    
    @retrofit2.http.POST(value = "api/v2/validate-iban/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/v2/validate-iban/")
    @de.talrato.c24.base.network.annotations.ErrorKeys(errorKeys = {"IBAN_INVALID"})
    public abstract java.lang.Object validateIban(@retrofit2.http.Header(value = "Authorization")
    @org.jetbrains.annotations.NotNull()
    java.lang.String authorization, @retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    de.talrato.c24.base.data.iban.GetIbanValidationRequest ibanRequest, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super retrofit2.Response<de.talrato.c24.base.data.iban.GetIbanValidationResponse>> continuation);
}
