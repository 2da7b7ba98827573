/*
 * Registers cardLabelViewModelFactory as a view-model definition inside a Koin scope.
 */
package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CardLabelViewModelModule: ScopeDSL.() -> Unit = {
    viewModel(definition = cardLabelViewModelFactory)
}
