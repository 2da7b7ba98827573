/*
 * Maps a loading flag onto the progress bar's visibility in the overdraft settings binding.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.OverdraftSettingsBinding

/**
 * Shows the progress bar while loading.
 */
class ProgressVisibilityObserver(
    private val binding: OverdraftSettingsBinding
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Setting isVisible to false makes the bar GONE, not INVISIBLE.
        binding.progressBar.isVisible = it
    }
}
