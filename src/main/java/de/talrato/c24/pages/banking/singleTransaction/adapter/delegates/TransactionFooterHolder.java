/*
 * Singleton holder whose static create builds the list adapter delegate for the footer row.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

public final class TransactionFooterHolder {

    public static final TransactionFooterHolder Instance = new TransactionFooterHolder();

    private TransactionFooterHolder() {
    }

    /**
     * The footer is the exclude toggle row; its new state goes to the listener.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> create(TransactionToggleListener transactionListener) {
        // In the adapterdelegates DSL, the second argument is the predicate choosing which list
        // items this delegate renders. The third configures each bound row and receives the
        // listener, and the last supplies the LayoutInflater from the parent view.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(BindingInflater.INSTANCE, new ExcludeDataPredicate(), new ExcludeToggleDelegateFactory(transactionListener), ParentLayoutInflaterFactory.INSTANCE);
    }
}
