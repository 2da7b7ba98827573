/*
 * The view model behind the screen for editing a pocket money transfer note. On close it compares
 * the edited text with the stored note. If they differ it raises a discard-changes dialog event,
 * and otherwise it navigates back. On save it tracks whether the text was skipped or entered, then
 * validates the text. Valid text is written into the shared transfer data before navigating back,
 * and invalid text sets errorMessage. The small action classes in this package set or clear that
 * errorMessage and pop back through navigationDelegate.
 */
package de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.base.util.moneyTransfer.MoneyTransferValidator
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource

class PocketMoneyTransferNoteViewModel(
    app: Application,
    pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
    val navigationDelegate: AppNavigator,
    bankAccountRepository: BankAccountRepository,
    getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
    navigationGraphHelper: LoadingStateOwner,
) : PocketMoneyTransferViewModel(
    app,
    bankAccountRepository,
    pocketMoneyTransferRepository,
    getOrFetchActiveOverdraftUseCase,
    navigationGraphHelper,
) {
    val noteLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Observers of saveCompletedEvent, errorMessage and dialogEvent get their values only from the
     * main thread, because every write here uses value rather than postValue.
     */
    val saveCompletedEvent = MutableLiveData<String?>()

    val errorMessage = MutableLiveData<String?>()
    /**
     * Each dialog is wrapped in a ConsumableValue so the same dialog data is not shown again when
     * an observer resubscribes.
     */
    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()

    override var trackingScreen: String = "createPocketPayInPurpose"

    override fun onCreate(savedInstanceState: Bundle) {
    }

    fun onCloseClicked(
        newText: Editable?,
        transferData: PocketMoneyTransferData?
    ) {
        tracker.trackMatomoEvent(
            category = "createPocketPayInPurpose",
            action = "click",
            name = "closeCreatePocketPayInPurpose",
        )

        // Both sides become null when newText and transferData are null, so the screen closes
        // without a dialog. A note of " abc " matches a stored "abc" because the edited text is
        // trimmed first.
        if (newText?.trim()?.toString() == transferData?.transferNote) {
            NavigationUtils.popBackStackTo(navigationDelegate)
        } else {
            val dialogData = DialogData(
                title = app.getString(R.string.discard_changes),
                message = app.getString(R.string.arag_dismiss_changed_dialog_message),
                negativeButton = app.getString(R.string.not_now),
                positiveButton = app.getString(R.string.yes)
            )
            // This only publishes the dialog, and nothing here navigates afterwards. Whatever
            // handles the dialog buttons must do the navigation.
            dialogEvent.value = ConsumableValue(dialogData)
        }
    }

    fun onSaveClicked(
        newText: Editable?,
        transferData: PocketMoneyTransferData?
    ) {
        // Track if there is a text given or not
        transferData?.transactionPocket?.productType?.let { productType ->
            if (newText.isNullOrEmpty() || newText.trim().toString() == transferData.transferNote) {
                // Tracking happens only when the pocket has a productType. An empty field or an
                // unchanged trimmed text counts as skipped, and anything else counts as a created
                // note.
                tracker.trackMatomoEvent(
                    category = "createPocketPayInPurpose",
                    action = "click",
                    name = "buttonSkipCreatePocketPayInPurpose",
                )
            } else {
                tracker.trackMatomoEvent(
                    category = "createPocketPayInPurpose",
                    action = "click",
                    name = "buttonCreatePocketPayInPurpose",
                )
            }
        }

        //Here we save the new note to the transferNote
        viewModelScope.launchSingleJob {
            // The raw, untrimmed text is validated, with null treated as "". On success the error
            // is cleared and the same untrimmed text becomes transferNote before navigating back.
            // On failure the screen stays open and shows the validation message.
            MoneyTransferValidator.validateInput(
                input = newText?.toString() ?: "",
                app = app,
                onError = { validationMessage ->
                    errorMessage.value = validationMessage
                },
                onSuccess = {
                    errorMessage.value = null
                    transferData?.transferNote = newText?.toString() ?: ""
                    NavigationUtils.popBackStackTo(navigationDelegate)
                },
            )
        }
    }
}
