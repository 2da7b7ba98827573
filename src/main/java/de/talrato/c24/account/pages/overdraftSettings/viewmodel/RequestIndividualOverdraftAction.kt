/*
 * Opens the overdraft flow from the settings entry point with the current overdraftSettings. When
 * those are still null, it logs an info-level crash report instead of navigating.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint

class RequestIndividualOverdraftAction(private val viewModel: OverdraftSettingsViewModel) {

    suspend operator fun invoke() = viewModel.run {
        overdraftSettings?.let {
            overdraftNavigator.navigate(OverdraftEntryPoint.OverdraftSettings, it, true)
        } ?: logToCrashReporting(
            "[OverdraftSettingsViewModel] requestIndividualOverdraft overdraftSettings is null",
            CrashReportLevel.INFO
        )
    }
}
