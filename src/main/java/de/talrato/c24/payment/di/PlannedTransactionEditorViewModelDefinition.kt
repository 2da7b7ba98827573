/*
 * Builds the planned transaction editor view model, which needs only the application from the Koin
 * scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.editor.base.viewmodel.AndroidEditorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlannedTransactionEditorViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    AndroidEditorViewModel(
        app = scope.get()
    )
}
