/*
 * Holds one partner row's binding and the key of the item last bound to it; the card's click
 * listener, set once at creation, reports that key, which stays null until the first bind.
 */
package de.talrato.c24.account.pages.cashback.partners.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.account.databinding.PercentageProgressBinding

/**
 * The view holder for a cashback partner.
 */
internal class CashbackPartnerOverviewItemViewHolder(
    containerView: View,
    private val listener: PartnerSelectionListener,
) : RecyclerView.ViewHolder(containerView) {

    val viewBinding = PercentageProgressBinding.bind(containerView)
    var boundKey: String? = null

    init {
        with(viewBinding) {
            materialCardView.setOnClickListener {
                listener.onPartnerSelected(boundKey)
            }
        }
    }
}
