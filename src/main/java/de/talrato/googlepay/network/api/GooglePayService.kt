/*
 * Declares two suspend Retrofit calls that fetch a card's Google Pay data, each with an
 * Authorization header and the logical card ID as a path segment, returning the whole Response:
 * OPC details as raw text and token unique references as a list of strings.
 */
package de.talrato.googlepay.network.api

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface GooglePayService {
    /**
     * safeUrl repeats this path with the card ID segment replaced by a placeholder.
     */
    @GET("api/v3/card/{logicalCardId}/mdes/opc/googlepay/")
    @SkipUrlLogging(safeUrl = "api/v3/card/{secret}/mdes/opc/googlepay/")
    suspend fun getOpcDetails(@Header("Authorization") authorization: String, @Path("logicalCardId") logicalCardId: String): Response<String>

    /**
     * Unlike getOpcDetails, this call also carries ErrorHandling and a 30-second Timeout.
     */
    @ErrorHandling
    @GET("api/v3/card/{logicalCardId}/mdes/tokenuniquereferences/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/v3/card/{secret}/mdes/tokenuniquereferences/")
    suspend fun getTokenUniqueReference(@Header("Authorization") authorization: String, @Path("logicalCardId") logicalCardId: String): Response<List<String>>
}
