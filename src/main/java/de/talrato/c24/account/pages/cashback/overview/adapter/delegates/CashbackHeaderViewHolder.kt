/*
 * Holds the header card binding and forwards card clicks to the listener's onAction, whichever
 * item is bound.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.account.databinding.AmountPointCardBinding

class CashbackHeaderViewHolder(
    containerView: View,
    private val listener: CashbackOverviewListener,
) : RecyclerView.ViewHolder(containerView) {
    val binding: AmountPointCardBinding

    init {
        binding =
            AmountPointCardBinding
                .bind(containerView)

        binding.cardDelegate.setOnClickListener {
            listener.onAction()
        }
    }
}
