package de.talrato.c24.base.data

internal class PlanKeyLookupCoroutine(
    private val repository: UserRepositoryImpl
) : suspend () -> String? {

    /**
     * Yields null whenever refreshAccounts returns null.
     */
    override suspend fun invoke(): String? =
        repository.currentAccountPlanDao.refreshAccounts()?.planKey
}
