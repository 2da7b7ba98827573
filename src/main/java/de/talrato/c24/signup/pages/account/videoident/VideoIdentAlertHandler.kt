/*
 * Shows the view model's pending alert dialog once. Its positive and negative buttons are wired to
 * the start and retry actions, and both of these run the video ident check again.
 */
package de.talrato.c24.signup.pages.account.videoident

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel2

internal class VideoIdentAlertHandler(
    private val fragment: AccountVideoIdentFragment,
    private val viewModel: VideoIdentViewModel2
) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(dialogAlert: ConsumableValue<DialogData>) {
        // The value is marked consumed before the dialog opens, so if the same value is delivered
        // again, for example after the fragment observes it again, no second dialog appears.
        if (!dialogAlert.consumed) {
            dialogAlert.consumed = true
            fragment.showAlertDialog(
                dialogData = dialogAlert.value,
                onPositive = StartVerificationAction(viewModel),
                onNegative = RetryVerificationAction(viewModel)
            )
        }
    }
}
