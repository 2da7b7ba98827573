/*
 * Only exposes an account repository, the one from the data.account package.
 */
package de.talrato.c24.base.usecases.user

import de.talrato.c24.base.data.account.AccountRepository

class OverdraftUseCase(
    val overdraftRepository: AccountRepository
)
