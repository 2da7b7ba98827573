/*
 * Turns the user's taps on the card settings screen into view model work for the card currently
 * shown in the fragment. The adapter calls onAddToGooglePayClicked, onSettingChanged, onComplete,
 * onDismiss and onAction. Each one reads the fragment's viewModel and cardIndex when the tap
 * happens, so it always acts on the page selected at that moment. Most of the work is handed to
 * coroutines started in the view model's scope. Some simple cases set LiveData events or a
 * fragment flag directly.
 */
package de.talrato.c24.payment.cardsettings

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setEventValue
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardsettings.adapter.CardSettingsAdapterDelegate
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import de.talrato.c24.payment.cardsettings.enums.CardLockType
import de.talrato.c24.payment.cardsettings.enums.CardSettingsAction
import de.talrato.c24.payment.cardsettings.viewmodel.AddGooglePayContinuation
import de.talrato.c24.payment.cardsettings.viewmodel.CardActionEffect
import de.talrato.c24.payment.cardsettings.viewmodel.CardLabelChangeCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.CardOrderCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.CloseCardCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.NavigateToAccountSelectionCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.NavigateToCardInformationCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.OpenCardSettingsHelpCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.OpenCardSettingsZendeskCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.PinChangeCoroutine
import de.talrato.c24.payment.cardsettings.viewmodel.showDeleteVirtualCardDialog
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine

/**
 * Holds the fragment rather than its view model, because the fragment's viewModel and cardIndex
 * are read again on every callback.
 */
class CardSettingsActionListener(
    private val fragment: CardSettingsFragment
) : CardSettingsAdapterDelegate {

    override fun onAddToGooglePayClicked() {
        val viewModel = fragment.viewModel
        val cardIndex = fragment.cardIndex
        val activity = fragment.requireActivity()
        // The activity is captured on the main thread before launch, because requireActivity
        // throws if the fragment is detached.
        launchCoroutine(viewModel.viewModelScope, block = { viewModel.AddGooglePayContinuation(cardIndex, activity) })
    }

    override fun onSettingChanged(type: CardLockType, enabled: Boolean) {
        // The lock type is not passed on. The view model receives only the card index, the new
        // enabled state and a fixed false.
        fragment.viewModel.handleCardAction(fragment.cardIndex, enabled, false)
        fragment.apply {
            // Disabling a setting marks the fragment as needing a wallet check, and enabling one
            // clears that mark.
            pendingWalletCheck = !enabled
        }
    }

    override fun onComplete() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            // Runs inside with(viewModel) so that launchSingleJob resolves against the view model.
            // It opens the card settings help flow.
            viewModel.viewModelScope.launchSingleJob(block = OpenCardSettingsHelpCoroutine(viewModel))
        }
    }

    override fun onDismiss() {
        val viewModel = fragment.viewModel
        with(viewModel) {
            // Launches the other support coroutine in the same single-job way as onComplete.
            viewModel.viewModelScope.launchSingleJob(block = OpenCardSettingsZendeskCoroutine(viewModel))
        }
    }

    override fun onAction(action: DelegateAction) {
        // The cast throws ClassCastException if the adapter sends any DelegateAction that is not a
        // CardSettingsAction.
        val item = action as CardSettingsAction
        val viewModel = fragment.viewModel
        val cardIndex = fragment.cardIndex

        // with(viewModel) makes the view model the receiver, so cardSettingsState, tracker,
        // refreshData, dialogData and launchSingleJob all resolve against it.
        with(viewModel) {
            val state = cardSettingsState
            // Dispatch goes by enum ordinal, not by constant name. Reordering CardSettingsAction
            // changes which branch runs, and an ordinal above 7 does nothing.
            when (item.ordinal) {
                0 -> {
                    val status = state.currentCardState.cardActionState.cardInfoState
                    // Only an Active card navigates to card information; every other status,
                    // including null, is just logged.
                    when (status) {
                        CardSettingsStatus.Active -> {
                            viewModel.viewModelScope.launchSingleJob(block = NavigateToCardInformationCoroutine(viewModel, cardIndex, null))
                        }
                        else -> {
                            logInfo(viewModel, "ProfileCardSettings onCardInformationClicked with state ${status?.name}")
                        }
                    }
                }
                1 -> viewModel.viewModelScope.launchSingleJob(block = CardActionEffect(viewModel, null))
                3 -> viewModel.viewModelScope.launchSingleJob(block = PinChangeCoroutine(viewModel, cardIndex))
                2 -> viewModel.viewModelScope.launchSingleJob(
                    block = CardOrderCoroutine(viewModel, cardIndex, CardOrderType.Reorder)
                )
                4 -> {
                    trackMatomoEvent(tracker, "cardSettings", "click", GOOGLE_PAY_CLICK_EVENT_NAME)
                    // A fresh ConsumableValue is posted each time, so observers see the refresh
                    // request once even if the same tap repeats.
                    refreshData.setValue(ConsumableValue(true))
                }
                5 -> {
                    // When the card cannot be assigned, the user sees a close-only dialog instead
                    // of the account selection.
                    if (state.currentCardState.isCardAssignable) {
                        viewModel.viewModelScope.launchSingleJob(block = NavigateToAccountSelectionCoroutine(viewModel, cardIndex, null))
                    } else {
                        setEventValue(dialogData, ConsumableValue(DialogData(
                            title = viewModel.app.getString(R.string.card_not_assignable_alert_dialog_title),
                            message = viewModel.app.getString(R.string.card_not_assignable_alert_dialog_message),
                            positiveButton = viewModel.app.getString(R.string.dialog_close)
                        )))
                    }
                }
                6 -> {
                    if (state.currentCardState.isVirtualCardSelected) {
                        // A virtual card asks for delete confirmation first. Any other card goes
                        // straight to the close coroutine through launchCoroutine instead of
                        // launchSingleJob.
                        showDeleteVirtualCardDialog()
                    } else {
                        launchCoroutine(viewModel.viewModelScope, block = CloseCardCoroutine(viewModel, null))
                    }
                }
                7 -> viewModel.viewModelScope.launchSingleJob(block = CardLabelChangeCoroutine(viewModel))
            }
        }
    }

    companion object {
        private const val GOOGLE_PAY_CLICK_EVENT_NAME = "buttonGooglePay"
    }
}
