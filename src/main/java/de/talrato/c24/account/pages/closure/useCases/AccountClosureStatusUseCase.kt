package de.talrato.c24.account.pages.closure.useCases

import de.talrato.c24.account.pages.closure.data.AccountClosureRepository

/**
 * Takes the same AccountClosureRepository type as the closure use case.
 */
class AccountClosureStatusUseCase(
    private val accountClosureRepository: AccountClosureRepository,
)
