/*
 * View holder that binds ActionItemBinding to its container view once at construction and keeps a
 * TransactionActionListener for its rows.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.ActionItemBinding

class TransactionActionDataViewHolder(
    containerView: View,
    val listener: TransactionActionListener
) : RecyclerView.ViewHolder(containerView) {

    val binding = ActionItemBinding.bind(containerView)
}
