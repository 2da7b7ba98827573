/*
 * Koin definition for CardSettingsViewModel that looks up every constructor argument in the scope.
 * Application is named explicitly, and the rest are resolved by each parameter's inferred type.
 * Call parameters are unused.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardSettingsViewModelFactory : (Scope, ParametersHolder) -> CardSettingsViewModel {

    /**
     * Each dependency must be reachable from this scope, or creating the view model fails when
     * Koin resolves it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = CardSettingsViewModel(
        app = scope.get<Application>(),
        tempBlockHandler = scope.get(),
        navigationDelegate = scope.get(),
        paymentNavigationDelegate = scope.get(),
        zendeskData = scope.get(),
        cardSettingsDataManager = scope.get(),
        googlePayUseCase = scope.get(),
        cardSettingsUseCase = scope.get(),
        helpCenterNavigationHelper = scope.get(),
        pushGooglePayCardUseCase = scope.get(),
        textProvider = scope.get()
    )
}
