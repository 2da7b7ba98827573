package de.talrato.c24.account.data.overdraft.useCase

import de.talrato.c24.base.data.account.AccountRepository

/**
 * Second holder of the [AccountRepository] for overdraft operations; registered under its own key
 * beside [OverdraftRepositoryHolder].
 */
class OverdraftRepositoryHolderB(
    val overdraftRepository: AccountRepository,
)
