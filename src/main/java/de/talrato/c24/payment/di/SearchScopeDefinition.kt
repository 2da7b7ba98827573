/*
 * Registers the transaction search view model definition in a Koin scope block.
 */
package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SearchScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel(definition = SearchViewModelDefinition)
}
