/*
 * Checks a transaction template form and submits it once every check passes. Checks run in a fixed
 * order: recipient name, IBAN, amount, then purpose. Each failure writes a message to one
 * view-model LiveData and stops, so later fields keep whatever message they already had. When all
 * checks pass, the IBAN is validated remotely and the template submitted while loadingState is
 * raised. An HTTP error response is turned into a message by handleIbanError.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.c24.bankapp.R
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.HttpErrorException
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.payment.moneytransfer.data.IbanError
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.io.IOException

/**
 * Holds the raw form values. The job is invoked as a suspend function with a coroutine scope,
 * which invoke does not use.
 */
class IbanValidationJob(
    private val rawIban: CharSequence?,
    private val amount: Double?,
    private val viewModel: TransactionTemplateDetailsViewModel,
    private val recipientName: CharSequence?,
    private val purpose: CharSequence?,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(rawIban: CharSequence?, amount: Double?, viewModel: TransactionTemplateDetailsViewModel, recipientName: CharSequence?, purpose: CharSequence?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(rawIban, amount, viewModel, recipientName, purpose)


    override suspend fun invoke(scope: CoroutineScope) {
        // Spaces are stripped and null becomes empty, so "DE12 3456 7890" is checked as
        // "DE1234567890".
        val ibanValue = rawIban?.toString()?.replace(" ", "") ?: ""
        // The Double becomes its string form, so 12.5 gives "12.5". Null stays null and only
        // clears the amount message below.
        val amountValue = amount?.toString()

        // isBlank also catches whitespace-only names such as "   ".
        if (recipientName.isNullOrEmpty() || recipientName.isBlank()) {
            viewModel.ibanHint.value = viewModel.app.getString(R.string.money_transfer_start_name_empty_error)
            return
        } else {
            if (!TextValidator.nameRegex.matches(recipientName)) {
                viewModel.ibanHint.value = viewModel.app.getString(R.string.money_transfer_text_format_error)
                return
            } else {
                viewModel.ibanHint.value = null
            }
        }
        when {
            ibanValue.isBlank() -> {
                viewModel.purposeHint.value = viewModel.app.getString(R.string.money_transfer_start_iban_empty_error)
                return
            }
            !TextValidator.isValidCode(ibanValue) -> {
                viewModel.purposeHint.value = viewModel.app.getString(R.string.iban_validation_error)
                return
            }
            // This check runs only after isValidCode accepts the value. A 12-character value such
            // as "DE1234567890" still gets the length error, since at least 15 characters are
            // required.
            ibanValue.length < 15 -> {
                viewModel.purposeHint.value = viewModel.app.getString(R.string.iban_validation_length_error)
                return
            }
            else -> viewModel.purposeHint.value = null
        }

        when {
            amountValue.isNullOrEmpty() -> viewModel.ibanError.value = null
            amountValue.contains("//") -> {
                viewModel.ibanError.value = viewModel.app.getString(R.string.money_transfer_text_double_slash_error)
                return
            }
            !TextValidator.isLettersOnly(amountValue) -> {
                viewModel.ibanError.value = viewModel.app.getString(R.string.money_transfer_text_format_error)
                return
            }
            else -> viewModel.ibanError.value = null
        }

        when {
            // Purpose is optional, so an empty one just clears recipientError.
            purpose.isNullOrEmpty() -> viewModel.recipientError.value = null
            !TextValidator.isLettersOnly(purpose) -> {
                viewModel.recipientError.value = viewModel.app.getString(R.string.money_transfer_text_format_error)
                return
            }
            else -> viewModel.recipientError.value = null
        }

        // Only HttpErrorException is caught, and any other failure from validate or submitTemplate
        // propagates. The finally block still lowers loadingState in every case.
        try {
            viewModel.loadingState.setValueOnMainThread(true)
            viewModel.ibanRepository.validate(ibanValue)
            // Reached only when validate returns without throwing. A null purpose is sent as an
            // empty string, while a null amount is passed on as null.
            viewModel.submitTemplate(
                recipientName.toString(),
                ibanValue,
                amountValue,
                purpose?.toString() ?: "",
            )
        } catch (e: HttpErrorException) {
            handleIbanError(e)
        } finally {
            viewModel.loadingState.setValueOnMainThread(false)
        }
    }

    /**
     * Parses the error body into IbanError and shows the matching message in purposeHint.
     */
    private fun handleIbanError(e: BaseResponseException) {
        val errorType = IbanErrorTypeToken().type
        val ibanError: IbanError? = try {
            val gson = Gson()
            var json = ""
            // With no response body, json stays empty. Gson returns null for empty input, which
            // leads to the generic message below.
            e.responseBody?.let {
                json = it.string()
            }
            gson.fromJson<IbanError>(json, errorType)
        } catch (ex: IOException) {
            Timber.e(ex)
            null
        } catch (jsonSyntaxException: JsonSyntaxException) {
            // A body that is a bare JSON string rather than an object is mapped to null. Any other
            // syntax error is rethrown to the caller.
            if (jsonSyntaxException.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                null
            } else {
                throw jsonSyntaxException
            }
        }
        val errorResponse = ibanError?.errorResponse
        val ibanErrorEnum = errorResponse?.ibanError
        // Falls back to the generic IBAN error when the body lacked errorResponse or its ibanError
        // value.
        val message = if (errorResponse == null || ibanErrorEnum == null) {
            viewModel.app.getString(R.string.iban_validation_error)
        } else {
            ibanErrorEnum.message(viewModel.app, null)
        }
        // postValue queues the update onto the main thread instead of setting it directly.
        viewModel.purposeHint.postValue(message)
        viewModel.logInfo("[AbstractTemplateDetailsViewModel] Iban validation exception ${errorResponse?.ibanError}]")
    }
}
