/*
 * Koin definition that builds a fresh UnlockDeviceLockNewPinViewModel from six scope dependencies
 * each time it runs.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.deviceLock.pininput.viewmodel.UnlockDeviceLockNewPinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeviceLockPinInputViewModelDefinition: Scope.(ParametersHolder) -> UnlockDeviceLockNewPinViewModel = {
    UnlockDeviceLockNewPinViewModel(
        securityNavigationDelegate = get<SecurityNavigator>(),
        textProvider = get(),
        app = get(),
        vibrator = get(),
        pinValidator = get(),
        navigationDelegate = get()
    )
}
