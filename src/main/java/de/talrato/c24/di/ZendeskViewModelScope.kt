/*
 * Registers ZendeskViewModelDefinition as a view model within a Koin scope.
 */
package de.talrato.c24.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ZendeskViewModelScope: ScopeDSL.() -> Unit = {
    viewModel(definition = ZendeskViewModelDefinition)
}
