/*
 * Shows the loading view for true and removes it from the layout, as View.GONE, for false.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import android.view.View
import de.talrato.c24.sca.databinding.ScaPurchaseBinding

class OverviewLoadingBinder(private val binding: ScaPurchaseBinding) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        binding.scaLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

}
