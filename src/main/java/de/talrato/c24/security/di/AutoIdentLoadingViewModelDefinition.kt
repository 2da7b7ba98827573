/*
 * Builds PinResetAutoIdentViewModel for Koin by resolving each of its six constructor dependencies
 * from the requesting scope, with each dependency matched by its parameter type. The parameters
 * holder is ignored, so callers cannot pass runtime arguments.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinreset.autoIdentLoading.viewModel.PinResetAutoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AutoIdentLoadingViewModelDefinition : (Scope, ParametersHolder) -> PinResetAutoIdentViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = PinResetAutoIdentViewModel(
    completePinResetAutoIdentUseCase = scope.get(),
    crashUtils = scope.get(),
    securityNavigationDelegate = scope.get(),
    app = scope.get(),
    promoCodeRepository = scope.get(),
    pdfRepository = scope.get(),
  )
}
