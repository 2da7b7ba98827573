/*
 * Fetches the onboarding carousel page data for a promo code with a single Retrofit suspend GET.
 * Unlike the other services, it sends no Authorization header, and Retrofit URL-encodes the code
 * into the path.
 */
package de.talrato.c24.base.data.onboarding;

import java.util.List;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

@Metadata
public interface OnBoardingService {

    @Nullable
    @GET("api/signup/onboarding/{promocode}")
    @SkipUrlLogging(safeUrl = "api/signup/onboarding/{promocode}")
    Object requestOnBoardingCarrouselPages(@Path("promocode") @NotNull String promocode,
                                           @NotNull Continuation<? super Response<List<OnBoardingCarrouselPageInfo>>> continuation);
}
