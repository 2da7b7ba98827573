/*
 * Receives the overview adapter's item callbacks and turns them into view model work. Most of them
 * start a block built on the view model through viewModelScope.launchSingleJob. onRefresh instead
 * sets the relationship sheet state directly, and onSubmit tracks and copies to the clipboard
 * synchronously. The Context that some blocks need is read with requireContext while the callback
 * runs, so callbacks must arrive while the fragment is attached, or that call throws.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountOverview.adapter.AccountOverviewAdapterDelegates
import de.talrato.c24.account.pages.accountOverview.data.EditRelationshipSheetUiState
import de.talrato.c24.account.pages.accountOverview.enums.AccountOverviewAction
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewActionHandler
import de.talrato.c24.account.pages.accountOverview.viewmodel.CancelDowngradeDialog
import de.talrato.c24.account.pages.accountOverview.viewmodel.CloseAccountCoroutine
import de.talrato.c24.account.pages.accountOverview.viewmodel.NavigateToAccountCoroutine
import de.talrato.c24.account.pages.accountOverview.viewmodel.OnAssignCardClickedAction
import de.talrato.c24.account.pages.accountOverview.viewmodel.OnCardAssignClickedAction
import de.talrato.c24.account.pages.accountOverview.viewmodel.ShareAccountInfoLambda
import de.talrato.c24.account.pages.accountOverview.viewmodel.ShareAccountQrCodeLambda
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class ItemActionHandler(val fragment: AccountOverviewFragment) :
    AccountOverviewAdapterDelegates {
    /**
     * Starts the OnAssignCardClickedAction block on the view model.
     */
    override fun onTransactionAction() {
        fragment.viewModel.run {
            viewModelScope.launchSingleJob(block = OnAssignCardClickedAction(this, null))
        }
    }

    /**
     * Starts the CancelDowngradeDialog block.
     */
    override fun onSecondaryAction() {
        fragment.viewModel.run {
            viewModelScope.launchSingleJob(block = CancelDowngradeDialog(this, null))
        }
    }

    /**
     * Starts the NavigateToAccountCoroutine block.
     */
    override fun onDismiss() {
        fragment.viewModel.run {
            viewModelScope.launchSingleJob(block = NavigateToAccountCoroutine(this, null))
        }
    }

    fun onRetry2() {
        fragment.viewModel.run {
            CoroutineUtils.launch(viewModelScope, block = ShareAccountQrCodeLambda(this, null))
        }
    }

    override fun onRefresh() {
        fragment.viewModel.run {
            // The click is tracked before the sheet state changes, so every open of the sheet is
            // recorded.
            tracker.trackMatomoEvent(
                "editJointAccountRelationStatus",
                "click",
                "editRelationshipJointAccount"
            )
            // A missing account entity or contract counts as not married, because the null-safe
            // chain yields null and null == true is false.
            val isMarried = uiState.bankAccountEntity?.contract?.isMarried == true
            // Preselected option: 1 for a married contract, otherwise 2
            val selectedOption = if (isMarried) {
                1
            } else {
                2
            }
            // Assigning a new state object is what makes RelationshipSheet visible; for example,
            // an unmarried contract opens it with option 2 preselected.
            uiStateFlow.value = EditRelationshipSheetUiState(isSheetVisible = true, selectedOption)
        }
    }

    /**
     * The chosen card is handed to OnCardAssignClickedAction together with the view model.
     */
    override fun onCardSelected(cardData: PhysicalCardDataEntity) {
        fragment.viewModel.run {
            viewModelScope.launchSingleJob(block = OnCardAssignClickedAction(cardData, this, null))
        }
    }

    /**
     * Starts the CloseAccountCoroutine block.
     */
    override fun onPrimaryAction() {
        fragment.viewModel.run {
            viewModelScope.launchSingleJob(block = CloseAccountCoroutine(this, null))
        }
    }

    override fun onClose() {
        val viewModel = fragment.viewModel
        // The share block needs a Context, so it is taken here, before the coroutine starts.
        val context = fragment.requireContext()
        viewModel.run {
            viewModelScope.launchSingleJob(block = ShareAccountInfoLambda(this, context, null))
        }
    }

    /**
     * Returns whatever copyTextToClipboard returns, after tracking which field was copied.
     */
    override fun onSubmit(label: String, value: String, shouldHaveClipboardMessage: Boolean): Boolean =
        fragment.viewModel.run {
            // The label is compared with string resources resolved now, so matching follows the
            // current locale; an unknown label is tracked as "undefined".
            val source = when (label) {
                app.getString(R.string.overview_bottom_sheet_account_holder_bic) -> {
                    "copyBIC"
                }
                app.getString(R.string.overview_bottom_sheet_account_holder_name) -> {
                    "copyAccountholder"
                }
                app.getString(R.string.overview_bottom_sheet_account_holder_iban) -> {
                    "copyIBAN"
                }
                else -> {
                    "undefined"
                }
            }

            tracker.trackMatomoEvent(trackingScreen, "click", source)

            // Only BIC and account holder name use their own clipboard message
            val isDefaultCopyMessage = when (label) {
                app.getString(R.string.overview_bottom_sheet_account_holder_bic) -> false
                app.getString(R.string.overview_bottom_sheet_account_holder_name) -> false
                app.getString(R.string.overview_bottom_sheet_account_holder_iban) -> true
                else -> true
            }

            // For example, the IBAN label is tracked as "copyIBAN" and copied with the default
            // message flag true.
            AccountScreenUtils.copyTextToClipboard(
                app,
                label,
                value,
                isDefaultCopyMessage,
                buildProvider.priority
            )
        }

    /**
     * Always sends ExemptionOrder to AccountOverviewActionHandler, with the fragment's Context.
     */
    override fun onRetry() {
        val viewModel = fragment.viewModel
        val item = AccountOverviewAction.ExemptionOrder
        val context = fragment.requireContext()
        viewModel.run {
            viewModelScope.launchSingleJob(block = AccountOverviewActionHandler(item, this, context, null))
        }
    }

    override fun onAction(item: DelegateAction) {
        // Only BalanceAlarm clears closeKeyboardOnDestroy, and it does so before the action
        // starts; other actions leave the flag unchanged.
        if (item == AccountOverviewAction.BalanceAlarm) {
            fragment.closeKeyboardOnDestroy = false
        }
        val viewModel = fragment.viewModel
        // Any DelegateAction that is not an AccountOverviewAction throws here.
        val action = item as AccountOverviewAction
        val context = fragment.requireContext()
        viewModel.run {
            viewModelScope.launchSingleJob(block = AccountOverviewActionHandler(action, this, context, null))
        }
    }
}
