/*
 * Builds a ContractEditViewModel for Koin by resolving every constructor dependency from the scope
 * Koin passes in.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.edit.viewmodel.ContractEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractEditViewModelFactory : Function2<Scope, ParametersHolder, ContractEditViewModel> {
    /**
     * The return type is the concrete view model, so it can serve as a typed definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractEditViewModel {
        // Each of the fourteen untyped get calls takes its type from the matching constructor
        // parameter. Changing a parameter type therefore changes which definition is looked up. A
        // type with no reachable definition makes Koin throw.
        return ContractEditViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
