/*
 * Tracks the share-account-info click and loads the QR code data if it is missing. It then passes
 * the account details as plain text to intentUtil.shareText under the share_user_data title.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import android.content.Context
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

public class ShareAccountInfoAction internal constructor(
    private val viewModel: PocketSettingsViewModel,
    private val context: Context,
) {
    public suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent(viewModel.trackingScreen, "click", "shareAccountInfo")

        if (viewModel.qrCodeData == null) {
            viewModel.loadQrCodeSheet()
        }

        // If qrCodeData is still null after the load attempt, nothing is shared.
        viewModel.qrCodeData?.let { data ->
            val shareAccountInfo = buildString {
                append(data.userName).append('\n')
                viewModel.viewState.pocket?.customDetails?.name?.let { name -> append(name).append('\n') }
                append(data.iban).append('\n')
                    .append(data.bic)
            }
            viewModel.intentUtil.shareText(context, viewModel.app.getString(R.string.share_user_data), shareAccountInfo)
        }
    }
}
