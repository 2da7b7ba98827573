/*
 * Registers PlannedTransactionBottomSheetViewModel as a Koin view model in the scope being built,
 * with PlannedTransactionBottomSheetViewModelDefinition supplying its construction.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.editor.bottomsheet.viewmodel.PlannedTransactionBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object EditorBottomSheetModule : Function1<ScopeDSL, Unit> {
    override fun invoke(p1: ScopeDSL) {
        p1.viewModel<PlannedTransactionBottomSheetViewModel>(definition = PlannedTransactionBottomSheetViewModelDefinition)
    }
}
