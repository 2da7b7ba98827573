package de.talrato.c24.investmentoffering.pages.relegisummary.usecases

import de.talrato.c24.base.data.AccountRepository

/**
 * Gives the re-legitimation summary access to the account repository.
 */
class RelegiSummaryUseCase(
    val accountRepository: AccountRepository,
)
