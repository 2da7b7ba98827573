/*
 * Assembles a list adapter delegate from a view-binding inflater wrapped in
 * BindingInflaterFunction, a matcher deciding which DiffItem it takes, a binding block built on a
 * shared factory, and the common parent-view inflater.
 */
package de.talrato.c24.base.delegates.listEmpty;

import de.talrato.c24.base.adapter.BindingInflaterFunction;
import de.talrato.c24.base.adapter.ViewBindingParentInflater;

public final class ListEmptyDelegates {

  public static final ListEmptyDelegates instance = new ListEmptyDelegates();

  private ListEmptyDelegates() {
  }

  public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
    ListEmptyInflater inflater = ListEmptyInflater.INSTANCE;
    BindingInflaterFunction binding = new BindingInflaterFunction(inflater);
    ListEmptyBindingBlock block = new ListEmptyBindingBlock(ListEmptyDelegateFactory.INSTANCE);
    // A fresh matcher per call, while the inflater and factory are shared singletons.
    ListEmptyMatcher matcher = new ListEmptyMatcher();
    return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(binding, matcher, block,
        ViewBindingParentInflater.INSTANCE);
  }
}
