/*
 * Koin definition that builds the PIN-change new-PIN confirmation view model from seven scope
 * lookups, with each get() inferring its type from its constructor parameter.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinchange.newpinconfirmation.viewmodel.PinChangeNewPinConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinChangeNewPinConfirmationViewModelDefinition :
    (Scope, ParametersHolder) -> PinChangeNewPinConfirmationViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PinChangeNewPinConfirmationViewModel {
        // Reordering the constructor's parameters silently changes what each untyped get()
        // resolves.
        return PinChangeNewPinConfirmationViewModel(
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
