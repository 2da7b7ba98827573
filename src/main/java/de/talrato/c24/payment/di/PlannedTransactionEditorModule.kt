package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the planned transaction editor data in the scope of the frequency sheet.
 */
val PlannedTransactionEditorModule: ScopeDSL.() -> Unit = {
    viewModel(definition = PlannedTransactionEditorViewModelDefinition)
}
