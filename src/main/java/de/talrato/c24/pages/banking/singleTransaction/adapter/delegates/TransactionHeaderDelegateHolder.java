/*
 * Singleton holder whose static create builds the view-binding list delegate for the clickable
 * action rows. It hands the ActionClickListener on to the row configuration.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

public final class TransactionHeaderDelegateHolder {

    public static final TransactionHeaderDelegateHolder Instance = new TransactionHeaderDelegateHolder();

    private TransactionHeaderDelegateHolder() {
    }

    /**
     * The header rows are the clickable TransactionDetailActionData rows; clicks go to the listener.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> create(ActionClickListener listener) {
        // TransactionActionDataMatcher decides which list items this delegate takes, and
        // ActionItemBindingConfig gets the listener so row clicks can reach it.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(ActionItemBindingInflater.INSTANCE, new TransactionActionDataMatcher(), new ActionItemBindingConfig(listener), ParentLayoutInflater.INSTANCE);
    }
}
