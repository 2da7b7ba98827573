/*
 * Builds TransactionTemplateDetailsViewModel2 for Koin from six dependencies resolved from the
 * scope: the app, the template and IBAN repositories, the auto-suggest repository and data
 * manager, and the navigation delegate.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransactionTemplateDetailsViewModelFactory :
    (Scope, ParametersHolder) -> TransactionTemplateDetailsViewModel2 {
    /**
     * Every invocation creates a new view model, and all six lookups must succeed for it to be
     * built.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        TransactionTemplateDetailsViewModel2(
            app = scope.get(),
            transactionTemplateRepository = scope.get(),
            ibanRepository = scope.get(),
            autoSuggestRepository = scope.get(),
            autoSuggestDataManager = scope.get(),
            navigationDelegate = scope.get()
        )
}
