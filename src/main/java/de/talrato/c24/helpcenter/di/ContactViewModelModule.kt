/*
 * Registers ContactViewModel as a view model in the invoking Koin scope block, and leaves
 * construction to ContactViewModelDefinition.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.contact.viewmodel.ContactViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object ContactViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel<ContactViewModel>(definition = ContactViewModelDefinition)
    }
}
