/*
 * Asks the pop-up use case for the start page hint, passing the refresh flag through, and turns
 * the result into one action: a navigation, a dialog, or a release notes emission.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.banking.startpage.useCase.StartPageHintItem
import de.talrato.c24.pages.banking.startpage.useCase.ReleaseNotesItem
import de.talrato.c24.pages.banking.startpage.useCase.StartPageIdleState
import de.talrato.c24.pages.banking.startpage.useCase.StartPageReadyState

/**
 * Resolves the highest priority pop-up and shows it.
 */
class NavigationEventHandler(
    private val viewModel: StartPageViewModel,
    private val refresh: Boolean,
) {
    suspend operator fun invoke() {
    val result = viewModel.highestPriorityPopUpUseCase.resolveStartPageHint(refresh)
    when (result) {
        StartPageIdleState -> {
            // An idle result opens the legal communication screen.
            viewModel.navigationDelegate.navigateToLegalCommunication()
        }

        is StartPageHintItem -> {
            // The hint becomes a non-cancelable dialog with an OK and a do-not-show button,
            // delivered through the view model's notificationChannel.
            val hint = result.hint
            (
                DialogData(
                    title = hint.header1,
                    message = hint.body,
                    cancelable = false,
                    positiveButton = viewModel.app.getString(R.string.dialog_ok),
                    negativeButton = viewModel.app.getString(R.string.dialog_do_not_show)
                )
                ).also { viewModel.notificationChannel.send(it) }
        }

        is ReleaseNotesItem -> {
            viewModel.pocketRefreshEvents.emit(result.notes)
        }

        // A ready state or a null result triggers nothing.
        StartPageReadyState, null -> Unit
    }
    }
}
