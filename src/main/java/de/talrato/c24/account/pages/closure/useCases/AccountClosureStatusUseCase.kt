package de.talrato.c24.account.pages.closure.useCases

import de.talrato.c24.account.pages.closure.data.AccountClosureRepository
import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyResponse

/**
 * Takes the same AccountClosureRepository type as the closure use case.
 */
class AccountClosureStatusUseCase(
    private val accountClosureRepository: AccountClosureRepository,
) {
    /** The account closure survey; the repository throws SurveyException when it can't be loaded. */
    suspend fun getAccountClosureSurveyResponse(): AccountClosureSurveyResponse? =
        accountClosureRepository.startAccountClosure()
}
