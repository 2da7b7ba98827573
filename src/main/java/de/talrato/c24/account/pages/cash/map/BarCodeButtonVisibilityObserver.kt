/*
 * Hides the barcode button when given false, keeping its layout space, and shows it again when
 * given true.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.core.view.isInvisible
import de.talrato.c24.account.databinding.BarcodeBinding

class BarCodeButtonVisibilityObserver(
    private val binding: BarcodeBinding
) : (Boolean) -> Unit {
    override fun invoke(isHelpVisible: Boolean) {
        binding.barCodeButton.isInvisible = !isHelpVisible
    }
}
