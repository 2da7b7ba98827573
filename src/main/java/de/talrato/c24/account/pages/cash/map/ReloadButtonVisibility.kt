/*
 * Sets the reload button's visibility by posting a CashMapVisibilityRunnable to the button. The
 * change therefore runs later on the UI thread, not during this call.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.account.databinding.BarcodeBinding

class ReloadButtonVisibility(private val binding: BarcodeBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.reloadButton.post(CashMapVisibilityRunnable(visible, binding.reloadButton))
    }
}
