/*
 * Action row view holder that forwards a tap on the whole row, with its bound item, to the header
 * listener.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.ActionItemBinding

class TransactionActionViewHolder(
    containerView: View,
    val listener: TransactionHeaderListener,
) : RecyclerView.ViewHolder(containerView) {

    val binding = ActionItemBinding.bind(containerView)
    var item: TransactionActionData? = null

    init {
        // The item is read at tap time, so binding must set it first.
        containerView.setOnClickListener { listener.onHeaderBound(item!!) }
    }
}
