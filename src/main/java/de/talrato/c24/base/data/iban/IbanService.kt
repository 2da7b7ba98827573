/*
 * Retrofit call that posts an IBAN to the server for validation and returns the raw Response
 * carrying a GetIbanValidationResponse.
 */
package de.talrato.c24.base.data.iban



interface IbanService {
    /**
     * IBAN_INVALID is the single error key declared for this request, and the
     * GetIbanValidationRequest is sent as the request body.
     */
    @retrofit2.http.POST(value = "api/v2/validate-iban/")
    @org.jetbrains.annotations.Nullable()
    @de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging(safeUrl = "api/v2/validate-iban/")
    @de.talrato.c24.base.network.annotations.ErrorKeys(errorKeys = ["IBAN_INVALID"])
    suspend fun validateIban(
        @retrofit2.http.Header(value = "Authorization") @org.jetbrains.annotations.NotNull() authorization: String,
        @retrofit2.http.Body() @org.jetbrains.annotations.NotNull() ibanRequest: de.talrato.c24.base.data.iban.GetIbanValidationRequest,
    ): retrofit2.Response<de.talrato.c24.base.data.iban.GetIbanValidationResponse>
}
