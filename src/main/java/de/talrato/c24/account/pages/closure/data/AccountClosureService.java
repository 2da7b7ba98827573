/*
 * Retrofit endpoint definitions for account closure and closure surveys. Each is a suspend
 * function that sends the given Authorization header value and returns the raw retrofit Response,
 * so callers must check the status themselves.
 */
package de.talrato.c24.account.pages.closure.data;

import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyResponse;
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface AccountClosureService {
    /**
     * safeUrl repeats the path unchanged because this path has no variable segments.
     */
    @POST(value = "api/account/closure/")
    @SkipUrlLogging(safeUrl = "api/account/closure/")
    @Nullable
    Object startAccountClosure(
            @Header("Authorization") @NotNull String authorization,
            @Body @NotNull StartAccountClosureRequest startAccountClosureRequest,
            @NotNull Continuation<? super Response<AccountClosureResponse>> continuation);

    /**
     * Posts to a fixed path and uses AccountClosureResponse as its body type, the same as the
     * start call.
     */
    @POST(value = "api/account/closure/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/closure/confirm/")
    @Nullable
    Object confirmAccountClosure(
            @Header("Authorization") @NotNull String authorization,
            @Body @NotNull ConfirmAccountClosureRequest confirmAccountClosureRequest,
            @NotNull Continuation<? super Response<AccountClosureResponse>> continuation);

    /**
     * Unlike the real path, the safeUrl template shows a placeholder in place of the surveyType
     * segment. ErrorHandling is applied only to the two survey calls in this interface.
     */
    @GET(value = "api/survey/{surveyType}/")
    @SkipUrlLogging(safeUrl = "api/survey/{secret}/")
    @ErrorHandling
    @Nullable
    Object getAccountClosureSurveyTypes(
            @Header("Authorization") @NotNull String authorization,
            @Path("surveyType") @NotNull String surveyType,
            @NotNull Continuation<? super Response<AccountClosureSurveyResponse>> continuation);

    /**
     * Needs both surveyType and surveyUuid path values, and its body type is Unit, so only the
     * status and headers carry information.
     */
    @POST(value = "api/survey/{surveyType}/{surveyUuid}/")
    @SkipUrlLogging(safeUrl = "api/survey/{secret}/{secret}/")
    @ErrorHandling
    @Nullable
    Object postAccountClosureSurveyTypes(
            @Header("Authorization") @NotNull String authorization,
            @Path("surveyType") @NotNull String surveyType,
            @Path("surveyUuid") @NotNull String surveyUuid,
            @Body @NotNull AccountClosureSurveyRequest accountClosureSurveyRequest,
            @NotNull Continuation<? super Response<Unit>> continuation);
}
