/*
 * Holds a date header row view and its TransactionDateBinding, bound once when the holder is
 * created.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.TransactionDateBinding

class TransactionHeaderViewHolder(
    containerView: View
) : RecyclerView.ViewHolder(containerView) {
    val binding = TransactionDateBinding.bind(containerView)
}
