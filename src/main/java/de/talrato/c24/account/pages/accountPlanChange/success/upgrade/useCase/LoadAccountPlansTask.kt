/*
 * Refreshes the available plans through the plan change repository and catches any thrown error
 * into a Result.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

class LoadAccountPlansTask(private val useCase: UpgradeSuccessUseCase) {
    suspend fun run() =
        kotlin.runCatching { useCase.accountPlanChangeRepository.refreshAvailablePlans() }
}
