/*
 * Runs each account-closure call to AccountClosureService in a coroutine switched to the default
 * dispatcher, and fetches a token from the TokenProvider first to pass along as the auth token.
 * The two closure calls return the response body, which may be null. The survey fetch throws
 * SurveyException when there is no body, and the survey post reports only whether the call
 * succeeded. No state is kept between calls, so any order among them is up to the caller.
 */
package de.talrato.c24.account.pages.closure.data

import de.talrato.c24.account.pages.closure.survey.data.SurveyException
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

class AccountClosureRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val accountClosureService: AccountClosureService
) : AccountClosureRepository {

    override suspend fun getClosureSurveyTypes(accountId: String): AccountClosureResponse? = withContext(schedulerProvider.default) {
        val token = tokenReceiver.getToken()
        // The account id is wrapped in a StartAccountClosureRequest, and the body is returned as
        // it is, so callers must handle a null result.
        accountClosureService.startAccountClosure(token, StartAccountClosureRequest(accountId)).body()
    }

    override suspend fun confirmAccountClosure(closureUuid: String, iban: String, accountPassword: String): AccountClosureResponse? = withContext(schedulerProvider.default) {
        val token = tokenReceiver.getToken()

        accountClosureService.confirmAccountClosure(
            authToken = token,
            confirmAccountClosureRequest = ConfirmAccountClosureRequest(
                accountClosureUuid = closureUuid,
                iban = iban,
                tierSecurePassword = accountPassword
            )
        ).body()
    }

    override suspend fun startAccountClosure(): de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyResponse {
        return withContext(schedulerProvider.default) {
            val token = tokenReceiver.getToken()

            val response = accountClosureService.getAccountClosureSurveyTypes(token, AccountClosureSurveyType.ACCOUNT_CLOSURE.value)

            // A failed call and an empty body both become SurveyException, so the non-null
            // assertion below cannot fail.
            if (!response.isSuccessful || response.body() == null) {
                throw SurveyException()
            }

            response.body()!!
        }
    }

    override suspend fun postClosureSurvey(surveyId: String, request: AccountClosureSurveyRequest): Boolean {
        return withContext(schedulerProvider.default) {
            val token = tokenReceiver.getToken()
            val response = accountClosureService.postAccountClosureSurveyTypes(
                authToken = token,
                surveyType = AccountClosureSurveyType.ACCOUNT_CLOSURE.value,
                surveyId = surveyId,
                request = request
            )
            // Only the success flag is kept, and the response body is dropped.
            response.isSuccessful
        }
    }
}
