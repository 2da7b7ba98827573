/*
 * Backs the screen for changing an account's individual daily transfer limit. onCreate reads the
 * fragment arguments and attaches the account stream; after that, the UI writes the chosen limit
 * into limitState. Saving and dialog answers are handed to SaveLimitAction and
 * ConfirmSavingsRuleAction, which read and write this ViewModel's public fields and navigators
 * directly. onCloseRequested compares the stored limit with limitState and either leaves at once
 * or raises a discard dialog, whose answer returns through onDialogResult.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.livedata.DispatchingObserver
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.credittransferlimit.data.IndividualDailyLimitRepository
import de.talrato.c24.payment.credittransferlimit.dailylimit.IndividualDailyLimitFragmentArgs
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IndividualDailyLimitViewModel(
    app: Application,
    private val bankAccountRepository: BankAccountRepository,
    val dailyLimitRepository: IndividualDailyLimitRepository,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator
) : BasePageViewModel(app) {

    override var trackingScreen: String = "individualDailyLimits"

    /**
     * Gets its only source, the accounts LiveData, in onCreate.
     */
    val limitUpdates = MediatorLiveData<Any?>()
    /**
     * The limit chosen on screen. onCloseRequested compares it with the stored limit, and
     * SaveLimitAction sends it to the repository.
     */
    val limitState = MutableLiveData<Double?>()
    val dataState = MutableLiveData<Any?>()
    /**
     * Holds a string resource id paired with the newLimit value at the time of failure; both are
     * posted by SaveLimitAction.
     */
    val errorEvent = MutableLiveData<ConsumableValue<Pair<Int, Int>>>()
    val loadingState = MutableLiveData<Boolean>()
    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()
    /**
     * When true, SaveLimitAction sends a date five days ahead and marks the change as temporary;
     * when false, it sends no date.
     */
    val saveEnabled = MutableStateFlow(false)
    /**
     * Holds the hasBackButton argument emitted in onCreate, not a loading flag.
     */
    val initialized = MutableStateFlow(false)
    /**
     * Set only after a successful save request and 0 before that; it also becomes the second value
     * of error events.
     */
    var newLimit: Int = 0
    var savedLimit: Int = 0
    var account: BankAccount? = null

    companion object {
        var maxLimit = 150000
    }

    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            // The bundle must contain the screen's navigation arguments for fromBundle to succeed.
            val data = IndividualDailyLimitFragmentArgs.fromBundle(bundle)
            initialized.emit(data.hasBackButton)
        }
        // The main account gives the saved limit and the slider's data (DispatchingObserver's account form).
        limitUpdates.observeWithSource(bankAccountRepository.observeAccountsLiveData(), DispatchingObserver(this, 16))
    }

    /** The save button: the new limit is saved once, while no other save runs. */
    fun saveLimit() {
        viewModelScope.launchSingleJob {
            SaveLimitAction(this@IndividualDailyLimitViewModel).invoke()
        }
    }

    /** The discard dialog's answer: true leaves without saving, false stays. */
    fun onDialogResult(confirmed: Boolean) {
        viewModelScope.launch {
            ConfirmSavingsRuleAction(confirmed, this@IndividualDailyLimitViewModel)()
        }
    }

    fun onCloseRequested() {
        // With no account loaded yet, a close request does nothing: no navigation and no dialog.
        val currentAccount = account ?: return
        // The stored limit is a string parsed to Double, so "2000" matches 2000.0. An unparsable
        // or missing limit gives null, which matches only while limitState is also null.
        if (currentAccount.dailyPaymentOrderLimit?.dailyLimit?.toDoubleOrNull() == limitState.value) {
            viewModelScope.launchSingleJob {
                tracker.trackMatomoEvent(
                    category = "individualDailyLimits",
                    action = "click",
                    name = "buttonBack"
                )

                // If there is no previous back-stack entry, it opens that account's overview, or
                // the general overview when there is no account number. It reads account again at
                // that point rather than using the captured currentAccount.
                navigationDelegate.popBackStackToPreviousEntryOrElse {
                    account?.accountNumber?.let {
                        navigationDelegate.navigateToBankAccountOverviewScreen(it)
                    } ?: run {
                        navigationDelegate.navigateBackToOverview(null)
                    }
                }
            }
        } else {
            // Unsaved changes: this asks before leaving. The positive button is labelled to
            // discard the changes.
            dialogEvent.value = ConsumableValue(
                DialogData(
                    title = app.getString(R.string.money_transfer_discard_changes_title),
                    message = app.getString(R.string.money_transfer_discard_changes_message),
                    positiveButton = app.getString(R.string.discard_changes),
                    negativeButton = app.getString(R.string.dialog_cancel)
                )
            )
        }
    }
}
