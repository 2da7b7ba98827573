/*
 * Retrofit interface for two tax endpoints: a GET of the mandatory TIN countries and a POST that
 * validates a tax id. Both take the Authorization header value from the caller and suspend through
 * the trailing Continuation. Each returns the whole Retrofit Response, so callers can check the
 * status before reading the body.
 */
package de.talrato.c24.base.data.tax;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface TaxService {
   @SkipUrlLogging(
      safeUrl = "api/mandatory-tin-countries/"
   )
   @Nullable
   @GET("api/mandatory-tin-countries/")
   Object getMandatoryTinCountries(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<MandatoryTinCountriesResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/validate-taxid/"
   )
   @Nullable
   @POST("api/validate-taxid/")
   Object validateTaxId(@Header("Authorization") @NotNull String authorization, @Body @NotNull ValidateTaxIdRequest request, @NotNull Continuation<? super Response<ValidateTaxIdResponse>> continuation);
}
