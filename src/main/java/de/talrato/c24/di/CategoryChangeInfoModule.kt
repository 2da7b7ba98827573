/*
 * Registers ConfirmInfoViewModel as a scoped Koin view model that needs only the app and the
 * navigation delegate.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.categorychange.info.viewmodel.ConfirmInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CategoryChangeInfoModule: ScopeDSL.() -> Unit = {
  viewModel {
    ConfirmInfoViewModel(
      app = get(),
      navigationDelegate = get()
    )
  }
}
