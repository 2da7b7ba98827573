/*
 * Calls loadCardColors on the account plan repository and returns the outcome, or any thrown
 * error, as a Result.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

class LoadAccountPlanFlagTask(private val useCase: UpgradeSuccessUseCase) {
    suspend fun run() = kotlin.runCatching { useCase.accountPlanRepository.loadCardColors() }
}
