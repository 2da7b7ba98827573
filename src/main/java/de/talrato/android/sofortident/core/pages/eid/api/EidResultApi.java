/*
 * Declares a Retrofit GET whose full target URL is given at call time, as a Kotlin suspend
 * function that returns the body as a String and uses BasicGenericErrorNetworkModel for errors.
 */
package de.talrato.android.sofortident.core.pages.eid.api;

import de.talrato.android.sofortident.core.pages.genericError.api.model.BasicGenericErrorNetworkModel;
import de.talrato.android.sofortident.core.shared.data.NetworkResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Url;

@Metadata
public interface EidResultApi
{
    @GET
    @Nullable Object fetchResultUrl(@NotNull @Url String url, @NotNull Continuation<? super NetworkResponse<String, BasicGenericErrorNetworkModel>> continuation);
}
