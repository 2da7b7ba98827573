/*
 * Constructs PlannedTransactionBottomSheetViewModel from the given Koin scope, resolving the
 * application object and navigation graph helper there, and discards the parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.editor.bottomsheet.viewmodel.PlannedTransactionBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [PlannedTransactionBottomSheetViewModel] instances
 */
internal val PlannedTransactionBottomSheetViewModelDefinition: (Scope, ParametersHolder) -> PlannedTransactionBottomSheetViewModel = { scope, _ ->
    with(scope) {
        // As a plain (Scope, ParametersHolder) lambda it only builds the instance, and its
        // lifetime depends on how it is registered.
        PlannedTransactionBottomSheetViewModel(
            app = get(),
            navigationGraphHelper = get()
        )
    }
}
