/*
 * Retrofit interface for the two steps of an identity-verified name change: one POST starts the
 * change and another completes it. Both are suspend calls that send an Authorization header and a
 * request body. They return the raw Response, so callers can check the status code before reading
 * the body.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.accountIdent.CompleteAutoIdentChangeRequest;
import de.talrato.c24.base.data.accountIdent.StartNameChangeRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NameChangeService {

    @SkipUrlLogging(safeUrl = "api/ident/data-change/start/")
    @Nullable
    @POST("api/ident/data-change/start/")
    Object startNameChangeAutoIdent(@Header("Authorization") @NotNull String authToken,
                                    @Body @NotNull StartNameChangeRequest request,
                                    @NotNull Continuation<? super Response<NameChangeIdentStartResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/ident/data-change/complete/")
    @Nullable
    @POST("api/ident/data-change/complete/")
    Object completeNameChangeAutoIdent(@Header("Authorization") @NotNull String authToken,
                                       @Body @NotNull CompleteAutoIdentChangeRequest request,
                                       @NotNull Continuation<? super Response<CompleteAutoIdentChangeResponse>> continuation);
}
