/*
 * Builds the AutoIdent loading view model for Koin, resolving all seven constructor dependencies
 * from the scope in which it is requested.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel.AutoIdentLoadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [AutoIdentLoadingViewModel] of the unpaired phone number change flow
 */
class AutoidentLoadingViewModelFactory : (Scope, ParametersHolder) -> AutoIdentLoadingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AutoIdentLoadingViewModel {
        // Each scope.get() takes its type from the parameter it fills, so a missing definition for
        // any of them makes Koin throw here.
        return AutoIdentLoadingViewModel(
            completeIdentUseCase = scope.get(),
            completeUnpairedPhoneNumberChangeUseCase = scope.get(),
            crashUtils = scope.get(),
            securityNavigationDelegate = scope.get(),
            app = scope.get(),
            promoCodeRepository = scope.get(),
            pdfRepository = scope.get(),
        )
    }
}
