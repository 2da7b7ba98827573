/*
 * Declares the Retrofit endpoints for legal communications and consents as Kotlin suspend
 * functions. Each takes a trailing Continuation and returns Object, because a suspended call
 * returns a marker instead of its result. Every method takes the Authorization header value first
 * and yields a Retrofit Response, so callers can check the HTTP status before reading the body.
 * Two acceptConsents overloads exist: one posts an untyped request to the collection path, and the
 * other posts a typed request to a path built from group, name and version.
 */
package de.talrato.c24.platform.legalcommunication.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationConsentResponse;
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationResponse;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.TracedRequest;
import de.talrato.c24.base.network.annotations.UrlPrefixPattern;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface LegalCommunicationService {
    @SkipUrlLogging(safeUrl = "api/consent/")
    @UrlPrefixPattern(urlPrefix = "api/legal-communications/")
    @POST("api/consent/")
    @Nullable
    Object acceptConsents(@Header("Authorization") @org.jetbrains.annotations.NotNull String str, @Body @org.jetbrains.annotations.NotNull LegalCommunicationAcceptRequest legalCommunicationAcceptRequest, @org.jetbrains.annotations.NotNull Continuation<? super Response<List<LegalCommunicationResponse>>> continuation);

    /**
     * Retrofit URL-encodes the group, name and ver values before putting them into the path,
     * because encoded is not set; for example a name of "a b" becomes "a%20b".
     */
    @SkipUrlLogging(safeUrl = "api/consent/{group}/{secret}/{ver}/")
    @UrlPrefixPattern(urlPrefix = "api/legal-communications/")
    @POST("api/consent/{group}/{name}/{ver}/")
    @Nullable
    Object acceptConsents(@Header("Authorization") @org.jetbrains.annotations.NotNull String str, @Path("group") @org.jetbrains.annotations.NotNull String str2, @Path("name") @org.jetbrains.annotations.NotNull String str3, @Path("ver") @org.jetbrains.annotations.NotNull String str4, @Body @org.jetbrains.annotations.NotNull LegalCommunicationTypedAcceptRequest legalCommunicationTypedAcceptRequest, @org.jetbrains.annotations.NotNull Continuation<? super Response<LegalCommunicationTypedAcceptResponse>> continuation);

    /**
     * Uses the same path as the untyped acceptConsents, but as a GET that returns the consent
     * list.
     */
    @SkipUrlLogging(safeUrl = "api/consent/")
    @GET("api/consent/")
    @Nullable
    Object getConsents(@Header("Authorization") @org.jetbrains.annotations.NotNull String str, @org.jetbrains.annotations.NotNull Continuation<? super Response<List<LegalCommunicationConsentResponse>>> continuation);

    /**
     * Looks up a single consent by name; the name is URL-encoded into the path as in the typed
     * accept call.
     */
    @SkipUrlLogging(safeUrl = "api/consent/name/{secret}/")
    @GET("api/consent/name/{name}/")
    @Nullable
    Object getConsent(@Header("Authorization") @org.jetbrains.annotations.NotNull String str, @Path("name") @org.jetbrains.annotations.NotNull String str2, @org.jetbrains.annotations.NotNull Continuation<? super Response<LegalCommunicationConsentResponse>> continuation);

    /**
     * Among these methods, only this one carries TracedRequest and ErrorHandling.
     */
    @SkipUrlLogging(safeUrl = "api/legal-communications/")
    @TracedRequest
    @ErrorHandling
    @GET("api/legal-communications/")
    @Nullable
    Object getLegalCommunications(@Header("Authorization") @org.jetbrains.annotations.NotNull String str, @org.jetbrains.annotations.NotNull Continuation<? super Response<List<LegalCommunicationResponse>>> continuation);
}
