/*
 * Registers LoanSettingsViewModel as a Koin factory, with SettingsViewModelFactory building each
 * new instance.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.settings.viewmodel.LoanSettingsViewModel
import org.koin.dsl.ScopeDSL

internal object SettingsModule : (ScopeDSL) -> Unit {

    override fun invoke(scope: ScopeDSL) {
        scope.factory<LoanSettingsViewModel>(definition = SettingsViewModelFactory())
    }
}
