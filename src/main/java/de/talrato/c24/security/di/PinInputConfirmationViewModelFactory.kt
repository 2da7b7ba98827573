/*
 * Builds the view model that confirms a new device lock PIN, resolving its six dependencies from
 * the Koin scope it is requested in.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.pininputconfirmation.viewmodel.UnlockDeviceLockNewPinConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [UnlockDeviceLockNewPinConfirmationViewModel].
 */
class PinInputConfirmationViewModelFactory : (Scope, ParametersHolder) -> UnlockDeviceLockNewPinConfirmationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnlockDeviceLockNewPinConfirmationViewModel {
        // Every scope.get() is typed by its target parameter, so changing a constructor
        // parameter's type changes what Koin looks up.
        return UnlockDeviceLockNewPinConfirmationViewModel(
            setPinUnlockDeviceUseCase = scope.get(),
            textProvider = scope.get(),
            app = scope.get(),
            pinValidator = scope.get(),
            vibrator = scope.get(),
            navigationDelegate = scope.get(),
        )
    }
}
