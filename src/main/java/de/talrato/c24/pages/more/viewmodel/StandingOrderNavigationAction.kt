/*
 * Opens the planned-transactions screen filtered to standing orders, with a back button, for the
 * repository's default account state, unless ScheduledTransactions is reported as under
 * maintenance.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import org.koin.core.context.GlobalContext

/**
 * Handles navigation to the standing orders screen
 */
class StandingOrderNavigationAction(private val viewModel: MoreTabViewModel) {
    suspend fun execute() {
        val navigator = viewModel.navigationDelegate
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureUnderMaintenance(navigator, FeatureEnum.ScheduledTransactions, true, false, false, false)
        ) {
            // Loaded only after the maintenance check passes, so a blocked feature causes no
            // repository call.
            val primaryAccountState = viewModel.bankAccountRepository.getDefaultAccountState()
            NavigationUtils2.navigateToPlannedTransactions(
                navigationDelegate = navigator,
                bankAccountState = primaryAccountState,
                plannedTransactionEnum = PlannedTransactionEnum.STANDING_ORDER,
                hasBackButton = true,
            )
        }
    }
}
