/*
 * Builds the device lock phone verification ViewModel for Koin, resolving all thirteen constructor
 * dependencies from the requesting scope.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel.DeviceLockPhoneVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the Koin definition function type directly, so an instance can be passed wherever a
 * definition lambda is expected.
 */
internal class DeviceLockPhoneVerificationViewModelFactory : (Scope, ParametersHolder) -> DeviceLockPhoneVerificationViewModel {
    /**
     * The parameters holder is never read, so values supplied through parametersOf have no effect,
     * and a missing binding fails when the ViewModel is resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLockPhoneVerificationViewModel =
        DeviceLockPhoneVerificationViewModel(
            app = scope.get(),
            crashUtils = scope.get(),
            schedulerProvider = scope.get(),
            timeSynchronizer = scope.get(),
            smsRetrieverClient = scope.get(),
            tempBlockHandler = scope.get(),
            userRepository = scope.get(),
            helpCenterNavigationHelper = scope.get(),
            confirmPhoneNumberUnlockDeviceUseCase = scope.get(),
            setPhoneNumberUnlockDeviceUseCase = scope.get(),
            securityNavigationDelegate = scope.get(),
            navigationDelegate = scope.get(),
            zendeskData = scope.get()
        )
}
