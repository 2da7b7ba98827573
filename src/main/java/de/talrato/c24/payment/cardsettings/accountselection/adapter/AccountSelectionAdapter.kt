/*
 * Builds the list adapter for choosing the account a card is assigned to, with one view-binding
 * delegate for AccountSelectionData rows. The matcher claims rows by type, the factory and
 * inflater build each row's binding from the parent's context, and AccountSelectionDelegate sends
 * clicks to the listener and registers the per-bind binder.
 */
package de.talrato.c24.payment.cardsettings.accountselection.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AccountSelectionBindingInflater
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AccountSelectionData
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AccountSelectionDelegate
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AccountSelectionItemMatcher
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AccountSelectionViewBindingFactory

class AccountSelectionAdapter(listener: AssignableAccountAdapterDelegate) : BaseDelegateAdapter() {

    init {

        delegatesManager.addDelegate(
            adapterDelegateViewBinding<AccountSelectionData, DiffItem, AccountSelectionItemBinding>(
                viewBinding = AccountSelectionBindingInflater,
                on = AccountSelectionItemMatcher,
                layoutInflater = AccountSelectionViewBindingFactory,
                block = AccountSelectionDelegate(listener),
            )
        )
    }
}
