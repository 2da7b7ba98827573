/*
 * Koin factory that builds PinResetAutoIdentFraudViewModel from five dependencies, each resolved
 * from the given scope by its constructor position's type; resolving an unregistered type throws.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinreset.autoIdentFraud.viewModel.PinResetAutoIdentFraudViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinResetAutoIdentFraudViewModelFactory : Function2<Scope, ParametersHolder, PinResetAutoIdentFraudViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PinResetAutoIdentFraudViewModel {
        return PinResetAutoIdentFraudViewModel(p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
    }
}
