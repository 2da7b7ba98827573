/*
 * Retrofit suspend endpoint that posts a contracts feedback request body with an Authorization
 * header. It returns the raw Response with no body, so callers inspect the status themselves.
 */
package de.talrato.c24.insights.pages.contracts.feedback.data;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface ContractRecognitionFeedbackService {
   /**
    * SkipUrlLogging is given the same fixed path as safeUrl that the POST uses, so the two strings
    * must be changed together.
    */
   @SkipUrlLogging(
           safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/contracts/feedback/"
   )
   @POST("api/km-mw/api/c24bank/bank-interface-service/v1/contracts/feedback/")
   @NotNull
   Object sendContractsFeedback(@Header("Authorization") @NotNull String authorization, @Body @NotNull ContractsFeedbackRequest request, @NotNull Continuation<? super Response<Unit>> continuation);
}
