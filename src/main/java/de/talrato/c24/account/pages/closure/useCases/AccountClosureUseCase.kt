/*
 * Holds an AccountClosureRepository and exposes it internally, with no behaviour.
 */
package de.talrato.c24.account.pages.closure.useCases

import de.talrato.c24.account.pages.closure.data.AccountClosureRepository

class AccountClosureUseCase(
    internal val accountClosureRepository: AccountClosureRepository,
)
