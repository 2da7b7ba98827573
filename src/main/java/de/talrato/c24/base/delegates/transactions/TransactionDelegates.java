/*
 * Creates the transaction card adapter delegate, with or without a TransactionCallback; both
 * default forms end in createDelegate(null), giving a delegate with no callback.
 */
package de.talrato.c24.base.delegates.transactions;

public final class TransactionDelegates {
   public static final TransactionDelegates instance = new TransactionDelegates();

   private TransactionDelegates() {
   }

   /**
    * The delegates argument is ignored.
    */
   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDefaultDelegate(TransactionDelegates delegates) {
      return createDelegate(null);
   }

   // The Kotlin callers' default argument.
   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDefaultDelegate() {
      return createDelegate(null);
   }

   public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate(TransactionCallback transactionCallback) {
      // The callback, possibly null, goes only to the initializer; the predicate and inflater do
      // not see it.
      TransactionViewInitializer initializer = new TransactionViewInitializer(transactionCallback);
      SectionHeaderDataPredicate predicate = new SectionHeaderDataPredicate();
      // Here the inflater singleton is passed directly, not wrapped in BindingInflaterFunction.
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(TransactionCardInflater.INSTANCE, predicate, initializer, de.talrato.c24.base.adapter.ViewBindingParentInflater.INSTANCE);
   }
}
