/*
 * Opens the planned transactions screen for the given transaction type with the default bank
 * account, unless the scheduled transactions config check returns true.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import org.koin.core.context.GlobalContext

internal class NavigateToTransactionJob(
    private val viewModel: AllTransactionsViewModel,
    private val transactionType: PlannedTransactionEnum
) {
    suspend operator fun invoke() {
        val delegate = viewModel.navigationDelegate
        // A true result blocks the navigation.
        if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(delegate, FeatureEnum.ScheduledTransactions, true, false, false, false)) return

        with(viewModel) {
            // Transactions are marked seen before the account lookup and before leaving the list.
            listComponentModel.markTransactionsSeen()
            // The default account state is read here and handed to the navigation helper.
            val account = bankAccountRepository.getDefaultAccountState()
            NavigationUtils2.navigateToPlannedTransactions(navigationDelegate, account, transactionType)
        }
    }
}
