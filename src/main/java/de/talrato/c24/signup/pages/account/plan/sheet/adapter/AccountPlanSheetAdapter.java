/*
 * Builds the list adapter for the account plan sheet by registering two item delegates on the base
 * adapter's delegate manager: one for informational items and one from AccountScreenUtils. The
 * manager chooses a delegate for each list item, so the sheet can mix both kinds of rows.
 */
package de.talrato.c24.signup.pages.account.plan.sheet.adapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils;
import de.talrato.c24.base.adapter.BaseDelegateAdapter;
import de.talrato.c24.base.delegates.informationalItem.InformationalItemBindingFactory;
import de.talrato.c24.base.delegates.informationalItem.InformationalItemDelegateFactory;
import de.talrato.c24.base.delegates.informationalItem.InformationalItemDelegates;
import de.talrato.c24.base.delegates.informationalItem.InformationalItemParentViewFactory;
import de.talrato.c24.base.delegates.informationalItem.IsInformationalItemMatcher;

public final class AccountPlanSheetAdapter extends BaseDelegateAdapter {

    public AccountPlanSheetAdapter() {
        AdapterDelegatesManager delegatesManager = getDelegatesManager();
        InformationalItemDelegates.instance.getClass();
        IsInformationalItemMatcher isInformationalItemMatcher = new IsInformationalItemMatcher();
        InformationalItemParentViewFactory informationalItemParentViewFactory = InformationalItemParentViewFactory.instance;
        InformationalItemBindingFactory informationalItemBindingFactory = InformationalItemBindingFactory.instance;
        InformationalItemDelegateFactory informationalItemDelegateFactory = InformationalItemDelegateFactory.Companion.getInstance();
        // The view-binding delegate is wired from the informational item binding factory, matcher,
        // delegate factory and parent view factory. The matcher is a fresh instance, while the
        // other three are shared instances.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(informationalItemBindingFactory, isInformationalItemMatcher, informationalItemDelegateFactory, informationalItemParentViewFactory));
        // Because it is added second, this delegate receives the next free view type after the
        // informational delegate.
        delegatesManager.addDelegate(AccountScreenUtils.createAdapterDelegate());
    }
}
