/*
 * Turns the settings list's user actions into view model work. Each callback reads the fragment's
 * viewModel and either starts work through launchSingleJob or launches a coroutine in
 * viewModelScope, handing the view model to a coroutine or job object that is then invoked. Copy
 * requests run at once: they record a tracking event and write to the clipboard. The fragment's
 * view model must be reachable whenever a callback fires, and onClose also needs the fragment
 * attached to a context.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.PocketSettingsActionType
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.PocketSettingsAdapterHost
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.AssignCardPocketCoroutine
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.ChangeAssignedCardCoroutine
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.OpenPocketTypeJob
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.ShareAccountDetailsAction
import de.talrato.c24.account.pages.pockets.pocketSettings.viewModel.ShareAccountInfoAction
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyTextToClipboard
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.launch

class PocketSettingsActionHandler(
    private val fragment: PocketSettingsFragment,
) : PocketSettingsAdapterHost {
    /**
     * Inside the block, this is the receiver that launchSingleJob supplies, and this@with is the
     * view model; both go to the coroutine object along with the card id.
     */
    override fun onCardSelected(cardId: Long) {
        with(fragment.viewModel) {
            launchSingleJob {
                ChangeAssignedCardCoroutine(this, this@with, cardId)()
            }
        }
    }

    override fun onTransactionAction() {
        with(fragment.viewModel) {
            launchSingleJob {
                AssignCardPocketCoroutine(this@with)()
            }
        }
    }

    override fun onDismiss() {
    }

    /**
     * This calls viewModelScope.launch directly rather than launchSingleJob, so each call starts
     * its own coroutine.
     */
    fun onRetry2() {
        with(fragment.viewModel) {
            viewModelScope.launch {
                ShareAccountDetailsAction(this@with)()
            }
        }
    }

    override fun onRefresh() {
    }

    override fun onClose() {
        with(fragment.viewModel) {
            // The context is read before launching, while the fragment is attached; requireContext
            // throws if it is not.
            val context = fragment.requireContext()
            viewModelScope.launch {
                ShareAccountInfoAction(this@with, context)()
            }
        }
    }

    override fun onSubmit(
        resourceString: String,
        textToCopy: String,
        floatingLabelEnabled: Boolean
    ): Boolean {
        with(fragment.viewModel) {
            // Picks the tracking event by comparing the label with localized resource strings. For
            // example, the IBAN label records copyIBAN, and a label matching none of the three
            // records nothing.
            when (resourceString) {
                app.getString(R.string.overview_bottom_sheet_account_holder_bic) ->
                    tracker.trackMatomoEvent(trackingScreen, "click", "copyBIC")
                app.getString(R.string.overview_bottom_sheet_account_holder_name) ->
                    tracker.trackMatomoEvent(trackingScreen, "click", "copyAccountholder")
                app.getString(R.string.overview_bottom_sheet_account_holder_iban) ->
                    tracker.trackMatomoEvent(trackingScreen, "click", "copyIBAN")
            }

            // False only for the BIC and the account holder name
            val floatingLabelFocused = when (resourceString) {
                app.getString(R.string.overview_bottom_sheet_account_holder_bic),
                app.getString(R.string.overview_bottom_sheet_account_holder_name) -> false
                app.getString(R.string.overview_bottom_sheet_account_holder_iban) -> true
                else -> true
            }

            // The result is whatever copyTextToClipboard returns. The flag computed above is
            // passed as isPrivateData, so only the IBAN label and unknown labels are marked
            // private.
            return copyTextToClipboard(
                context = app,
                label = resourceString,
                value = textToCopy,
                isPrivateData = floatingLabelFocused,
                priority = buildProvider.priority,
            )
        }
    }

    override fun onRetry() {
        with(fragment.viewModel) {
            // Retry always opens the ExemptionOrder type, whatever action came before.
            launchSingleJob { OpenPocketTypeJob(this@with, PocketSettingsActionType.ExemptionOrder)() }
        }
    }

    override fun onAction(action: DelegateAction) {
        with(fragment.viewModel) {
            // The cast throws ClassCastException if any other kind of DelegateAction arrives.
            val type = action as PocketSettingsActionType
            launchSingleJob { OpenPocketTypeJob(this@with, type)() }
        }
    }
}
