/*
 * Scope DSL block that registers IndividualOverdraftHintViewModel as a view model, built by
 * IndividualOverdraftHintViewModelFactory whenever one is requested.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.individualOverdraft.hint.viewModel.IndividualOverdraftHintViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val IndividualOverdraftHintViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<IndividualOverdraftHintViewModel>(definition = IndividualOverdraftHintViewModelFactory)
}
