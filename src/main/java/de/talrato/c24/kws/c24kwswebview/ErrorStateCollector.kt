/*
 * Passes each redirect URL value of the view model to an AccountChangeWebViewUrlCollector built on
 * the binding; StateFlow collection never completes, so invoke suspends until cancelled.
 */
package de.talrato.c24.kws.c24kwswebview

import de.talrato.c24.kws.c24kwswebview.viewmodel.AccountChangeC24KWSWebViewViewModel
import de.talrato.c24.kws.databinding.WebViewScreenBinding

class ErrorStateCollector(
    private val viewModel: AccountChangeC24KWSWebViewViewModel,
    private val binding: WebViewScreenBinding,
) {
    suspend operator fun invoke() {
        viewModel.redirectUrlFlow.collect(AccountChangeWebViewUrlCollector(binding))
    }
}
