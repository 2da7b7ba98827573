/*
 * Dialog callback that passes the pending hint's id to the hints repository, drops the hint from
 * the pop-up use case, then reports notifications as visible.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel

class ClearHintsCallback(private val viewModel: StartPageViewModel) : () -> Unit {
    override fun invoke() {
        val useCase = viewModel.highestPriorityPopUpUseCase
        val hintsInformation = useCase.hintsInformation
        if (hintsInformation != null) {
            useCase.startPageHintsRepository.showHint(hintsInformation.id)
            // Reset to null so a second call skips the repository step and only reports
            // visibility.
            useCase.hintsInformation = null
        }
        viewModel.onNotificationsVisibilityChanged(true)
    }
}
