/*
 * Retrofit calls for address data: a GET of the addresses for one zip code and a POST asking for
 * city names. Each takes the Authorization value from its caller and returns the raw Response, so
 * the caller checks the status.
 */
package de.talrato.c24.base.data.address.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.address.models.PostCityNamesRequest
import de.talrato.c24.base.data.address.models.PostCityNamesResponse
import de.talrato.c24.base.data.user.address.Address
import de.talrato.c24.base.network.annotations.ErrorKeys
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AddressService {
    /**
     * The zip code is a path segment, so the URL form given to SkipUrlLogging puts {secret} where
     * it stands.
     */
    @SkipUrlLogging(safeUrl = "api/address/{secret}/")
    @ErrorKeys(errorKeys = ["UNKNOWN", "IS_POSTBOX", "Zip code is not allowed"])
    @GET("api/address/{zipCode}/")
    suspend fun requestAddresses(
        @Header("Authorization") authorization: String,
        @Path("zipCode") zipCode: String,
    ): Response<List<Address>>

    @SkipUrlLogging(safeUrl = "api/citynames/")
    @POST("api/citynames/")
    suspend fun requestCityNames(
        @Header("Authorization") authorization: String,
        @Body postCityNamesRequest: PostCityNamesRequest,
    ): Response<PostCityNamesResponse>
}
