/*
 * Finds the main bank account and opens its detail page. It first searches the repository's
 * primary-account list, and only if no entry is marked main does it call the request use case,
 * raising the permission flow while that call runs. A missing or non-main result emits a general
 * error message instead.
 */
package de.talrato.c24.pages.more.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

/**
 * Initiates lookup for main account. Then navigates to the account page
 */
class MainAccountLookupAction(private val viewModel: MoreTabViewModel) {
    suspend fun execute() {
        val bankAccounts: List<BankAccount> = viewModel.bankAccountRepository.getPrimaryAccount()

        var primaryBankAccount = bankAccounts.firstOrNull { it.isMain }

        if (primaryBankAccount == null) {
            try {
                viewModel.permissionFlow.value = true
                primaryBankAccount = viewModel.requestMainAccountUseCase()
            } finally {
                // Runs on success and on failure, so the flag never stays raised; an exception
                // from the use case still propagates out of execute.
                viewModel.permissionFlow.value = false
            }
        }

        // If C24Edit is under maintenance, nothing follows and no error is emitted.
        if (primaryBankAccount?.isMain == true) {
            if (!GlobalContext.get().get<AppConfigRepository>()
                    .isFeatureUnderMaintenance(viewModel.navigationDelegate, FeatureEnum.C24Edit, true, false, false, false)
            ) {
                viewModel.navigationDelegate.navigateToInternalAccountDetail(
                    primaryBankAccount.accountNumber,
                    emptyList(),
                    false,
                )
            }
        } else {
            logInfo(viewModel, "[MoreTabViewModel] failed to get main account")
            viewModel.errorChannel.emit(
                ConsumableValue(viewModel.app.getString(R.string.general_error))
            )
        }
    }
}
