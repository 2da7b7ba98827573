/*
 * Maps a Boolean onto the frequency layout's visibility. true shows the layout, and false sets it
 * to GONE so that it takes no space.
 */
package de.talrato.c24.sca.pages.finapi.overview

import android.view.View
import de.talrato.c24.sca.databinding.ScaFinapiOverviewBinding

internal class FrequencyVisibilityBinder(
    private val binding: ScaFinapiOverviewBinding
) : ((Boolean) -> Unit) {
    override fun invoke(isVisible: Boolean) {
        binding.finapiOverview.frequencyLayout.visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
