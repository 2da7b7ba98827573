package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.phoneverification.viewmodel.DeviceLockPhoneVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state and resolves thirteen dependencies from the scope on each invoke, never reading
 * parameters. A missing registration surfaces as a Koin resolution error when the view model is
 * first created.
 */
internal class DeviceLockPhoneVerificationViewModelFactory : (Scope, ParametersHolder) -> DeviceLockPhoneVerificationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLockPhoneVerificationViewModel =
        DeviceLockPhoneVerificationViewModel(
            application = scope.get(),
            crashReporter = scope.get(),
            coroutineDispatchers = scope.get(),
            timeProvider = scope.get(),
            smsRetrieverClient = scope.get(),
            delayedActionScheduler = scope.get(),
            accountRepository = scope.get(),
            contactBottomSheetNavigator = scope.get(),
            unlockDeviceLockIdentCompleteUseCase = scope.get(),
            deviceLockStateUseCase = scope.get(),
            securityNavigator = scope.get(),
            appNavigator = scope.get(),
            zendeskData = scope.get()
        )
}
