/*
 * Builds the adapter delegate for the empty-state tile from a shared inflater, a matching
 * predicate and a binding wrapper.
 */
package de.talrato.c24.base.delegates.empty;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class EmptyDelegates {
    public static final EmptyDelegates INSTANCE = new EmptyDelegates();

    private EmptyDelegates() {
    }

    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
        // Each call creates a new predicate and wrapper but reuses the same singleton inflater and
        // factory, so the inflation and binding logic lives in those shared objects.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(new BindingInflaterFunction(EmptyStateTileInflater.INSTANCE), new EmptyStateIsSameItemPredicate(), new EmptyStateBindingWrapper(EmptyStateTileDelegateFactory.INSTANCE), ViewBindingParentInflater.INSTANCE);
    }
}
