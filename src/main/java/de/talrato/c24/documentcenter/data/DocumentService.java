/*
 * Retrofit interface for the document-center API. Both calls are suspending GET requests that send
 * the given string in the Authorization header and return a Retrofit Response. One carries the
 * DocumentDto list for a year path segment, and the other carries DocumentListFilters.
 */
package de.talrato.c24.documentcenter.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.TracedRequest;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface DocumentService {
    /**
     * The year is passed as a String and substituted into {year}; Retrofit URL-encodes it as a
     * path segment by default.
     */
    @SkipUrlLogging(safeUrl = "api/document-center/documents/year/{year}/")
    @GET("api/document-center/documents/year/{year}/")
    @NotNull
    @ErrorHandling
    @TracedRequest
    Object getDocumentList(@Header("Authorization") @NotNull String str, @Path("year") @NotNull String str2, @NotNull Continuation<? super Response<List<DocumentDto>>> continuation);
    @SkipUrlLogging(safeUrl = "api/document-center/filters/")
    @GET("api/document-center/filters/")
    @NotNull
    @ErrorHandling
    @TracedRequest
    Object getFilters(@Header("Authorization") @NotNull String str, @NotNull Continuation<? super Response<DocumentListFilters>> continuation);
}
