/*
 * Koin factory that builds DeviceLockInformationViewModel from seven dependencies, each resolved
 * from the given scope by the type its constructor position expects; resolving an unregistered
 * type throws.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.deviceLock.information.viewmodel.DeviceLockInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceLockInformationViewModelFactory : Function2<Scope, ParametersHolder, DeviceLockInformationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeviceLockInformationViewModel {
        return DeviceLockInformationViewModel(p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
    }
}
