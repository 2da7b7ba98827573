/*
 * Creates PasswordResetVideoIdentViewModel by resolving all fourteen constructor dependencies from
 * the Koin scope, each by its declared parameter type. The object holds no state, so the same
 * definition serves every creation. The parameters holder is ignored.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel.PasswordResetVideoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PasswordResetVideoIdentViewModelDefinition : (Scope, ParametersHolder) -> PasswordResetVideoIdentViewModel {
  /**
   * Arguments are resolved in the order they are written, so the first unregistered type stops
   * creation and the dependencies after it are never fetched.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = PasswordResetVideoIdentViewModel(
    app = scope.get(),
    passwordResetRepository = scope.get(),
    businessHourRepository = scope.get(),
    supportInformationRepository = scope.get(),
    timeSynchronizer = scope.get(),
    calendarProvider = scope.get(),
    textProvider = scope.get(),
    promoCodeRepository = scope.get(),
    pdfRepository = scope.get(),
    securityNavigationDelegate = scope.get(),
    hasCameraPermissionUseCase = scope.get(),
    acceptLegalDocument = scope.get(),
    getSelfieShareDataConsentUseCase = scope.get(),
    getSelfieShareDataConsentVersionUseCase = scope.get(),
  )
}
