package de.talrato.c24.account.pages.closure.useCases

import de.talrato.c24.account.pages.closure.data.AccountClosureRepository

/**
 * Also built on AccountClosureRepository, stored under a survey-specific property name.
 */
class AccountClosureSurveyUseCase(
    private val accountClosureSurveyRepository: AccountClosureRepository,
)
