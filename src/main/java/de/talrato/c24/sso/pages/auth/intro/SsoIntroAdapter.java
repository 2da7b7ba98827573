/*
 * Sets up the SSO intro list adapter by adding one view-binding list delegate to the delegates
 * manager inherited from BaseDelegateAdapter, assembled from shared singleton helpers and a new
 * IntroItemPredicate.
 */
package de.talrato.c24.sso.pages.auth.intro;

import de.talrato.c24.base.adapter.BaseDelegateAdapter;
import de.talrato.c24.sso.pages.auth.intro.delegate.BindingInflater;
import de.talrato.c24.sso.pages.auth.intro.delegate.IntroDelegateInitializer;
import de.talrato.c24.sso.pages.auth.intro.delegate.IntroItemPredicate;
import de.talrato.c24.sso.pages.auth.intro.delegate.SsoIntroDelegates;
import de.talrato.c24.sso.pages.auth.intro.delegate.ViewGroupInflaterFactory;

public final class SsoIntroAdapter extends BaseDelegateAdapter {
    public SsoIntroAdapter(){

        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager delegatesManager = getDelegatesManager();
        SsoIntroDelegates.INSTANCE.getClass();
        IntroItemPredicate introItemPredicate = new IntroItemPredicate();
        ViewGroupInflaterFactory viewGroupInflaterFactory = ViewGroupInflaterFactory.INSTANCE;
        BindingInflater bindingInflater = BindingInflater.INSTANCE;
        IntroDelegateInitializer introDelegateInitializer = IntroDelegateInitializer.INSTANCE;
        // Arguments follow the DslViewBindingListAdapterDelegate order: the binding inflater, the
        // predicate that decides which items this delegate takes, the initializer that wires up
        // each view holder, and the factory producing the layout inflater.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(bindingInflater, introItemPredicate,
                introDelegateInitializer, viewGroupInflaterFactory));
    }
}
