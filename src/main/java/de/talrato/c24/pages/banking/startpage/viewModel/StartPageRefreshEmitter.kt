/*
 * Signals a tab switch by emitting Unit on the view model's tabSwitchEvents flow, which its
 * collectors then handle.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

/**
 * Emits an event on [StartPageViewModel.tabSwitchEvents].
 */
internal class StartPageRefreshEmitter(
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke() {
        viewModel.tabSwitchEvents.emit(Unit)
    }
}
