/*
 * Koin definition that builds an OverdraftActivationViewModel, resolving each of its eight
 * constructor arguments from the scope by the parameter type the compiler infers.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.individualOverdraft.activation.viewModel.OverdraftActivationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IndividualOverdraftActivationViewModelDefinition : Function2<Scope, ParametersHolder, OverdraftActivationViewModel> {

    /**
     * If any of the eight types has no definition visible from the scope, Koin throws and no view
     * model is created.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = OverdraftActivationViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

    companion object {
        val INSTANCE = IndividualOverdraftActivationViewModelDefinition()
    }
}
