/*
 * Koin definition that builds a ClosingViewModel from two scope-resolved dependencies, and
 * ClosingViewModelModule registers its INSTANCE as a factory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.closure.closing.viewModel.ClosingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ClosingViewModelDefinition : Function2<Scope, ParametersHolder, ClosingViewModel> {
    /**
     * Lookup parameters are not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ClosingViewModel(
        scope.get(),
        scope.get()
    )

    companion object {
        val INSTANCE = ClosingViewModelDefinition()
    }
}
