package de.talrato.c24.account.pages.closure.data

import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyResponse

/**
 * Account closure calls. (Source form of the compiled AccountClosureRepository.java.)
 */
interface AccountClosureRepository {
    /** Loads the account closure survey; throws SurveyException when it can't be loaded. */
    suspend fun startAccountClosure(): AccountClosureSurveyResponse

    /** Confirms the started closure with the account password; null when there is no body. */
    suspend fun confirmAccountClosure(
        closureUuid: String,
        iban: String,
        accountPassword: String,
    ): AccountClosureResponse?

    /** Starts the closure of the given account; null when there is no body. */
    suspend fun getClosureSurveyTypes(
        surveyType: String,
    ): AccountClosureResponse?

    /**
     * Takes no survey type, unlike getClosureSurveyTypes, only the survey UUID and request.
     */
    suspend fun postClosureSurvey(
        surveyUuid: String,
        accountClosureSurveyRequest: AccountClosureSurveyRequest,
    ): Boolean
}
