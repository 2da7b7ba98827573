/*
 * Drives the account-selection bottom sheet of a money transfer. onCreate reads from the
 * navigation arguments whether the sender or the receiver is being chosen, sets the texts and
 * starts following discreet mode. The account sections arrive through updateAccountLists, which
 * FilterAccountsLambda calls, and are split into own, shared and external groups, each with a
 * plural title. Picking an account publishes a MoneyTransferData on resultLiveData and pops the
 * back stack; for a sender, it first fetches balance info from the repository. All sheet state
 * lives in one StateFlow that is changed only by copying, and the loading flag and
 * sendLabelLiveData are always switched together.
 */
package de.talrato.c24.payment.moneytransfer.accountselection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.domain.LocalSettingsHolder
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.accountselection.screen.AccountSelectionActions
import de.talrato.c24.payment.accountselection.viewmodel.AccountSelectionBottomSheetViewState
import de.talrato.c24.payment.moneytransfer.accountselection.MoneyTransferAccountSelectionBottomSheetFragmentArgs
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import de.talrato.c24.payment.moneytransfer.data.TransferAccount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoneyTransferAccountSelectionViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    private val moneyTransferRepository: MoneyTransferRepository,
    private val moneyTransferAccountSelectionHelper: MoneyTransferAccountSelectionHelper,
    private val discreetModeUseCase: LocalSettingsHolder,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner,
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper,
), AccountSelectionActions {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(AccountSelectionBottomSheetViewState())
    val uiState = _uiState.asStateFlow()

    /** The sheet's state under the name the fragment reads it by. */
    val uiStateFlow get() = uiState

    /**
     * Each result sets only one side: receiverAccountData for a receiver, senderAccountData plus
     * balanceInfo for a sender.
     */
    val resultLiveData = MutableLiveData<MoneyTransferData>()

    /**
     * This must run before fillScreenData or the filtering reads
     * moneyTransferAccountSelectionType, because reading that lateinit earlier throws.
     */
    override fun onCreate(bundle: Bundle) {
        moneyTransferAccountSelectionType =
            MoneyTransferAccountSelectionBottomSheetFragmentArgs.fromBundle(bundle).moneyTransferAccountSelectionType

        fillScreenData()
    }

    /**
     * This sheet has nothing to reload.
     */
    override fun refreshData() = Unit

    override fun onContinue() = Unit

    /**
     * Submitting only records the tracking screen.
     */
    override fun onSubmit() {
        trackScreen()
    }

    /**
     * The work runs as one job via launchSingleJob: it sets loading on, publishes the result, pops
     * back, and in every case clears loading again.
     */
    override fun onAccountSelected(accountData: TransferAccount) {
        viewModelScope.launchSingleJob {
            try {
                // Set before the repository call, so the sheet shows loading while setScheduled is
                // pending.
                _uiState.update { it.copy(isLoading = true) }
                sendLabelLiveData.setValueOnMainThread(true)
                // A TransferAccount of any other type publishes nothing, but the sheet still
                // closes.
                when (accountData) {
                    is MoneyTransferReceiverAccountData -> {
                        resultLiveData.value = MoneyTransferData(
                            receiverAccountData = accountData,
                        )
                    }
                    is MoneyTransferSenderAccountData -> {
                        // The account number and pocket flag go to the repository, and the
                        // returned balance info travels with the result.
                        val balanceInfo = moneyTransferRepository.setScheduled(
                            accountId = accountData.accountNumber,
                            isScheduledAccount = accountData.pocket,
                        )
                        resultLiveData.value = MoneyTransferData(
                            senderAccountData = accountData,
                            balanceInfo = balanceInfo,
                        )
                    }
                }
                // This runs only after resultLiveData holds the new value; if setScheduled throws,
                // it is skipped and the sheet stays open.
                navigationDelegate.popBackStackTo()
            } finally {
                // The finally block also clears loading when the call fails or the job is
                // cancelled.
                _uiState.update { it.copy(isLoading = false) }
                sendLabelLiveData.setValueOnMainThread(false)
            }
        }
    }

    /**
     * Closes without publishing a result, but resets loading in case a selection was still
     * running.
     */
    override fun onDismiss() {
        _uiState.update { it.copy(isLoading = false) }
        sendLabelLiveData.setValueOnMainThread(false)
        navigationDelegate.popBackStackTo()
    }

    /**
     * Set in onCreate from the fragment arguments and read by fillScreenData and
     * FilterAccountsLambda.
     */
    lateinit var moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType

    /**
     * Fill the label data for the screen, depending on the [moneyTransferAccountSelectionType] property.
     */
    private fun fillScreenData() {
        // The title is the same for both sides; only the subtitle depends on the type.
        val title = getApp().getString(R.string.account_selection_toolbar_title)
        val subTitle = when (moneyTransferAccountSelectionType) {
            MoneyTransferAccountSelectionType.Sender -> {
                getApp().getString(R.string.money_transfer_start_select_account)
            }
            MoneyTransferAccountSelectionType.Receiver -> {
                getApp().getString(R.string.money_transfer_select_own_account_receiver_title)
            }
        }

        _uiState.update {
            it.copy(
                title = title,
                subTitle = subTitle,
            )
        }
        // The discreet mode setting is followed for as long as the screen lives.
        viewModelScope.launch {
            // This collection keeps running until viewModelScope is cancelled, so later
            // discreet-mode changes still reach the state.
            discreetModeUseCase.localSettingsRepository.observeDiscreetMode().collect { enabled ->
                _uiState.update { it.copy(isDiscreteModeEnabled = enabled) }
            }
        }
    }

    /**
     * Track the screen name for the current transfer type
     */
    private fun trackScreen() {
        // A null or unlisted transfer type is tracked as "undefined".
        val screenName = when (transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> "createCreditTransferAccountSelection"
            TransferType.ScheduledCreditTransfer -> "createScheduledCreditTransferAccountSelection"
            TransferType.PlannedTransaction -> "createStandingOrderAccountSelection"
            else -> "undefined"
        }
        setTrackingScreen(screenName)
    }

    /**
     * Each helper runs twice, once for the count and once for the list; update may rerun the whole
     * block if the state changed concurrently. For example, 3 active pockets, 1 inactive pocket
     * and 2 non-pockets give own 3, shared 1 and external 2.
     */
    fun updateAccountLists(
        filteredList: java.util.ArrayList<out TransferAccount>,
    ) {
        _uiState.update {
            val sizeOwn = moneyTransferAccountSelectionHelper.ownAccounts(
                filteredList
            ).size
            // An empty section gets a null title instead of a plural text for zero.
            val titleOwnAccounts = if (sizeOwn == 0) {
                null
            } else {
                moneyTransferAccountSelectionHelper.textProvider.getQuantityString(
                    R.plurals.money_transfer_account_selection_own_accounts,
                    sizeOwn
                )
            }
            val listOwnAccounts =
                moneyTransferAccountSelectionHelper.ownAccounts(filteredList)

            val sizeShared = moneyTransferAccountSelectionHelper.sharedAccounts(
                filteredList
            ).size
            val titleSharedAccounts = if (sizeShared == 0) {
                null
            } else {
                moneyTransferAccountSelectionHelper.textProvider.getQuantityString(
                    R.plurals.money_transfer_account_selection_shared_accounts,
                    sizeShared
                )
            }
            val listSharedAccounts =
                moneyTransferAccountSelectionHelper.sharedAccounts(filteredList)

            val sizeOthers = moneyTransferAccountSelectionHelper.externalAccounts(
                filteredList
            ).size
            val titleExternalAccounts = if (sizeOthers == 0) {
                null
            } else {
                moneyTransferAccountSelectionHelper.textProvider.getQuantityString(
                    R.plurals.money_transfer_account_selection_external_accounts,
                    sizeOthers
                )
            }
            val listExternalAccounts =
                moneyTransferAccountSelectionHelper.externalAccounts(filteredList)

            // Replaces all six section fields at once, and keeps the title, subtitle, loading and
            // discreet-mode values.
            it.copy(
                listOwnAccounts = listOwnAccounts,
                titleOwnAccounts = titleOwnAccounts,
                listSharedAccounts = listSharedAccounts,
                titleSharedAccounts = titleSharedAccounts,
                listExternalAccounts = listExternalAccounts,
                titleExternalAccounts = titleExternalAccounts
            )
        }
    }
}
