/*
 * Renders a ScaLoadState by showing exactly one of the progress bar, the content group and the
 * error group. LOADING shows progress and LOADED shows content. FAILED shows the error group with
 * the generic error texts, and any other value, null included, shows it with the internet error
 * texts.
 */
package de.talrato.c24.sca.pages.finapi.overview

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding
import de.talrato.c24.sca.pages.base.data.ScaLoadState

internal class ScaStateRenderer2(
    private val binding: ScaFinapiOverviewBinding,
    private val fragment: FinapiScaOverviewFragment
) : ((ScaLoadState?) -> Unit) {
    override fun invoke(state: ScaLoadState?) {
        // Because the state is nullable, a null state falls into the else branch and is displayed
        // as the internet error.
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
            ScaLoadState.FAILED -> {
                binding.scaProgressBar.visibility = View.GONE
                binding.scaContentGroup.visibility = View.GONE
                binding.scaErrorGroup.visibility = View.VISIBLE
                // The texts are looked up through the fragment at render time, so the fragment
                // must be attached when an error state arrives.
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
