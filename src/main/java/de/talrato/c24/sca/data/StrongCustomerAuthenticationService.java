/*
 * Retrofit interface for the authentication endpoints. Both methods are Kotlin suspend functions,
 * which is why each ends with a Continuation and returns Object.
 */
package de.talrato.c24.sca.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorKeys;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface StrongCustomerAuthenticationService {
    @SkipUrlLogging(safeUrl = "api/v4/user/sca/")
    @GET("api/v4/user/sca/")
    Object getAuthentications(@Header("Authorization") String authorization, Continuation<? super Response<List<StrongCustomerAuthenticationDto>>> continuation);

    @SkipUrlLogging(safeUrl = "api/v4/user/sca/{secret}/")
    @POST("api/v4/user/sca/{reference}/")
    @ErrorKeys(errorKeys = {"confirmation period expired.", "bad execution date"})
    Object updateSca(@Header("Authorization") String authorization, @Path("reference") String reference, @Body StrongCustomerAuthenticationPostRequest request, Continuation<? super Response<StrongCustomerAuthenticationDto>> continuation);
}
