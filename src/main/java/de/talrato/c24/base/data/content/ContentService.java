/*
 * Retrofit declaration of GET endpoints under api/content: three fixed term resources (allowed
 * phone prefixes, imprint and legal notice) and the one-click content for an account type. Every
 * call suspends and completes with the raw Response. The imprint and legal notice bodies are typed
 * as String.
 */
package de.talrato.c24.base.data.content;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.content.oneClick.OneClickContentDto;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.TracedRequest;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface ContentService {
    @SkipUrlLogging(safeUrl = "api/content/term/allowed_phone_prefixes/")
    @GET("api/content/term/allowed_phone_prefixes/")
    @Nullable
    Object getAllowedPhonePrefixes(@NotNull Continuation<? super Response<AllowedPhonePrefixesResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/content/term/imprint/")
    @GET("api/content/term/imprint/")
    @Nullable
    Object getImprintData(@NotNull Continuation<? super Response<String>> continuation);

    @SkipUrlLogging(safeUrl = "api/content/term/legal_notice/")
    @GET("api/content/term/legal_notice/")
    @Nullable
    Object getLegalNotice(@NotNull Continuation<? super Response<String>> continuation);

    /**
     * Only this call carries an Authorization header and the TracedRequest and ErrorHandling
     * annotations. Its safeUrl writes the account type segment as {secret} instead of the real
     * value's placeholder.
     */
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/content/{secret}/")
    @ErrorHandling
    @GET("api/content/{accountType}/")
    @Nullable
    Object getOneClickContent(@Path("accountType") @NotNull String accountType, @Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<OneClickContentDto>> continuation);
}
