/*
 * Gives the single transaction's info-row adapter delegate through the static create; the private
 * constructor leaves Instance as the only instance.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

public final class TransactionInfoDelegateHolder {

    public static final TransactionInfoDelegateHolder Instance = new TransactionInfoDelegateHolder();

    private TransactionInfoDelegateHolder() {
    }

    /**
     * The info rows are the display-only TransactionDetailActionViewData rows.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> create() {
        // Each call builds a new delegate from the shared inflater, binding config and parent
        // inflater singletons plus a fresh row matcher.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(ActionViewBindingInflater.INSTANCE, new ActionViewDataMatcher(), ActionViewBindingConfig.INSTANCE, ParentLayoutInflater2.INSTANCE);
    }
}
