package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.viewmodel.PlannedTransactionDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the planned-transactions view model in the enclosing scope through its factory.
 */
val PlannedTransactionsViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<PlannedTransactionDataViewModel>(definition = PlannedTransactionsViewModelFactory)
}
