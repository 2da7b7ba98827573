/*
 * Calls logout on the account repository and captures any thrown error in a Result.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

class LoadUserFlagTask(private val useCase: UpgradeSuccessUseCase) {
    suspend fun run() = kotlin.runCatching { useCase.userRepository.logout() }
}
