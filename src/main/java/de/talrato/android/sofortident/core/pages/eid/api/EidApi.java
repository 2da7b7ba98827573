/*
 * Declares two Retrofit GET calls for a case as Kotlin suspend functions seen from Java, so each
 * takes a Continuation and returns Object. Both put caseId into the relative path and send a JSON
 * Content-Type header. Each wraps its result in NetworkResponse, with
 * BasicGenericErrorNetworkModel as the error model and a call-specific success body.
 */
package de.talrato.android.sofortident.core.pages.eid.api;

import de.talrato.android.sofortident.core.pages.eid.api.model.EidEntryResponse;
import de.talrato.android.sofortident.core.pages.eid.api.model.EidTokenResponse;
import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

@Metadata
public interface EidApi
{

    /**
     * For caseId "abc" the relative path becomes "abc/entry-eid", which Retrofit resolves against
     * its base URL and URL-encodes by default.
     */
    @Headers({"Content-Type: application/json"})
    @GET("{caseId}/entry-eid")
    @Nullable Object getEidEntryDataForCase(@Nullable @Path("caseId") String caseId, @NotNull Continuation<? super NetworkResponse<EidEntryResponse, BasicGenericErrorNetworkModel>> continuation);

    /**
     * Uses the same case path but ending in "/eid", and the success body is read as
     * EidTokenResponse.
     */
    @Headers({"Content-Type: application/json"})
    @GET("{caseId}/eid")
    @Nullable Object getEidToken(@Nullable @Path("caseId") String caseId, @NotNull Continuation<? super NetworkResponse<EidTokenResponse, BasicGenericErrorNetworkModel>> continuation);
}
