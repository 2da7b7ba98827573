/*
 * Fetches gold club info from its repository and wraps the outcome, or any thrown error, in a
 * Result.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

class LoadGoldClubTask(private val useCase: UpgradeSuccessUseCase) {
    suspend fun run() = kotlin.runCatching { useCase.goldClubRepository.fetchGoldClubInfo() }
}
