package de.talrato.c24.account.data.overdraft.useCase

import de.talrato.c24.base.data.account.AccountRepository

/**
 * Holds the [AccountRepository] used for overdraft operations.
 */
class OverdraftRepositoryHolder(
    val overdraftRepository: AccountRepository,
)
