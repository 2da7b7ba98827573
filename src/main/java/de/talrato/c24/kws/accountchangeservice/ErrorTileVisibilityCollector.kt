/*
 * Turns each providerError value into the visibility of the error tile.
 */
package de.talrato.c24.kws.accountchangeservice

import androidx.core.view.isVisible
import de.talrato.c24.kws.databinding.AccountChangeServiceBinding2
import kotlinx.coroutines.flow.FlowCollector

class ErrorTileVisibilityCollector(
    private val fragment: AccountChangeServiceFragment,
    private val binding: AccountChangeServiceBinding2,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Provider views are hidden only on true, and a later false hides the tile without
        // restoring them.
        if (value) {
            fragment.hideProviderViews()
        }

        binding.errorTileView.isVisible = value
    }
}
