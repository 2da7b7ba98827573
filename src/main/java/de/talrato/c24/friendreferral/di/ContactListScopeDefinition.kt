/*
 * Registers a factory for ContactListViewModel in a Koin scope, resolving each of its eight
 * constructor arguments from the container with get().
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.contactlist.viewmodel.ContactListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object ContactListScopeDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel { ContactListViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    }
}
