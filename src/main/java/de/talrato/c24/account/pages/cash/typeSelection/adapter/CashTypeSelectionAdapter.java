/*
 * Builds the list adapter for cash type selection by registering row delegates with the base
 * adapter's delegate manager in the constructor. Each delegate pairs four parts: a binding
 * inflater, a predicate that decides whether an item belongs to it, an initializer that binds
 * data, and a layout-inflater factory. The manager checks delegates in the order they were added
 * and uses the first one whose predicate accepts the item, so any overlapping predicates depend on
 * this order. A shared space delegate is added last, and the set of row types is fixed once
 * construction ends.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashCardItemPredicate;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashListElementInflateRef;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashListItemPredicate;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashTypeBindingInflater;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashTypeIsItemPredicate;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashTypeTitlePredicate;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.FromParentInflater;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.FromParentLayoutInflater;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.NonAttachInflater;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashTypeBindingDelegateInit;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.ViewBindingDelegateAdapter;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.NoOpDelegateInit;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.ParentViewFactory;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.ParentViewFactoryTwo;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.PartnerBindingInflater;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.PartnerDelegateInitializer;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.TitleBindingInflater;
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.TitleDelegateInitializer;
import de.talrato.c24.base.adapter.BaseDelegateAdapter;
import de.talrato.c24.base.delegates.space.SpaceDelegates;

public final class CashTypeSelectionAdapter extends BaseDelegateAdapter {
    public CashTypeSelectionAdapter() {
        AdapterDelegatesManager delegatesManager = this.getDelegatesManager();

        // Title delegate
        NonAttachInflater titleBinding = new NonAttachInflater(TitleBindingInflater.INSTANCE);
        // The title initializer is wrapped in ViewBindingDelegateAdapter and its binding in
        // NonAttachInflater. The list-element and partner delegates below use the same wrapping.
        ViewBindingDelegateAdapter titleInitializer = new ViewBindingDelegateAdapter(TitleDelegateInitializer.INSTANCE);
        CashTypeTitlePredicate titlePredicate = new CashTypeTitlePredicate();
        // The arguments go in this order: binding inflater, item predicate, initializer,
        // layout-inflater factory. Each delegate below passes its own factory.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(titleBinding, titlePredicate,
                titleInitializer, ParentViewFactoryTwo.INSTANCE));

        // List element delegate
        NonAttachInflater listElementBinding = new NonAttachInflater(CashListElementInflateRef.INSTANCE);
        // List elements are bound by CashTypeBindingDelegateInit and accepted by
        // CashListItemPredicate.
        ViewBindingDelegateAdapter listElementInitializer =
                new ViewBindingDelegateAdapter(CashTypeBindingDelegateInit.INSTANCE);
        CashListItemPredicate listItemPredicate = new CashListItemPredicate();
        // FromParentLayoutInflater supplies the inflater for list-element rows, unlike
        // ParentViewFactoryTwo for titles.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(listElementBinding, listItemPredicate,
                listElementInitializer, FromParentLayoutInflater.INSTANCE));

        // Partner delegate
        NonAttachInflater partnerBinding = new NonAttachInflater(PartnerBindingInflater.INSTANCE);
        // Partner rows follow the same wrapping, with PartnerDelegateInitializer doing the
        // binding.
        ViewBindingDelegateAdapter partnerInitializer = new ViewBindingDelegateAdapter(PartnerDelegateInitializer.INSTANCE);
        CashCardItemPredicate cardItemPredicate = new CashCardItemPredicate();
        // Items accepted by CashCardItemPredicate use the partner layout through
        // ParentViewFactory.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(partnerBinding, cardItemPredicate,
                partnerInitializer, ParentViewFactory.INSTANCE));

        // Cash type delegate
        CashTypeIsItemPredicate typePredicate = new CashTypeIsItemPredicate();
        // Unlike the three delegates above, this one passes its binding inflater and
        // NoOpDelegateInit directly, without the NonAttachInflater and ViewBindingDelegateAdapter
        // wrappers.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(CashTypeBindingInflater.INSTANCE,
                typePredicate, NoOpDelegateInit.INSTANCE, FromParentInflater.INSTANCE));

        // The space delegate is added through a helper that takes the manager. Because it is added
        // last, it is checked after the cash delegates.
        MobileNumberVerificationHelpers.addAdapterDelegate(SpaceDelegates.instance, delegatesManager);
    }
}
