/*
 * View holder for the empty search state. Its init only binds EmptyStateBinding to the inflated
 * view and keeps no reference to the binding.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.EmptyStateBinding

internal class BankingSearchEmptyViewHolder(
    containerView: View,
) : RecyclerView.ViewHolder(containerView) {

  init {
    EmptyStateBinding.bind(containerView)
  }
}
