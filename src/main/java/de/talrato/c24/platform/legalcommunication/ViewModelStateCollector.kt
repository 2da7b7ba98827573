/*
 * Feeds every loading-state emission of the view model into a ConsentVisibilityCollector bound to
 * the consent layout.
 */
package de.talrato.c24.platform.legalcommunication

import de.talrato.c24.platform.databinding.LegalConsentBinding
import de.talrato.c24.platform.legalcommunication.viewmodel.LegalCommunicationViewModel

class ViewModelStateCollector(
    private val viewModel: LegalCommunicationViewModel,
    private val binding: LegalConsentBinding,
) {
    suspend fun collect() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.loadingFlow.collect(ConsentVisibilityCollector(binding))
    }
}
