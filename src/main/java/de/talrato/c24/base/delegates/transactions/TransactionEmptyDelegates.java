package de.talrato.c24.base.delegates.transactions;

public final class TransactionEmptyDelegates {
   public static final TransactionEmptyDelegates instance = new TransactionEmptyDelegates();

   private TransactionEmptyDelegates() {
   }

   /**
    * The configurator always gets null; each call makes a new configurator and predicate.
    */
   public static com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate createDelegate(TransactionEmptyDelegates delegates) {
      DelegateConfigurator configurator = new DelegateConfigurator(null);
      SectionHeaderPredicate predicate = new SectionHeaderPredicate();
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(BindingInflater.INSTANCE, predicate, configurator, LayoutInflaterFromParent.INSTANCE);
   }
}
