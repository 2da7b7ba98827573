/*
 * Adapter with a single delegate: items that CashIconItemPredicate accepts are inflated with
 * IconBindingInflater and bound by CashTypeDelegateInit. Registration happens once in the
 * constructor, so any row this adapter shows uses that one layout.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import de.talrato.c24.base.adapter.BaseDelegateAdapter;

public final class CashTypeSectionAdapter extends BaseDelegateAdapter {
    public CashTypeSectionAdapter() {
        AdapterDelegatesManager delegatesManager = this.getDelegatesManager();
        CashIconItemPredicate iconPredicate = new CashIconItemPredicate();
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(IconBindingInflater.INSTANCE,
                iconPredicate, CashTypeDelegateInit.INSTANCE, ParentViewFactoryThree.INSTANCE));
    }
}
