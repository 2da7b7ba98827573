/*
 * Shows or removes the progress overlay. GONE means the hidden overlay takes no layout space and
 * receives no touches.
 */
package de.talrato.c24.account.pages.cash.map

import android.view.View
import de.talrato.c24.account.databinding.BarcodeBinding

class ProgressOverlayVisibility(private val binding: BarcodeBinding) : (Boolean) -> Unit {
    override fun invoke(isProgressVisible: Boolean) {
        binding.progressBarOverlay.visibility =
            if (isProgressVisible) View.VISIBLE else View.GONE
    }
}
