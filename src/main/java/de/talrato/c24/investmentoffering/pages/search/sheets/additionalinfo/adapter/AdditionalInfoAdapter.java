/*
 * Adapter whose delegates manager receives one view-binding list delegate, assembled in the
 * constructor from four parts: an inflater wrapper, an item predicate, an initializer and a parent
 * layout inflater.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import de.talrato.c24.base.adapter.BaseDelegateAdapter;

public final class AdditionalInfoAdapter extends BaseDelegateAdapter {
    public AdditionalInfoAdapter() {
        AdapterDelegatesManager delegatesManager = getDelegatesManager();
        // Reads the holder's INSTANCE, which loads that class; the value itself is discarded.
        AdditionalInfoHolder.INSTANCE.getClass();

        InflateBindingFunction inflateFunction = InflateBindingFunction.INSTANCE;
        BindingInflaterWrapper inflaterWrapper = new BindingInflaterWrapper(inflateFunction);
        AdapterDelegateInitializer delegateInitializer = new AdapterDelegateInitializer(AdditionalInfoDelegateInitializer.INSTANCE);
        IsAdditionalInfoItemPredicate predicate = new IsAdditionalInfoItemPredicate();
        ParentLayoutInflater parentLayoutInflater = ParentLayoutInflater.INSTANCE;
        // The predicate picks which list items this delegate handles, and the initializer runs
        // when the delegate sets up a view holder.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(inflaterWrapper, predicate, delegateInitializer, parentLayoutInflater));
    }
}
