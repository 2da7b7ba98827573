/*
 * Shows the list chip or removes it. GONE, unlike INVISIBLE, frees the chip's layout space.
 */
package de.talrato.c24.account.pages.cash.map

import android.view.View
import de.talrato.c24.account.databinding.BarcodeBinding

class ListChipVisibility(private val binding: BarcodeBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.listChip.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
