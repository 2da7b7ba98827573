package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The account with this number as [AccountFlowUseCase.observeAccount] emits it; emissions without
 * a matching Account are skipped.
 */
internal operator fun AccountFlowUseCase.invoke(accountNumber: String): Flow<Account> =
    observeAccount(accountNumber).filterIsInstance<Account>()
