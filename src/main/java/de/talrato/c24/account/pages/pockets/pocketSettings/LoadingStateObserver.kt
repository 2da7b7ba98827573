/*
 * Shows the progress bar while loading is true and sets it to GONE otherwise, so it takes no
 * layout space when hidden.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import android.view.View
import de.talrato.c24.account.databinding.PocketSettingsBinding

internal class LoadingStateObserver(
    private val binding: PocketSettingsBinding
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
