/*
 * Retrofit suspend call: GET on a full URL passed via @Url, returning the raw Response whose
 * ResponseBody the caller must close.
 */
package de.talrato.android.sofortident.core.shared.api;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

@Metadata
public interface FileApi {
   @GET
   @Nullable
   Object getFile(@Url @NotNull String url, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
