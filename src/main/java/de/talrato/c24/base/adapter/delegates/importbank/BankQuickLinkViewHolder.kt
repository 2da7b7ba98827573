/*
 * Keeps the bank card binding for a quick link row, bound once and reused on every bind.
 */
package de.talrato.c24.base.adapter.delegates.importbank

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.BankCardBinding

/**
 * ViewHolder for bank search quick link results
 */
class BankQuickLinkViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    val binding: BankCardBinding = BankCardBinding.bind(containerView)
}
