/*
 * Checks the receiver name and IBAN from the money transfer start screen, asks the IBAN repository
 * to validate the IBAN, and then navigates onward. The local checks run in a fixed order and stop
 * at the first failure, putting the message in nameErrorLiveData or infoEvent. While the remote
 * call runs, sendLabelLiveData is true, and the finally block sets it back. HTTP errors are parsed
 * into IbanError to choose a message, and other failures are only logged or reported.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.exceptions.HttpErrorException
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.payment.moneytransfer.data.IbanError
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import java.io.IOException
import java.util.concurrent.CancellationException
import timber.log.Timber

internal suspend fun MoneyTransferStartViewModel.validateIban(
    moneyTransferData: MoneyTransferData,
    receiverNameInput: CharSequence?,
    receiverIban: CharSequence?
) {
    // Tracking runs before any check, so every continue click is counted, even when the input is
    // rejected.
    transferTypeLiveData.value?.also {
        when (it) {
            TransferType.MoneyTransfer ->
                tracker.trackMatomoEvent("CreateCreditTransferIBAN", "click", "buttonContinue")
            TransferType.ScheduledCreditTransfer ->
                tracker.trackMatomoEvent("createScheduledCreditTransferIBAN", "click", "buttonContinue")
            TransferType.PlannedTransaction ->
                tracker.trackMatomoEvent("createStandingOrderIBAN", "click", "buttonContinue")
        }
    }
    // A name error stops the method before the IBAN is checked, so only one problem is reported at
    // a time.
    if (receiverNameInput.isNullOrBlank()) {
        nameErrorLiveData.setValue(app.getString(R.string.money_transfer_start_name_empty_error))
        return
    }
    if (!TextValidator.nameRegex.matches(receiverNameInput)) {
        nameErrorLiveData.setValue(app.getString(R.string.money_transfer_text_format_error))
        return
    } else {
        nameErrorLiveData.setValue(null)
    }

    val senderIban = moneyTransferData.senderAccountData?.iban

    // Spaces are removed before the checks, so "DE12 3456" is checked as "DE123456".
    val receiverIbanText = receiverIban?.toString()?.replace(" ", "")
    if (receiverIbanText.isNullOrEmpty()) {
        infoEvent.setValue(app.getString(R.string.money_transfer_start_iban_empty_error))
        return
    } else if (!TextValidator.isValidCode(receiverIbanText)) {
        infoEvent.setValue(app.getString(R.string.iban_validation_error))
        return
    } else if (receiverIbanText.length < 15) {
        infoEvent.setValue(app.getString(R.string.iban_validation_length_error))
        return
    } else if (senderIban == receiverIbanText) {
        infoEvent.setValue(app.getString(R.string.iban_validation_own_iban_error))
        return
    } else {
        // The info message is cleared only after every local check has passed.
        infoEvent.setValue(null)
    }

    sendLabelLiveData.setValueOnMainThread(true)

    try {
        val ibanValidationResponse = ibanRepository.validate(receiverIban.toString())

        // If the account cannot be resolved or the response is null, the problem is only logged,
        // with no message to the user and no navigation.
        if (resolveAccount(moneyTransferData.senderAccountData) && ibanValidationResponse != null) {
            updateIbanValidation(
                response = ibanValidationResponse,
                moneyTransferReceiverAccountData = moneyTransferData.receiverAccountData,
                newUserName = receiverNameInput,
                newIban = receiverIban
            )

            // opened from the overview with an amount already set: go back to it
            if (moneyTransferData.comesFromOverview && moneyTransferData.amount != 0.0) {
                navigationDelegate.popBackStackTo()
            } else if (moneyTransferData.amount == 0.0) {
                paymentNavigationDelegate.navigateToMoneyTransferAmount()
            } else {
                paymentNavigationDelegate.navigateToMoneyTransferOverviewFromStart(
                    moneyTransferData.transferType ?: TransferType.MoneyTransfer
                )
            }
        } else {
            logInfo(
                "[MoneyTransferStartViewModel] Iban validation null - " +
                        "response is null: ${ibanValidationResponse == null}\n" +
                        "${moneyTransferData.senderAccountData?.getSafeLog()}"
            )
        }
    } catch (e: HttpErrorException) {
        val type = IbanErrorTypeToken().type
        val errorResponse = try {
            // A missing body becomes an empty string, which Gson turns into null rather than an
            // object.
            GsonInstrumentation.fromJson<IbanError>(Gson(), e.responseBody?.string() ?: "", type)
        } catch (e: IOException) {
            Timber.e(e)
            null
        } catch (e: JsonSyntaxException) {
            // Only a body that is a plain string maps to null; any other syntax error is rethrown,
            // bypassing the catch blocks below and leaving the method after finally runs.
            if ("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path" in e.message.orEmpty()) {
                // A string was received when a JSON object was expected.
                // This happens when the response body is not valid JSON.
                null
            } else {
                // Any other syntax error is not handled here
                throw e
            }
        }

        // If any part of the parsed error is missing, the generic IBAN validation message is
        // shown.
        val errorMessage = errorResponse
            ?.errorResponse
            ?.ibanError
            ?.message(app, moneyTransferData.note)
            ?: app.getString(R.string.iban_validation_error)

        // postValue is used because this path may run off the main thread.
        infoEvent.postValue(errorMessage)

        logInfo("[MoneyTransferStartViewModel] Iban validation exception ${errorResponse?.errorResponse?.ibanError}]")
    } catch (e: CancellationException) {
        // cancelled: leave without reporting
    } catch (e: Exception) {
        logInfo("[MoneyTransferStartViewModel] catch any Exception")
        // Unexpected failures go to crash reporting without any message to the user.
        crashReporting.reportThrowable(e)
    } finally {
        // Runs on success, failure and cancellation, so the label always returns to false.
        sendLabelLiveData.setValueOnMainThread(false)
    }
}
