package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.list.viewmodel.ContactListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Contact List Viewmodel Koin Module
 */
val ContactListViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<ContactListViewModel>(definition = ContactListViewModelFactory)
}
