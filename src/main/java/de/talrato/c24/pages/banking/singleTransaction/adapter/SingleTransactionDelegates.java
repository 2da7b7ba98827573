/*
 * Merges seven listener interfaces into one type, so a single object can receive every callback
 * from the single-transaction list. These are action clicks, selection toggles, detail clicks,
 * action selections, note changes, toggle changes and header data.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter;

import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.ActionClickListener;
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailListener;
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionListener;
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionHeaderListener;
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionNoteListener;
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionSelectionListener;
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionToggleListener;

@kotlin.Metadata
public interface SingleTransactionDelegates extends ActionClickListener, TransactionSelectionListener, TransactionDetailListener, TransactionActionListener, TransactionNoteListener, TransactionToggleListener, TransactionHeaderListener {
}
