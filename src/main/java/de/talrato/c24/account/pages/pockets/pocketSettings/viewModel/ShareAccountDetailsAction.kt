/*
 * Handles the share-account-details click. It tracks the click, loads the QR code data when none
 * is held yet, and then opens the QR code bottom sheet in the view model scope.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

public class ShareAccountDetailsAction internal constructor(private val viewModel: PocketSettingsViewModel) {
    public suspend operator fun invoke() {
        try {
            viewModel.tracker.trackMatomoEvent(viewModel.trackingScreen, "click", "shareAccountDetails")

            if (viewModel.qrCodeData == null) {
                // The toast flag is raised only when a load is needed, and the finally block
                // always lowers it, even if loading throws.
                viewModel.toastState.setValueOnMainThread(true)
                viewModel.loadQrCodeSheet()
            }
        } finally {
            // Because the launch sits in finally, the sheet is started even when tracking or
            // loading fails.
            with(viewModel) {
                viewModelScope.launchSingleJob {
                    ShowQrCodeBottomSheetCoroutine(viewModel)()
                }
            }
            viewModel.toastState.setValueOnMainThread(false)
        }
    }
}
