/*
 * Builds an adapter delegate from a top-level binding inflater, a section header predicate, a
 * configurator and a parent inflater; it takes no caller callback.
 */
package de.talrato.c24.base.delegates.transactions;

public final class TransactionEmptyDelegates {
   public static final TransactionEmptyDelegates instance = new TransactionEmptyDelegates();

   private TransactionEmptyDelegates() {
   }

   // The Kotlin callers' form: the holder argument is unused.
   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
      return createDelegate(instance);
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate(TransactionEmptyDelegates delegates) {
      // The configurator always receives null here; neither form lets callers supply a value.
      DelegateConfigurator configurator = new DelegateConfigurator(null);
      // Takes an item, the whole list and an int position, returning whether this delegate handles
      // the item.
      kotlin.jvm.functions.Function3<Object, java.util.List<?>, Integer, Boolean> predicate = SectionHeaderPredicateKt.getSectionHeaderPredicate();
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(BindingInflaterKt.getBindingInflater(), predicate, configurator, LayoutInflaterFromParentKt.getLayoutInflaterFromParent());
   }
}
