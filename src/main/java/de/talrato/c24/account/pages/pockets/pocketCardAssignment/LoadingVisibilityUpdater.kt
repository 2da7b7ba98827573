/*
 * Shows the loading overlay while the flag is true and sets it to GONE, not INVISIBLE, when false.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import android.view.View
import de.talrato.c24.account.databinding.CardSelectionBinding

internal class LoadingVisibilityUpdater(private val binding: CardSelectionBinding) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binding.loadingOverlay.visibility = if (value) View.VISIBLE else View.GONE
    }
}
