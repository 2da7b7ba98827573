/*
 * Shows the error tile for each true value received and sets it to GONE, taking no layout space,
 * for each false one.
 */
package de.talrato.c24.kws.c24kwswebview

import android.view.View
import de.talrato.c24.kws.databinding.WebViewScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class ErrorTileVisibilityCollector(
    private val binding: WebViewScreenBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.errorTileView.visibility = if (value) View.VISIBLE else View.GONE
    }
}
