/*
 * Fills the contact list with rows by registering four delegates in its init block: contact rows,
 * an empty-list state, tile titles and list rows. The adapter itself adds no logic of its own. The
 * one ContactListListener it is given is shared by the empty-state delegate and the list delegate.
 */
package de.talrato.c24.payment.contact.list.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.contact.ContactDelegates
import de.talrato.c24.base.delegates.tileTitle.TileTitleDelegates
import de.talrato.c24.payment.contact.list.delegate.ContactListDelegateHolder
import de.talrato.c24.payment.contact.list.delegate.ContactListDelegateRegistry

class ContactListAdapter(
    contactListListener: ContactListListener
) : BaseDelegateAdapter() {

    /**
     * The delegates are added in a fixed order once at construction, so every instance of the
     * adapter supports the same set of row types.
     */
    init {
        delegatesManager.addDelegate(
            ContactDelegates.createDelegate(
            )
        )
        delegatesManager.addDelegate(
            ContactListDelegateRegistry.listEmptyAdapterDelegate(
                contactListListener
            )
        )
        delegatesManager.addDelegate(
            TileTitleDelegates.createDelegate(
            )
        )
        delegatesManager.addDelegate(
            ContactListDelegateHolder.listAdapterDelegate(
                contactListListener
            )
        )
    }
}
