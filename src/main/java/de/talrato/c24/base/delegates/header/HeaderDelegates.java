/*
 * Creates the list adapter delegate that shows header rows, optionally wired to an action listener
 * and a click listener. Every overload ends in the two-listener createDelegate and fills any
 * absent listener with null. That method assembles the delegate from a binding inflater, a header
 * type matcher, and a binding action that wraps an initializer holding both listeners.
 */
package de.talrato.c24.base.delegates.header;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class HeaderDelegates {
    public static final HeaderDelegates INSTANCE = new HeaderDelegates();

    private HeaderDelegates() {
    }

    // Bit 0 of the mask replaces the action listener with null; the click listener is always null here.
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate$default(HeaderDelegates headerDelegates, HeaderActionListener headerActionListener, int i) {
        // For example, a mask of 1 or 3 drops a given action listener, while 0 or 2 passes it
        // through unchanged.
        return createDelegate((i & 1) != 0 ? null : headerActionListener, null);
    }

    // The Kotlin callers' default arguments: no listener, or the action listener alone.
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
        return createDelegate(null, null);
    }

    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate(HeaderActionListener headerActionListener) {
        // Lets callers that only react to header actions skip the click listener.
        return createDelegate(headerActionListener, null);
    }

    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate(HeaderActionListener headerActionListener, HeaderClickListener headerClickListener) {
        // The listeners reach the rows only through the HeaderDelegateInitializer built here, and
        // null listeners are passed to it as they are; each call builds a new matcher and
        // initializer.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(new BindingInflaterFunction(ContentHeaderBindingInflater.INSTANCE), new HeaderTypeMatcher(), new HeaderBindingAction(new HeaderDelegateInitializer(headerActionListener, headerClickListener)), ViewBindingParentInflater.INSTANCE);
    }
}
