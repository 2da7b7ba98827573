/*
 * Holds the state of the transfer-amount screen on top of MoneyTransferBaseViewModel and reports
 * screen and click tracking for it. Each tracking method branches on transferTypeLiveData and
 * picks one name per transfer type. A null type either does nothing or is reported as "undefined".
 * ContinueTransferAmountAction writes the amount error and also uses tracker, app, stateLiveData
 * and both navigation delegates from here. Each mutable LiveData is paired with a read-only
 * LiveData view of the same object, which is what observers see.
 */
package de.talrato.c24.payment.moneytransfer.transferamount.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.navigation.PaymentNavigator

class TransferAmountViewModel(
    app: Application,
    moneyTransferRepository: MoneyTransferRepository,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner,
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper
) {

    /**
     * Set by ContinueTransferAmountAction, either to the zero-amount message or to null for no
     * error. amountError exposes the same object read-only.
     */
    val mutableAmountError = MutableLiveData<String?>()

    val amountError: LiveData<String?> = mutableAmountError

    val mutableNavigationEvent = MutableLiveData<Boolean>()

    val navigationEvent: LiveData<Boolean> = mutableNavigationEvent

    val mutableOverviewEvent = MutableLiveData<ConsumableValue<String>>()

    val overviewEvent: LiveData<ConsumableValue<String>> = mutableOverviewEvent

    val mutableCloseEvent = MutableLiveData<Boolean>()

    val closeEvent: LiveData<Boolean> = mutableCloseEvent

    /**
     * No start arguments are needed, and the bundle is ignored.
     */
    override fun onCreate(extraArgs: Bundle) = Unit

    override fun onSubmit() {
        // Maps the type to a tracking screen name; for example, PlannedTransaction gives
        // createStandingOrderValue. A null type is still reported, as undefined, rather than
        // skipped.
        val trackingScreen = when (transferTypeLiveData.value) {
            TransferType.ScheduledCreditTransfer -> "createScheduledCreditTransferValue"
            TransferType.PlannedTransaction -> "createStandingOrderValue"
            TransferType.MoneyTransfer -> "createCreditTransferValue"
            null -> "undefined"
        }
        setTrackingScreen(trackingScreen)
    }

    /**
     * Loads nothing here. It only logs a back-button click event for the current transfer type,
     * and logs nothing when the type is null.
     */
    override fun refreshData() {
        when (transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> {
                tracker.trackMatomoEvent("CreateCreditTransferValue", "click", "buttonBack")
            }
            TransferType.PlannedTransaction -> {
                tracker.trackMatomoEvent("createStandingOrderValue", "click", "buttonBack")
            }
            TransferType.ScheduledCreditTransfer -> {
                tracker.trackMatomoEvent("createScheduledCreditTransferValue", "click", "buttonBack")
            }
            null -> Unit
        }
    }

    override fun onContinue() {
        // The tracking runs in a coroutine launched through launchSingleJob on viewModelScope, so
        // it is tied to this view model's lifetime.
        viewModelScope.launchSingleJob {
            when (transferTypeLiveData.value) {
                TransferType.MoneyTransfer -> {
                    tracker.trackMatomoEvent("CreateCreditTransferValue", "click", "closeCreditTransferValue")
                }
                TransferType.PlannedTransaction -> {
                    tracker.trackMatomoEvent("createStandingOrderValue", "click", "closeStandingOrderValue")
                }
                TransferType.ScheduledCreditTransfer -> {
                    tracker.trackMatomoEvent(
                        "createScheduledCreditTransferValue",
                        "click",
                        "closeScheduledCreditTransferValue"
                    )
                }
                null -> Unit
            }
        }
    }
}
