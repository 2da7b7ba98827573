/*
 * Registers the confirmation view model definition as a scoped Koin view model.
 */
package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val PocketMoneyConfirmationScope: ScopeDSL.() -> Unit = {
    viewModel(definition = PocketMoneyConfirmationViewModelDefinition)
}
