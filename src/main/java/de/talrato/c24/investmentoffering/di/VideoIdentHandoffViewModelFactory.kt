/*
 * Builds a LegiFraudResultViewModel directly from a Koin scope, resolving the application and
 * navigation delegate by their parameter types. Being a plain definition function, each invocation
 * returns a new instance.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.LegiFraudResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentHandoffViewModelFactory : (Scope, ParametersHolder) -> LegiFraudResultViewModel {
    override fun invoke(factory: Scope, it: ParametersHolder): LegiFraudResultViewModel {
        return LegiFraudResultViewModel(
            application = factory.get(),
            navigationDelegate = factory.get()
        )
    }
}
