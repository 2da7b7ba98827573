package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel.PasswordResetVideoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PasswordResetVideoIdentViewModelDefinition : (Scope, ParametersHolder) -> PasswordResetVideoIdentViewModel {
  /**
   * All fourteen dependencies, including the separate time and date providers, come from the same
   * scope by parameter type. A type missing from the scope makes creating this view model fail,
   * and supplied parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = PasswordResetVideoIdentViewModel(
    app = scope.get(),
    passwordResetDataSource = scope.get(),
    businessHoursChecker = scope.get(),
    supportInformationDataSource = scope.get(),
    timeProvider = scope.get(),
    dateProvider = scope.get(),
    textProvider = scope.get(),
    promoCodeRepository = scope.get(),
    pdfDataSource = scope.get(),
    securityNavigator = scope.get(),
    cameraPermissionUseCase = scope.get(),
    securityLegalCommunicationUseCase = scope.get(),
    baseLegalCommunicationUseCase = scope.get(),
    consentUseCase = scope.get(),
  )
}
