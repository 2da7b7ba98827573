/*
 * Registers the pocket money amount view model in the applied Koin scope and leaves its
 * construction to PocketMoneyAmountViewModelDefinition.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel.PocketMoneyTransferAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketMoneyAmountViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<PocketMoneyTransferAmountViewModel>(definition = PocketMoneyAmountViewModelDefinition)
}
