/*
 * Switches the purchase layout between its progress bar, content group and error group according
 * to a ScaLoadState. Every branch leaves exactly one of the three visible. The error branches also
 * fill the error container's title and text.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.sca.databinding.ScaPurchaseBinding
import de.talrato.c24.sca.pages.base.data.ScaLoadState

class OverviewStatusBinder(
    private val binding: ScaPurchaseBinding,
    private val fragment: PetafuelScaOverviewFragment
) : (ScaLoadState?) -> Unit {

    override fun invoke(state: ScaLoadState?) {
        when (state) {
            ScaLoadState.LOADING -> {
                binding.scaProgressBar.visibility = View.VISIBLE
                binding.scaContentGroup.visibility = View.GONE
                binding.scaErrorGroup.visibility = View.GONE
            }
            ScaLoadState.LOADED -> {
                binding.scaProgressBar.visibility = View.GONE
                binding.scaContentGroup.visibility = View.VISIBLE
                binding.scaErrorGroup.visibility = View.GONE
            }
            // Backend errors get their own title and text. The error container is filled only in
            // this branch and in the fallback below.
            ScaLoadState.ERROR_BACKEND -> {
                binding.scaProgressBar.visibility = View.GONE
                binding.scaContentGroup.visibility = View.GONE
                binding.scaErrorGroup.visibility = View.VISIBLE
                binding.errorContainer.setTitle(fragment.getString(R.string.sca_overview_error_title))
                binding.errorContainer.setContent(fragment.getString(R.string.sca_overview_error_text))
            }
            else -> {
                binding.scaProgressBar.visibility = View.GONE
                binding.scaContentGroup.visibility = View.GONE
                binding.scaErrorGroup.visibility = View.VISIBLE
                binding.errorContainer.setTitle(fragment.getString(R.string.sca_overview_error_internet_title))
                binding.errorContainer.setContent(fragment.getString(R.string.sca_overview_error_internet_text))
            }
        }
    }

}
