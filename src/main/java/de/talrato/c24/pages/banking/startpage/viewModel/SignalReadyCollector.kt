package de.talrato.c24.pages.banking.startpage.viewModel

/**
 * Signals a tab switch and marks the pairing as loaded.
 */
class SignalReadyCollector(
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke() {
    viewModel.tabSwitchEvents.emit(Unit)
    // Set only after the tab switch event has been emitted.
    viewModel.hasLoadedPairing = true
    }
}
