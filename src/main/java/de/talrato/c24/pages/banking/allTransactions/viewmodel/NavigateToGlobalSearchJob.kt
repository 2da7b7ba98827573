/*
 * Opens global search unless the app config check for the GlobalSearch feature returns true.
 */
package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

internal class NavigateToGlobalSearchJob(
    private val viewModel: AllTransactionsViewModel
) {
    operator fun invoke() {
        val delegate = viewModel.navigationDelegate
        // The repository comes from the global Koin context on each call rather than from the view
        // model; navigation happens only on a false result.
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(delegate, FeatureEnum.GlobalSearch, true, false, false, false)) {
            viewModel.navigationDelegate.navigateToGlobalSearch()
        }
    }
}
