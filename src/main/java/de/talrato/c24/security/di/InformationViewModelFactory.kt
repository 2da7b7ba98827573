/*
 * Koin definition, registered as a factory by InformationScope, that creates a new
 * SupportInformationViewModel for each request from two dependencies resolved in the scope, and
 * ignores the parameters.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.information.viewmodel.SupportInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InformationViewModelFactory : Function2<Scope, ParametersHolder, SupportInformationViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SupportInformationViewModel {
        return SupportInformationViewModel(scope.get(), scope.get())
    }
}
