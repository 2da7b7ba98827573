/*
 * Builds a list adapter and registers one view-binding delegate for advantage items on the
 * delegates manager from the base class. All wiring happens once in the constructor, so every
 * instance starts with the same delegate setup.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import de.talrato.c24.base.adapter.BaseDelegateAdapter;
import de.talrato.c24.base.delegates.advantageItem.AdvantageItemBindingFactory;
import de.talrato.c24.base.delegates.advantageItem.AdvantageItemDelegateConfig;
import de.talrato.c24.base.delegates.advantageItem.AdvantageItemDelegates;
import de.talrato.c24.base.delegates.advantageItem.AdvantageItemMatcher;
import de.talrato.c24.base.delegates.advantageItem.ParentViewGroupFactory;

public final class ConsentAdvantageAdapter extends BaseDelegateAdapter {

    public ConsentAdvantageAdapter() {
        AdapterDelegatesManager delegatesManager = getDelegatesManager();
        AdvantageItemDelegates advantageItemDelegates = AdvantageItemDelegates.INSTANCE;
        // The delegate is built from a binding factory that creates item views, a new matcher that
        // decides which list items this delegate takes, a shared config object and a parent view
        // group factory. Items the matcher rejects must be handled by some other registered
        // delegate.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(AdvantageItemBindingFactory.INSTANCE, new AdvantageItemMatcher(), AdvantageItemDelegateConfig.INSTANCE, ParentViewGroupFactory.INSTANCE));
    }
}
