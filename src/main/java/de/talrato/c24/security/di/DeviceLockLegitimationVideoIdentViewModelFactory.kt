/*
 * Koin factory that builds UnlockDeviceLockAutoIdentViewModel from fifteen dependencies, each
 * resolved from the given scope by the type of its constructor position; resolving an unregistered
 * type throws, so all fifteen types must be declared.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel.UnlockDeviceLockAutoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockLegitimationVideoIdentViewModelFactory : Function2<Scope, ParametersHolder,
        UnlockDeviceLockAutoIdentViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UnlockDeviceLockAutoIdentViewModel {
        return UnlockDeviceLockAutoIdentViewModel(p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get(),
                p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
    }
}
