/*
 * Fetches the current account plan using the stored token. When the call succeeds with a body, it
 * stores the plan and marks its id as synced. It returns whether the call succeeded.
 */
package de.talrato.c24.base.data

internal class AccountPlanFetcher(
    private val repository: UserRepositoryImpl,
) {
    suspend fun invoke(): Boolean {

        val response = repository.userService.getCurrentAccountPlan(authorization = repository.tokenHolder.getToken())

        if (response.isSuccessful) {

            response.body()?.let {

                repository.currentAccountPlanDao.insertOne(it.toAccountData())
                repository.currentAccountPlanDao.setSyncStatus(it.id)
            }
        }

        return response.isSuccessful
    }
}
