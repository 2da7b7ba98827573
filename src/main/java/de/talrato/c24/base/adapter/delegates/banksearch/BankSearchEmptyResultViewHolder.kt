/*
 * Holds the view binding for the empty-result row, created once per holder so that every bind
 * reuses it.
 */
package de.talrato.c24.base.adapter.delegates.banksearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.BankSearchEmptyResultBinding

/**
 * ViewHolder for an empty bank search result
 */
class BankSearchEmptyResultViewHolder(containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    val binding: BankSearchEmptyResultBinding = BankSearchEmptyResultBinding.bind(containerView)
}
