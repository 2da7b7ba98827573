/*
 * Tracks the "moreInfo" click and publishes a single-button info dialog through the view model's
 * more-info LiveData.
 */
package de.talrato.c24.weblogin.pin.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowMoreInfoCoroutine(
    private val viewModel: WebLoginPinViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            tracker.trackMatomoEvent("webLoginPin", "click", "moreInfo")

            // Only a positive button is given, unlike the two-button close dialog.
            val dialog = DialogData(
                title = app.getString(R.string.web_login_more_info_title),
                message = app.getString(R.string.web_login_more_info_message),
                positiveButton = app.getString(R.string.dialog_ok)
            )

            mutableMoreInfoDialog.value = ConsumableValue(dialog)
        }
    }
}
