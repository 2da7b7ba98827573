/*
 * Builds the phone number change verification ViewModel for Koin, resolving its twelve constructor
 * dependencies from the requesting scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the definition function type, so an instance can be handed straight to
 * viewModel(definition = ...).
 */
internal class PhoneNumberVerificationViewModelFactory : (Scope, ParametersHolder) -> PhoneNumberVerificationViewModel {
    /**
     * Ignores the parameters holder; every argument comes from the scope and is matched by the
     * type of the named constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneNumberVerificationViewModel =
        PhoneNumberVerificationViewModel(
            app = scope.get(),
            crashUtils = scope.get(),
            schedulerProvider = scope.get(),
            timeSynchronizer = scope.get(),
            smsRetrieverClient = scope.get(),
            tempBlockHandler = scope.get(),
            helpCenterNavigationHelper = scope.get(),
            userRepository = scope.get(),
            startPhoneNumberChangeUseCase = scope.get(),
            phoneNumberChangeVerifyUseCase = scope.get(),
            securityNavigationDelegate = scope.get(),
            zendeskData = scope.get()
        )
}
