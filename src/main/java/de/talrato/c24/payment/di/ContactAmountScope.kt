package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.amount.viewmodel.ContactAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object ContactAmountScope : Function1<ScopeDSL, Unit> {
  /**
   * All seven get() calls are resolved by the constructor's parameter types, in declared order.
   */
  override fun invoke(p1: ScopeDSL) {
    // ViewModel as factory inside the scope - new instance per request
    p1.viewModel { ContactAmountViewModel(get(), get(), get(), get(), get(), get(), get()) }
  }
}
