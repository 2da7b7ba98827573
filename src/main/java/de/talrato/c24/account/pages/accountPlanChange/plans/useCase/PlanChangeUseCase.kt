/*
 * Cancels a pending downgrade and refreshes the available plans only when the cancel succeeds. It
 * returns the cancel result; the refresh does not change it.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.useCase

import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository

class PlanChangeUseCase(private val accountPlanChangeRepository: AccountPlanChangeRepository) {

    suspend fun execute(): Boolean {
        val success = accountPlanChangeRepository.cancelPendingDowngrade()
        if (success) {
            accountPlanChangeRepository.refreshAvailablePlans()
        }
        return success
    }
}
