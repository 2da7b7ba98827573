/*
 * Builds an AragReportDamageIntroViewModel for Koin from the application and navigation delegate
 * resolved in the given scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageIntroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportDamageViewModelFactory2 : (Scope, ParametersHolder) -> AragReportDamageIntroViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AragReportDamageIntroViewModel {
        // Each scope.get() infers its type from the named parameter and throws if the scope cannot
        // supply it.
        return AragReportDamageIntroViewModel(
            app = scope.get(),
            navigationDelegate = scope.get()
        )
    }
}
