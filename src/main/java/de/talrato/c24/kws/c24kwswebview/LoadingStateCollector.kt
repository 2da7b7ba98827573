/*
 * Mirrors the view model's isError flow onto the error tile through ErrorTileVisibilityCollector;
 * StateFlow collection never ends, so invoke suspends until cancelled.
 */
package de.talrato.c24.kws.c24kwswebview

import de.talrato.c24.kws.c24kwswebview.viewmodel.AccountChangeC24KWSWebViewViewModel
import de.talrato.c24.kws.databinding.WebViewScreenBinding

class LoadingStateCollector(
    private val viewModel: AccountChangeC24KWSWebViewViewModel,
    private val binding: WebViewScreenBinding,
) {
    suspend operator fun invoke() {
        viewModel.isError.collect(ErrorTileVisibilityCollector(binding))
    }
}
