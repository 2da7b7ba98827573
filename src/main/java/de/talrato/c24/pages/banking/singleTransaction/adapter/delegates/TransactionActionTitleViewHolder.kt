/*
 * View holder for title rows that binds SingleTextViewBinding to its container view once at
 * construction.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.SingleTextViewBinding

class TransactionActionTitleViewHolder(containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    val binding = SingleTextViewBinding.bind(containerView)
}
