/*
 * Retrofit declaration of one suspending GET for support information that returns the whole
 * Response around a SupportInformationDto.
 */
package de.talrato.c24.base.data.supportinformation;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.TracedRequest;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

@Metadata
public abstract interface SupportInformationService
{
    /**
     * Both headers are nullable, and Retrofit leaves out a header whose value is null, so passing
     * null omits Authorization or Cache-Control; a non-2xx status still arrives as a Response.
     */
    @SkipUrlLogging(safeUrl = "api/content/support-information/")
    @TracedRequest
    @ErrorHandling
    @GET(value = "api/content/support-information/")
    @Nullable
    public abstract Object getSupportInformation(@Header(value = "Authorization") @Nullable final String authToken, @Header(value = "Cache-Control") @Nullable final String cacheControl, @NotNull final Continuation<? super Response<SupportInformationDto>> continuation);
}
