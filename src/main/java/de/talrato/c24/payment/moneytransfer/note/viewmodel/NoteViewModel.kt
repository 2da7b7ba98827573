/*
 * Holds the state of the transfer note screen: an observable error message and the tracking done
 * when the screen is submitted or the back button is clicked. saveATransferNote hands the typed
 * text to SubmitNoteCoroutine, which runs as a job on the view model scope and writes its result
 * to errorMessage. The submit and back handlers both pick a tracking name from the current
 * transferTypeLiveData value. When that value is null, submit still records a screen, while back
 * records nothing.
 */
package de.talrato.c24.payment.moneytransfer.note.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository

class NoteViewModel(
    app: Application,
    moneyTransferRepository: MoneyTransferRepository,
    navigationDelegate: AppNavigator,
    navigationGraphHelper: LoadingStateOwner,
    getCurrentAccountPlanUseCase: AccountPlanUseCase
) : MoneyTransferBaseViewModel(
        app,
        moneyTransferRepository,
        navigationDelegate,
        getCurrentAccountPlanUseCase,
        navigationGraphHelper
) {

    /**
     * Null means no error is shown; ErrorMessageListener and a failed validation set it, and
     * ClearErrorAction and a successful submit reset it.
     */
    val errorMessage: MutableLiveData<String?> = MutableLiveData()

    /** Validates the note and, when valid, publishes it and goes back; runs in the view model scope. */
    fun saveATransferNote(message: CharSequence?) {
        // The message is passed on unchanged; converting it to a string, including turning null
        // into an empty one, happens inside the submit block.
        viewModelScope.launchSingleJob(block = SubmitNoteCoroutine(this, message))
    }

    override fun onCreate(savedInstanceState: Bundle) {

    }

    override fun onContinue() {
    }

    override fun onSubmit() {
        // Maps the transfer type to a tracking screen name; with no type set, a screen named
        // undefined is still recorded.
        when (transferTypeLiveData.value) {
            TransferType.ScheduledCreditTransfer -> setTrackingScreen("createScheduledCreditTransferPurpose")
            TransferType.PlannedTransaction -> setTrackingScreen("createStandingOrderPurpose")
            TransferType.MoneyTransfer -> setTrackingScreen("createCreditTransferPurpose")
            null -> setTrackingScreen("undefined")
        }
    }

    override fun refreshData() {
        // Records a back-button click with one category per transfer type, the same categories the
        // continue click uses in SubmitNoteCoroutine.
        when (transferTypeLiveData.value) {
            TransferType.MoneyTransfer -> tracker.trackMatomoEvent(
                    category = "CreateCreditTransferPurpose",
                    action = "click",
                    name = "buttonBack"
            )

            TransferType.PlannedTransaction -> tracker.trackMatomoEvent(
                    category = "createStandingOrderPurpose",
                    action = "click",
                    name = "buttonBack"
            )

            TransferType.ScheduledCreditTransfer -> tracker.trackMatomoEvent(
                    category = "createScheduledCreditTransferPurpose",
                    action = "click",
                    name = "buttonBack"
            )

            null -> {
                // No tracking event without a transfer type.
            }
        }
    }
}
