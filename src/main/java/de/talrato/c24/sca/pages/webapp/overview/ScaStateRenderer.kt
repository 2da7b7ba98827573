/*
 * Switches the overview between three mutually exclusive views (progress bar, content group and
 * error group) according to the load state, so exactly one is visible after each call. Error and
 * any other value, null included, both show the error group. They differ only in the title and
 * text strings put into its error container. The fragment is used only to resolve those strings,
 * so it must be attached to a context whenever an error case runs.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.sca.databinding.ScaContentBinding
import de.talrato.c24.sca.pages.base.data.ScaLoadState

class ScaStateRenderer(private val binding: ScaContentBinding, private val fragment: WebAppScaOverviewFragment) : (ScaLoadState?) -> Unit {
    override fun invoke(withData: ScaLoadState?) {
        when (withData) {
            // Every branch sets all three views, so the result never depends on which state was
            // shown before.
            ScaLoadState.Loading -> {
                binding.scaProgressBar.visibility = View.VISIBLE
                binding.scaContentGroup.visibility = View.GONE
                binding.scaErrorGroup.visibility = View.GONE
            }
            ScaLoadState.Success -> {
                binding.scaProgressBar.visibility = View.GONE
                binding.scaContentGroup.visibility = View.VISIBLE
                binding.scaErrorGroup.visibility = View.GONE
            }
            // Error fills the container with the general overview error title and text; the else
            // branch below uses the internet error strings instead.
            ScaLoadState.Error -> {
                binding.scaProgressBar.visibility = View.GONE
                binding.scaContentGroup.visibility = View.GONE
                binding.scaErrorGroup.visibility = View.VISIBLE
                // The container's title and content are replaced on every error call, so switching
                // from one error case to the other replaces both texts.
                binding.errorContainer.apply {
                    title = fragment.getString(R.string.sca_overview_error_title)
                    content = fragment.getString(R.string.sca_overview_error_text)
                }
            }
            // Any other or missing state is shown as a connection error
            else -> {
                binding.scaProgressBar.visibility = View.GONE
                binding.scaContentGroup.visibility = View.GONE
                binding.scaErrorGroup.visibility = View.VISIBLE
                binding.errorContainer.apply {
                    title = fragment.getString(R.string.sca_overview_error_internet_title)
                    content = fragment.getString(R.string.sca_overview_error_internet_text)
                }
            }
        }
    }
}
