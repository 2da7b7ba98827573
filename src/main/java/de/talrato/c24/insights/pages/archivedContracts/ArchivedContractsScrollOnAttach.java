/*
 * Scrolls the recurring transactions list back to its top the first time the watched view is
 * attached to a window.
 */
package de.talrato.c24.insights.pages.archivedContracts;

import android.view.View;

import de.talrato.c24.insights.databinding.RecurringTransactionsBinding2;

public final class ArchivedContractsScrollOnAttach implements View.OnAttachStateChangeListener {
    /**
     * The view this listener is registered on, used to unregister it.
     */
    public final View view;
    public final RecurringTransactionsBinding2 binding;

    public ArchivedContractsScrollOnAttach(View view, RecurringTransactionsBinding2 recurringTransactionsBinding) {
        this.view = view;
        this.binding = recurringTransactionsBinding;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Unregistering before scrolling makes this a one-shot listener, so later re-attachments
        // do not scroll again.
        this.view.removeOnAttachStateChangeListener(this);
        this.binding.recurringTransactionsRecyclerView.smoothScrollToPosition(0);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
