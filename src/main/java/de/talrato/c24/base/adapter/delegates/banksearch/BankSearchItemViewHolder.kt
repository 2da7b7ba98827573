/*
 * Keeps the bank details binding for a search result row, bound once to the inflated view and
 * reused on each bind.
 */
package de.talrato.c24.base.adapter.delegates.banksearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.BankDetailsBinding

/**
 * ViewHolder for bank search item results
 */
class BankSearchItemViewHolder(containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    val binding: BankDetailsBinding = BankDetailsBinding.bind(containerView)
}
