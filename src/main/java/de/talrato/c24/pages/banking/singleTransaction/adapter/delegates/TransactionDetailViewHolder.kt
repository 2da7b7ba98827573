/*
 * View holder for detail rows; it binds the card content layout once, at creation, and keeps the
 * note listener for the delegate's long-press handler.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.CardContentBinding

class TransactionDetailViewHolder(
    containerView: View,
    val listener: TransactionNoteListener,
) : RecyclerView.ViewHolder(containerView) {

    val binding = CardContentBinding.bind(containerView)
}
