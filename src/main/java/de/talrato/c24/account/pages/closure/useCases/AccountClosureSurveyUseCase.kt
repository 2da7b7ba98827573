/*
 * Forwards survey answers to the repository. postSurvey hands the survey id and request straight
 * to AccountClosureRepository.postClosureSurvey and returns its Boolean unchanged, adding no
 * checks or error handling.
 */
package de.talrato.c24.account.pages.closure.useCases

import de.talrato.c24.account.pages.closure.data.AccountClosureRepository
import de.talrato.c24.account.pages.closure.data.AccountClosureSurveyRequest

class AccountClosureSurveyUseCase(
    private val accountClosureSurveyRepository: AccountClosureRepository,
) {
    /** Posts the survey answers; true when the request succeeded. */
    suspend fun postSurvey(surveyId: String, accountClosureSurveyData: AccountClosureSurveyRequest): Boolean =
        accountClosureSurveyRepository.postClosureSurvey(surveyId, accountClosureSurveyData)
}
