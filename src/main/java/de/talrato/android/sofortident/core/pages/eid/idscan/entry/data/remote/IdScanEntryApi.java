/*
 * Declares a Retrofit GET endpoint that loads the ID-scan entry for one case from
 * "{caseId}/id-scan-entry", relative to the client's base URL, and delivers a NetworkResponse
 * holding either the parsed body or a generic error model.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote;

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.model.IdScanEntryResponse;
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
public interface IdScanEntryApi {

    @Nullable
    @Headers(value = {"Content-Type: application/json"})
    @GET(value = "{caseId}/id-scan-entry")
    public abstract Object getIdScanEntry(@Path(value = "caseId") @NotNull
    String caseId, @NotNull
    Continuation<? super NetworkResponse<IdScanEntryResponse, BasicGenericErrorNetworkModel>> $completion);
}
