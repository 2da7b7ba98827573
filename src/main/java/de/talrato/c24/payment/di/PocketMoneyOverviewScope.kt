/*
 * Registers PocketMoneyTransferOverviewViewModel as a scoped Koin view model, filling all thirteen
 * constructor parameters through get(), each resolved from its declared type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.PocketMoneyTransferOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketMoneyOverviewScope: ScopeDSL.() -> Unit = {
    viewModel { PocketMoneyTransferOverviewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
