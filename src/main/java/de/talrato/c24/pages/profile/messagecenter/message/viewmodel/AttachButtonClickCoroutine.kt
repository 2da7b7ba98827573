package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.navigation.AppNavigator

/**
 * Starts the attach-file flow: with an existing ticket id the bottom sheet is opened directly;
 * without one, an error is shown if a pending message is in progress, otherwise the bottom sheet is opened.
 */
internal suspend fun MessageViewModel.onAttachButtonClicked(navigator: AppNavigator) {
    // Tracked on every click, even when the sheet is then blocked.
    tracker.trackMatomoEvent("newMessage", "click", "buttonAttach")
    // Only a negative id takes the pending check; zero opens the sheet directly.
    if (ticketId < 0) {
        // A stored key for this reference's token blocks the sheet and emits an error instead.
        if (notificationPreferences.hasKey(notificationPreferences.getToken(reference))) {
            logInfo("[MessageViewModel] onAttachmentButtonClicked pending message in progress")
            val error =
                ErrorData(context.getString(R.string.message_center_pending_message_in_progress_error))
            errorEvents.emit(error)
        } else {
            navigator.navigateToMessageBottomSheetDialog(ticketId, reference)
        }
    } else {
        navigator.navigateToMessageBottomSheetDialog(ticketId, reference)
    }
}
