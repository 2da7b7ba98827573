/*
 * Retrofit calls for consents and legal communications. They accept consents in bulk, or one typed
 * consent by group, name and version. They also read all consents or a single one by name, and
 * load the legal communications. Each call takes the Authorization value from the caller and
 * returns Retrofit's Response.
 */
package de.talrato.c24.platform.legalcommunication.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationConsentResponse
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LegalCommunicationService {
    /**
     * The two acceptConsents overloads share a name and differ only by parameters. This one posts
     * to the collection path and answers with a list of LegalCommunicationResponse.
     */
    @SkipUrlLogging(safeUrl = "api/consent/")
    @UrlPrefixPattern(urlPrefix = ["api/legal-communications/"])
    @POST("api/consent/")
    suspend fun acceptConsents(
        @Header("Authorization") str: String,
        @Body legalCommunicationAcceptRequest: LegalCommunicationAcceptRequest,
    ): Response<List<LegalCommunicationResponse>>

    /**
     * The three path arguments fill {group}, {name} and {ver} in that order. Retrofit
     * percent-encodes each path value, so a slash inside a value does not add a path segment.
     */
    @SkipUrlLogging(safeUrl = "api/consent/{group}/{secret}/{ver}/")
    @UrlPrefixPattern(urlPrefix = ["api/legal-communications/"])
    @POST("api/consent/{group}/{name}/{ver}/")
    suspend fun acceptConsents(
        @Header("Authorization") str: String,
        @Path("group") str2: String,
        @Path("name") str3: String,
        @Path("ver") str4: String,
        @Body legalCommunicationTypedAcceptRequest: LegalCommunicationTypedAcceptRequest,
    ): Response<LegalCommunicationTypedAcceptResponse>

    @SkipUrlLogging(safeUrl = "api/consent/")
    @GET("api/consent/")
    suspend fun getConsents(
        @Header("Authorization") accessToken: String,
    ): Response<List<LegalCommunicationConsentResponse>>

    /**
     * The {name} segment is filled from the argument called uuid.
     */
    @SkipUrlLogging(safeUrl = "api/consent/name/{secret}/")
    @GET("api/consent/name/{name}/")
    suspend fun getConsent(
        @Header("Authorization") accessToken: String,
        @Path("name") uuid: String,
    ): Response<LegalCommunicationConsentResponse>

    /**
     * Only this call carries TracedRequest. Unlike the consent calls, it has ErrorHandling but no
     * UrlPrefixPattern.
     */
    @SkipUrlLogging(safeUrl = "api/legal-communications/")
    @TracedRequest
    @ErrorHandling
    @GET("api/legal-communications/")
    suspend fun getLegalCommunications(
        @Header("Authorization") accessToken: String,
    ): Response<List<LegalCommunicationResponse>>
}
