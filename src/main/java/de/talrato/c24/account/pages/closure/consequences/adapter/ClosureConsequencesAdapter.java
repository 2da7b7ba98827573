/*
 * Sets up a delegate adapter for the closure consequences list by registering alert, info text and
 * consequence row delegates.
 */
package de.talrato.c24.account.pages.closure.consequences.adapter;

import de.talrato.c24.base.adapter.BaseDelegateAdapter;

public final class ClosureConsequencesAdapter extends BaseDelegateAdapter {

    public ClosureConsequencesAdapter() {
        // The order of registration fixes each delegate's view type number, so reordering these
        // calls changes those numbers.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager delegatesManager = this.getDelegatesManager();
        delegatesManager.addDelegate(new ClosureAlertConsequenceDelegate());
        delegatesManager.addDelegate(new ClosureInfoTextDelegate());
        delegatesManager.addDelegate(new ConsequenceDelegate());
    }

}
