/*
 * Inflated header row whose binding is bound once, when the holder is created.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.account.databinding.DelegateInterestCenterHeaderBinding

internal class InterestCenterHeaderViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
    internal val binding = DelegateInterestCenterHeaderBinding.bind(containerView)

    /**
     * Both ticker views are set to animate size changes once per holder, not on every bind.
     */
    init {
        binding.currentYearInterestReceived.animateMeasurementChange = true
        binding.currentYearInterestPreliminary.animateMeasurementChange = true
    }
}
