/*
 * Registers the planned transactions bottom sheet view model definition in a Koin scope block.
 */
package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PlannedTransactionsScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel(definition = PlannedTransactionsViewModelDefinition)
}
