/*
 * Calls the accounts refresh use case with false and returns its outcome, or any thrown error, as
 * a Result.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase

class LoadBankingAccountsTask(private val useCase: UpgradeSuccessUseCase) {
    suspend fun run() = kotlin.runCatching { useCase.requestInternalBankingAccountsUseCase.refresh(false) }
}
