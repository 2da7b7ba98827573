/*
 * Builds the list adapter delegate for title entries by assembling a view-binding delegate from a
 * matcher and three function objects taken from their holder classes.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate;

public final class AdapterDelegatesFactory {

    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
        TitleItemMatcher itemMatcher = new TitleItemMatcher();
        kotlin.jvm.functions.Function1 initializer = TitleDelegateInitializerKt.getTitleDelegateInitializer();
        kotlin.jvm.functions.Function1 inflaterFactory = TitleInflaterFactoryKt.getTitleInflaterFactory();
        kotlin.jvm.functions.Function2 bindingInflater = TitleBindingInflaterKt.getTitleBindingInflater();
        // Each call returns a new delegate with a fresh TitleItemMatcher. The constructor takes
        // the binding inflater first and the inflater factory last, so the argument order here has
        // to follow that signature.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(bindingInflater, itemMatcher, initializer, inflaterFactory);
    }

    private AdapterDelegatesFactory() {
    }

    public static final AdapterDelegatesFactory instance = new AdapterDelegatesFactory();
}
