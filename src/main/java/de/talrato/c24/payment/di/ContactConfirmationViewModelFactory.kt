/*
 * Builds ContactConfirmationViewModel from the Application and the app navigator, both taken from
 * the calling Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.confirmation.viewmodel.ContactConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ContactConfirmationViewModelFactory : Function2<Scope, ParametersHolder, ContactConfirmationViewModel> {

    /**
     * Named arguments let each get() infer its target type from the matching constructor
     * parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ContactConfirmationViewModel =
        ContactConfirmationViewModel(application = scope.get(), appNavigator = scope.get())
}
