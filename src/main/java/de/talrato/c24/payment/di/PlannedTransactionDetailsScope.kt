/*
 * Adds a PlannedTransactionDetailViewModel definition to the given Koin scope DSL, filling its
 * thirteen constructor arguments by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.details.viewmodel.PlannedTransactionDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object PlannedTransactionDetailsScope : Function1<ScopeDSL, Unit> {
  override fun invoke(p1: ScopeDSL) {
    // ViewModel as factory inside the scope - new instance per request
    p1.viewModel {
      // Each get infers its type from the matching constructor parameter.
      PlannedTransactionDetailViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
          get(), get())
    }
  }
}
