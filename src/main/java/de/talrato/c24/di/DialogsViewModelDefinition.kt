/*
 * Koin definition that builds a ContactDialogViewModel. It resolves each of its five dependencies
 * from the scope by the type of its constructor parameter, ignores lookup parameters, and returns
 * a new instance on each call.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.dialogs.viewModel.ContactDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DialogsViewModelDefinition : Function2<Scope, ParametersHolder, ContactDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ContactDialogViewModel(
            app = scope.get(),
            supportInformationRepository = scope.get(),
            crashUtils = scope.get(),
            intentUtil = scope.get(),
            navigationDelegate = scope.get(),
        )
}
