/*
 * Declares one Retrofit suspend call that posts an investment account cancellation with an
 * Authorization header; the result comes wrapped in a retrofit2 Response, so HTTP error statuses
 * do not throw.
 */
package de.talrato.c24.investmentoffering.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface InvestmentOfferingTerminationService {

    @SkipUrlLogging(safeUrl = "api/cancel-investment/")
    @POST("api/cancel-investment/")
    Object postTerminateAccount(
            @Header("Authorization") String key,
            @Body PostCancelInvestmentAccountRequest body,
            Continuation<? super Response<CancelInvestmentAccountResponse>> continuation
    );
}
