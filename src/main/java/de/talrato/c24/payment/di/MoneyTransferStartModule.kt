/*
 * Registers a view-model definition for MoneyTransferStartViewModel inside a Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val MoneyTransferStartModule: ScopeDSL.() -> Unit = {
    viewModel { MoneyTransferStartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
