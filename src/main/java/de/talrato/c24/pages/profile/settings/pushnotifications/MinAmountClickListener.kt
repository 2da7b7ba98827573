/*
 * Opens the amount editor for one of two minimum-amount settings on click. Each click is first
 * reported through TrackPushToggle with the current settings. Then, if settings are loaded, a
 * ConsumableValue holding an edit state built from the current amount's string form is set on
 * amountDialogLiveData.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import android.view.View
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.TrackPushToggle
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.MinAmountType

class MinAmountClickListener(val fragment: PushNotificationsFragment, val option: Int) :
    android.view.View.OnClickListener {
    override fun onClick(view: View) {
        // Option 0 picks the card payment minimum; any other value, such as 1 or -1, picks the
        // transfer minimum.
        when (option) {
            0 -> {
                val viewModel = fragment.viewModel
                val type = MinAmountType.CardPaymentsMinAmount
                TrackPushToggle.trackSettingClick(viewModel, type, viewModel.settingsState)
                val settings = viewModel.settingsState
                // With no settings loaded yet, the click is still tracked but nothing is posted.
                if (settings != null) {
                    viewModel.amountDialogLiveData.setValue(
                        ConsumableValue(
                            viewModel.createAmountEditState(type, settings.cardTransactionMinAmount.toString())
                        )
                    )
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                val type = MinAmountType.TransfersMinAmount
                TrackPushToggle.trackSettingClick(viewModel, type, viewModel.settingsState)
                val settings = viewModel.settingsState
                if (settings != null) {
                    viewModel.amountDialogLiveData.setValue(
                        ConsumableValue(
                            viewModel.createAmountEditState(type, settings.transferTransactionMinAmount.toString())
                        )
                    )
                }
            }
        }
    }

}
