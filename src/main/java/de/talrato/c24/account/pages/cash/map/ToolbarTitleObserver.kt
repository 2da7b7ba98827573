/*
 * Sets the custom toolbar's title to each value, which may be null.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.account.databinding.BarcodeBinding

class ToolbarTitleObserver(
    private val binding: BarcodeBinding
) : (String?) -> Unit {
    override fun invoke(title: String?) {
        binding.customToolbar.setToolbarTitle(title)
    }
}
