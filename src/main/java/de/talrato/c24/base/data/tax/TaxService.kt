/*
 * Retrofit endpoints for tax data: a GET of the countries that require a tax identification
 * number, and a POST that validates a tax id, both with the caller's Authorization value.
 */
package de.talrato.c24.base.data.tax

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface TaxService {
    @SkipUrlLogging(
      safeUrl = "api/mandatory-tin-countries/"
   )
    @GET("api/mandatory-tin-countries/")
    suspend fun getMandatoryTinCountries(
        @Header("Authorization") authorization: String,
    ): Response<MandatoryTinCountriesResponse>

    @SkipUrlLogging(
      safeUrl = "api/validate-taxid/"
   )
    /**
     * Validation answers arrive in the body of the Response, and HTTP errors do not throw.
     */
    @POST("api/validate-taxid/")
    suspend fun validateTaxId(
        @Header("Authorization") authorization: String,
        @Body request: ValidateTaxIdRequest,
    ): Response<ValidateTaxIdResponse>
}
