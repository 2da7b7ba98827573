/*
 * A one-shot suspend function that returns whatever the current-account-plan DAO's refreshAccounts
 * yields, which may be null.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.account.AccountPlanEntity

internal class AccountsRefreshCoroutine(private val repository: UserRepositoryImpl) : suspend () -> AccountPlanEntity? {

    override suspend fun invoke(): AccountPlanEntity? {
        return repository.currentAccountPlanDao.refreshAccounts()
    }
}
