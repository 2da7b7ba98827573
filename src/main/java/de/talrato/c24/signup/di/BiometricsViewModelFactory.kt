/*
 * Creates a BiometricsViewModel in Koin's definition-function shape, so an instance can be passed
 * wherever a Scope-with-parameters lambda is expected.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.biometrics.viewmodel.BiometricsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Each argument is resolved from the scope by its constructor parameter type.
internal class BiometricsViewModelFactory : Function2<Scope, ParametersHolder, BiometricsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BiometricsViewModel {
        // Lookups run in argument order, and any type with no definition reachable from this scope
        // makes Koin throw, so the view model is never built.
        return BiometricsViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
