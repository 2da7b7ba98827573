/*
 * Builds an InterstitialViewModel for Koin from three scope lookups: the Application, resolved
 * through MobileNumberVerificationHelpers.toKClass with the view model label, plus a
 * FileShareHelper and an AppNavigator requested by KClass.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InterstitialViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): Any {
        // invoke is declared to return Any, matching the Function2 signature. The named arguments
        // bind each lookup to its parameter, and a missing definition throws before the view model
        // is built.
        return InterstitialViewModel(
            app = scope.get(
                MobileNumberVerificationHelpers.toKClass(
                    scope,
                    "\$this\$viewModel",
                    it,
                    "it",
                    Application::class.java
                ),
                null,
                null
            ),
            fileShareHelper = scope.get(FileShareHelper::class, null, null),
            appNavigator = scope.get(AppNavigator::class, null, null)
        )
    }
}
