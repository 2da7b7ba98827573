/*
 * Shows a confetti success dialog when the screen arguments carry a non-empty earnings amount. It
 * parses the arguments, builds LottieDialogData with localized texts and sends it on the view
 * model's action channel.
 */
package de.talrato.c24.friendreferral.invitefriends.viewmodel

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.views.lottieDialog.LottieDialogData
import de.talrato.c24.friendreferral.invitefriends.FriendReferralInviteFriendsArgs

class ShowEarningsDialogAction(private val arguments: Bundle?, private val viewModel: FriendReferralInviteFriendsViewModel) {
    suspend operator fun invoke() {
        // A null bundle is replaced by an empty Bundle, so fromBundle always gets a bundle to
        // parse.
        val earningsAmount = FriendReferralInviteFriendsArgs.fromBundle(arguments ?: Bundle()).earningsAmount

        // An empty amount sends nothing, so no dialog appears.
        if (earningsAmount.isNotEmpty()) {
            viewModel.actionChannel.send(
                LottieDialogData(
                    lottieAnimation = R.raw.success_confetti,
                    title = viewModel.textProvider.getString(R.string.earnings_dialog_title),
                    subTitle = viewModel.textProvider.getFormattedString(R.string.earnings_dialog_message, earningsAmount),
                    buttonText = viewModel.textProvider.getString(R.string.earnings_dialog_button_text)
                )
            )
        }
    }
}
