package de.talrato.c24.friendreferral.contactlist.viewmodel

import de.talrato.c24.base.navigation.createNameActionIcon
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.friendreferral.contactlist.delegate.SelectedContactDelegateData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector MappedFlow puts between its upstream and the downstream collector: like
 * ContactListViewModel.itemMapper, each emitted contact list becomes one selected-contact item per
 * contact, with the name's action icon.
 */
internal class ContactItemMapper(
    private val downstream: FlowCollector<List<SelectedContactDelegateData>>,
    private val viewModel: ContactListViewModel,
) : FlowCollector<List<ContactData>> {
    override suspend fun emit(value: List<ContactData>) {
        downstream.emit(value.map { contact -> SelectedContactDelegateData(contact, createNameActionIcon(contact.displayName)) })
    }
}
