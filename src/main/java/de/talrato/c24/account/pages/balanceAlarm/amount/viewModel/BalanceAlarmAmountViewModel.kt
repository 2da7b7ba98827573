/*
 * Drives the amount-entry screen that creates, edits or deletes the balance alarm of one account.
 * onCreate looks up the account from the bundle's account number and fills uiState: an existing
 * alarm switches to edit mode with a delete button, otherwise the screen is in create mode.
 * onAmountChanged parses each input, keeps it and sets the error text and button state.
 * onCancelClicked checks that button state before sending the amount to the repository.
 * onDeleteClicked opens the delete sheet, onSaveClicked performs the delete and onConfirmClicked
 * only closes the sheet, with results reported through channel before navigating back.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.balanceAlarm.amount.AmountFragmentArgs
import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryBinder
import de.talrato.c24.account.pages.balanceAlarm.data.BalanceAlarmRepositoryHolder
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceCommaWithDot
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountOrPocketLookup
import de.talrato.c24.base.usecases.overdraft.GetAccountHasOverdraftUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

class BalanceAlarmAmountViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val getAccountUseCase: AccountOrPocketLookup,
    private val getAccountHasOverdraftUseCase: GetAccountHasOverdraftUseCase,
    private val updateBalanceAlarmUseCase: BalanceAlarmRepositoryBinder,
    private val deleteBalanceAlarmUseCase: BalanceAlarmRepositoryHolder,
    private val textProvider: PluralStringResources,
) : BasePageViewModel(app), BalanceAlarmAmountActions {
    override var trackingScreen: String = "balanceAlarmAmountInputScreen"
    /**
     * Set asynchronously in onCreate; while it is null, the update and delete paths return without
     * doing anything.
     */
    private var account: Account? = null
    /**
     * Stays false until the overdraft lookup in onCreate finishes, so amounts entered before then
     * are judged as if the account had no overdraft.
     */
    private var hasOverdraft = false
    private var amount = 0.0
    private var isEditing = false
    /**
     * Threshold of the existing alarm, or null in create mode; the button stays disabled while the
     * entry equals this value.
     */
    private var savedAmount: Double? = null
    /**
     * Created with default capacity, so each send suspends until a collector receives the
     * confirmation text.
     */
    val channel = Channel<String>()
    val uiState = MutableStateFlow(BalanceAlarmUiState())

    override fun onBackPressed() {
        popBackStackTo(
            navigationDelegate
        )
    }

    override fun onCreate(bundle: Bundle) {
        val args = AmountFragmentArgs.Companion.fromBundle(bundle)
        val accountNumber = args.accountNumber
        // The account lookup and the overdraft lookup run as separate coroutines, so either may
        // finish first.
        viewModelScope.launch {
            account = getAccountUseCase.findAccount(accountNumber)
            // A threshold that does not parse still selects edit mode, but with a null balance.
            account?.balanceAlarm?.let { balanceAlarm ->
                val balanceValue = balanceAlarm.threshold?.toDoubleOrNull()

                isEditing = true

                savedAmount = balanceValue

                uiState.update { currentUiState ->
                    currentUiState.copy(
                        balance = balanceValue,
                        negativeAmountEnabled = account?.let { !it.isShared && it.isSavingsAccount } ?: false,
                        buttonText = textProvider.getString(R.string.balance_alarm_edit_button_text),
                        showDeleteButton = true
                    )
                }
            } ?: kotlin.run {
                // Reached when the account has no alarm or was not found; negativeAmountEnabled is
                // then false for a missing account.
                isEditing = false

                savedAmount = null

                uiState.update { currentUiState ->
                    currentUiState.copy(
                        balance = null,
                        negativeAmountEnabled = account?.let { !it.isShared && it.isSavingsAccount } ?: false,
                        buttonText = textProvider.getString(R.string.balance_alarm_button_text),
                        showDeleteButton = false
                    )
                }
            }
        }

        viewModelScope.launch {
            hasOverdraft = getAccountHasOverdraftUseCase(accountNumber)
        }
    }

    override fun onCancelClicked() {
        viewModelScope.launchSingleJob {
            val state = uiState.value
            // Uses the same enabled flag that onAmountChanged computes, so disabled or invalid
            // entries are never sent.
            if (!state.nextButtonIsEnabled) return@launchSingleJob

            val eventName = if (isEditing) "editButton" else "createButton"
            trackMatomoEvent(tracker, "balanceAlarmAmountInputScreen", "click", eventName)

            // Returning here happens before buttonIsLoading is set, so the button never shows
            // loading without a request.
            val account = account ?: return@launchSingleJob
            uiState.update { currentUiState ->
                currentUiState.copy(buttonIsLoading = true)
            }
            try {
                // Going through BigDecimal avoids scientific notation, e.g. 1.0E7 becomes
                // "10000000" instead of "1.0E7".
                val successful = updateBalanceAlarmUseCase.balanceAlarmRepository.updateBalanceAlarm(
                    BigDecimal(amount.toString()).toPlainString(),
                    account.accountNumber,
                    account.isShared
                )
                // On a false result no message is sent and no navigation happens; the finally
                // block still clears the loading state.
                if (successful) {
                    channel.send(
                        textProvider.getString(
                            if (isEditing) R.string.balance_alarm_edit_alert_text
                            else R.string.balance_alarm_creation_alert_text
                        )
                    )
                    // The second pop to nav_graph_balance_alarm is handed over as the trailing
                    // lambda; when it runs is up to popBackStackTo.
                    popBackStackTo(
                        navigationDelegate,
                        R.id.balanceAlarmAccountSelectionFragment,
                        false
                    ) {
                        popBackStackTo(navigationDelegate, R.id.nav_graph_balance_alarm)
                    }
                }
            } finally {
                // Runs on success, failure, exception or cancellation, so the button never stays
                // in the loading state.
                uiState.update { currentUiState ->
                    currentUiState.copy(buttonIsLoading = false)
                }
            }
        }
    }

    override fun onConfirmClicked() {
        uiState.update {
            it.copy(showDeleteSheet = false)
        }
    }

    /**
     * Example: "12,5" becomes "12.5" and then 12.5. With savedAmount 100.0, entering "100"
     * disables the button. Entering "-5" without an overdraft sets the negative-amount error and
     * disables it.
     */
    override fun onAmountChanged(amountString: String) {
        amountString.replaceCommaWithDot().toDoubleOrNull()?.let { amountDouble ->
            amount = amountDouble

            uiState.update { currentUiState ->
                currentUiState.copy(
                    errorText = if (amount < 0 && !hasOverdraft) {
                        textProvider.getString(R.string.balance_alarm_amount_negative_message)
                    } else {
                        null
                    },
                    nextButtonIsEnabled = ((amountDouble >= 0 || hasOverdraft) && (savedAmount == null || amount != savedAmount))
                )
            }
        } ?: run {
            // For unparseable text only the button is disabled; amount and errorText keep their
            // previous values.
            uiState.update { currentUiState ->
                currentUiState.copy(nextButtonIsEnabled = false)
            }
        }
    }

    /**
     * Only opens the confirmation sheet; the actual delete is done by onSaveClicked.
     */
    override fun onDeleteClicked() {
        trackMatomoEvent(
            tracker,
            "balanceAlarmAmountInputScreen",
            "click",
            "deleteButton"
        )
        uiState.update { currentUiState ->
            currentUiState.copy(showDeleteSheet = true)
        }
        trackScreenView(tracker, "balanceAlarmDeleteConfirmationSheet")
    }

    /**
     * Deletes the alarm and clears deleteSheetButtonIsLoading afterwards; if the account has not
     * loaded, the sheet stays open unchanged.
     */
    override fun onSaveClicked() {
        viewModelScope.launch {
            val account = account ?: return@launch
            try {
                uiState.update { uiStateCurrent ->
                    uiStateCurrent.copy(
                        deleteSheetButtonIsLoading = true
                    )
                }
                val isSuccessful = deleteBalanceAlarmUseCase.balanceAlarmRepository.deleteBalanceAlarm(
                    account.accountNumber,
                    account.isShared
                )
                if (isSuccessful) {
                    channel.send(
                        textProvider.getString(R.string.balance_alarm_delete_toast_text)
                    )
                    popBackStackTo(
                        navigationDelegate,
                        R.id.balanceAlarmAccountSelectionFragment,
                        false
                    ) {
                        popBackStackTo(navigationDelegate, R.id.nav_graph_balance_alarm)
                    }
                }
            } finally {
                // Closes the sheet whether the delete succeeded, returned false or threw.
                uiState.update { currentUiState ->
                    currentUiState.copy(
                        showDeleteSheet = false,
                        deleteSheetButtonIsLoading = false
                    )
                }
            }
        }
    }
}
