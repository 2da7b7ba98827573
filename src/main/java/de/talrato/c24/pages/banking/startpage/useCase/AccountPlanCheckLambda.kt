/*
 * Syncs the account plan through the plan repository and refreshes the overdraft accounts unless
 * the synced plan is C24Basis; the scope argument is unused.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import kotlinx.coroutines.CoroutineScope

class AccountPlanCheckLambda(
    private val manager: StartPageUseCase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val plan = manager.accountPlanRepository.syncPlan()
        val isBasisPlan = plan == AccountPlanEnum.C24Basis
        // A C24Basis plan stops here, so no overdraft refresh runs.
        if (isBasisPlan) return

        manager.overdraftRepository
            .refreshAccounts()
    }
}
