/*
 * ViewHolder for a transaction row. It holds the view binding, an optional selection listener, and
 * an optional click callback that receives the transaction key and type. TransactionClickAction
 * and PerformClickAction read these fields.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.databinding.TransactionViewBinding

class TransactionViewHolder(
    containerView: View,
    val eventHandler: TransactionSelectionListener?,
    val onTransactionClick: ((key: String, transactionType: TransactionType) -> Unit)? =
        null,
) : RecyclerView.ViewHolder(containerView) {
    /**
     * Bound once per holder, so the container view must contain the views that
     * TransactionViewBinding expects.
     */
    val binding = TransactionViewBinding.bind(containerView)
}
