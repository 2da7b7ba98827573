/*
 * Koin definition that builds PinVerificationViewModel with eighteen collaborators from the scope,
 * covering biometrics, account and user data, navigation, vibration, security lock and scheduling.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.pinverification.viewmodel.PinVerificationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinVerificationViewModelDefinition : Lambda<PinVerificationViewModel>(2), Function2<Scope, ParametersHolder, PinVerificationViewModel> {
    /**
     * Each argument is resolved by the constructor parameter's type, and runtime parameters are
     * ignored; if any one of the eighteen is not registered, Koin throws when the ViewModel is
     * first created.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): PinVerificationViewModel = PinVerificationViewModel(
        application = p1.get(),
        timeProvider = p1.get(),
        accountPlanRepository = p1.get(),
        biometric = p1.get(),
        resources = p1.get(),
        productInfo = p1.get(),
        sessionPreferences = p1.get(),
        biometricsAvailabilityUseCase = p1.get(),
        accountRepository = p1.get(),
        appNavigator = p1.get(),
        vibratorProvider = p1.get(),
        emailChangeUseCase = p1.get(),
        userDataUseCase = p1.get(),
        userPatchUseCase = p1.get(),
        userRefreshUseCase = p1.get(),
        securityLockDataSource = p1.get(),
        delayedActionScheduler = p1.get(),
        employmentTaxPatchUseCase = p1.get(),
    )
}
