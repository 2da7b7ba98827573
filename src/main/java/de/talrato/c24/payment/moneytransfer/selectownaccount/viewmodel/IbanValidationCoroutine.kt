/*
 * Checks a money transfer by handing it to the view model's external or own-transfer processing,
 * and turns an HTTP error response into a user-facing message. run raises the loading flag first
 * and lowers it in finally. The flag therefore resets after success, an early return, a handled
 * error or a rethrown exception. Only HttpErrorException is caught. Its body is parsed as an
 * IbanError JSON object, and the status inside picks the message, with a generic string resource
 * as fallback.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.HttpErrorException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.IbanError
import de.talrato.c24.payment.moneytransfer.data.IbanErrorResponse
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.enums.IbanErrorEnum
import java.io.IOException
import kotlin.text.contains
import kotlin.text.trimIndent
import timber.log.Timber

class IbanValidationCoroutine(
    private val viewModel: SelectOwnAccountViewModel,
    private val input: MoneyTransferData
) {
    suspend fun run() {
        try {
            viewModel.loadingLiveData.setValueOnMainThread(true)
            val ownAccount = input.senderAccountData
            val receiver: MoneyTransferReceiverAccountData? = input.receiverAccountData

            // Without both accounts nothing is processed; the finally block still clears the
            // loading flag.
            if (ownAccount == null || receiver == null) return

            // The external path runs only when neither account is internal; if either one is
            // internal, the own-transfer path handles the transfer.
            when {
                !receiver.isInternal && !ownAccount.isInternal -> {
                    viewModel.processExternalTransfer(input, ownAccount, receiver)
                }
                else -> {
                    viewModel.processOwnTransfer(input, ownAccount, receiver)
                }
            }

        } catch (exception: HttpErrorException) {
            val ibanErrorDataType =
                object : TypeToken<IbanError>() {}.type
            val ibanError: IbanError? = try {
                val value: IbanError? =
                    GsonInstrumentation.fromJson(
                        Gson(),
                        exception.responseBody?.string() ?: "",
                        ibanErrorDataType
                    )
                value
            } catch (e: IOException) {
                Timber.e(e)
                null
            } catch (ex: JsonSyntaxException) {
                // A body that is a JSON string rather than an object yields no parsed error, so
                // the generic message is shown. Any other syntax error is rethrown, leaving the
                // catch block without posting an error.
                if (ex.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                    null
                } else {
                    throw ex
                }
            }
            val error: IbanErrorResponse? = ibanError?.errorResponse
            val status: IbanErrorEnum? = error?.ibanError
            // A missing response or missing status both fall back to the generic validation
            // message; otherwise the status builds its message with the transfer's note.
            val errorData = if (error == null || status == null) {
                viewModel.app.getString(R.string.iban_validation_error)
            } else {
                status.message(viewModel.app, input.note)
            }
            viewModel.errorLiveData.value = ConsumableValue(errorData)
            viewModel.logInfo(
                """MoneyTransferSelectOwnAccountViewModel:
                    nextButtonClicked
                    IbanException occurred with message -> ${exception.message}
                """.trimIndent()
            )
        } finally {
            viewModel.loadingLiveData.setValueOnMainThread(false)
        }
    }
}
