/*
 * Declares the Retrofit calls for account closure and its survey. Each call is a suspend function
 * that takes the Authorization header per call and returns the Retrofit Response, so the caller
 * reads the status and body itself.
 */
package de.talrato.c24.account.pages.closure.data

import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyResponse
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountClosureService {
    @POST(value = "api/account/closure/")
    @SkipUrlLogging(safeUrl = "api/account/closure/")
    suspend fun startAccountClosure(
        @Header("Authorization") authorization: String,
        @Body startAccountClosureRequest: StartAccountClosureRequest,
    ): Response<AccountClosureResponse>

    @POST(value = "api/account/closure/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/closure/confirm/")
    suspend fun confirmAccountClosure(
        @Header("Authorization") authToken: String,
        @Body confirmAccountClosureRequest: ConfirmAccountClosureRequest,
    ): Response<AccountClosureResponse>

    /**
     * In safeUrl, both path variables of the survey paths are replaced by a placeholder; only the
     * two survey calls carry ErrorHandling.
     */
    @GET(value = "api/survey/{surveyType}/")
    @SkipUrlLogging(safeUrl = "api/survey/{secret}/")
    @ErrorHandling
    suspend fun getAccountClosureSurveyTypes(
        @Header("Authorization") authorization: String,
        @Path("surveyType") surveyType: String,
    ): Response<AccountClosureSurveyResponse>

    /**
     * surveyType and surveyUuid both fill the path; the Response<Unit> carries only the status.
     */
    @POST(value = "api/survey/{surveyType}/{surveyUuid}/")
    @SkipUrlLogging(safeUrl = "api/survey/{secret}/{secret}/")
    @ErrorHandling
    suspend fun postAccountClosureSurveyTypes(
        @Header("Authorization") authToken: String,
        @Path("surveyType") surveyType: String,
        @Path("surveyUuid") surveyId: String,
        @Body request: AccountClosureSurveyRequest,
    ): Response<Unit>
}
