/*
 * Handles the choice of a transfer template. It shows the sending label, resolves the sender
 * account (fetching pockets when none was passed), then loads transfer info and validates the
 * template's IBAN in parallel. The owner then applies the result, and the code navigates to the
 * overview or the amount screen. Shared state lives in the owner's LiveData fields. Failures post
 * an error label to errorLiveData, and the finally block clears the sending label on every exit,
 * early returns included.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.exceptions.HttpErrorException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.data.IbanError
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber
import java.io.IOException

/**
 * Handles a selected template: resolves the sender account, validates the template's IBAN
 * and navigates to the amount or overview screen.
 */
internal class TemplateSelectionIbanCheck(
    private val owner: TransactionTemplateListViewModel,
    private val selectedTransfer: MoneyTransferSenderAccountData?,
    private val templateId: String
) {
    @Suppress("SwallowedException")
    suspend fun invoke(scope: CoroutineScope) {
        owner.sendLabelLiveData.setValueOnMainThread(true)

        try {
            TrackTemplateSelected(owner)

            val transfer = selectedTransfer ?: run {
                val accounts = owner.moneyTransferRepository.fetchPockets(isForMoneyTransfer = true)
                // Falls back to the first account when the selected id is not in the list; an
                // empty list throws, and the generic catch turns that into the validation error
                // label.
                val account = accounts.find { it.accountNumber == owner.selectedAccountId } ?: accounts.first()
                owner.selectedAccountLiveData.setValueOnMainThread(ConsumableValue(account))
                owner.accountsLiveData.setValueOnMainThread(ConsumableValue(accounts))
                account
            }

            // An unknown template id or unloaded templates ends quietly without any message.
            val template = owner.templates?.find { it.uuid == templateId } ?: return

            // Both jobs start before either is awaited, so they run concurrently in the given
            // scope.
            val loadInfoDeferred = scope.async { LoadTransferInfoLambda(owner, transfer).invoke() }
            val validateDeferred = scope.async { ValidateIbanLambda(owner, template).invoke() }

            val transferInfo = loadInfoDeferred.await()
            // A null validator ends here without navigation or an error label.
            val validator = validateDeferred.await() ?: return

            owner.handleValidationResult(template, transferInfo, validator)

            // Reading the amount marks the consumable value as handled
            val amount = owner.stateLiveData.value?.let { value ->
                value.hasBeenHandled = true
                value.content
            }
            // A stored amount other than zero skips amount entry: 25.0 leads to the overview,
            // while 0.0 or no value leads to the amount screen.
            if (amount != null &&
                owner.stateLiveData.value?.let { value ->
                    value.hasBeenHandled = true
                    value.content
                } != 0.0
            ) {
                // MoneyTransfer is the default when no transfer type has been set.
                val transferType = owner.transferTypeLiveData.value ?: TransferType.MoneyTransfer
                owner.paymentNavigationDelegate.navigateToMoneyTransferOverviewFromTemplate(transferType)
            } else {
                owner.paymentNavigationDelegate.navigateToMoneyTransferAmountFromTemplate()
            }
        } catch (error: HttpErrorException) {
            val type = object : TypeToken<IbanError>() {}.type
            // A failure to read the error body is logged and yields no IbanError, so the generic
            // label is used.
            val ibanError = try {
                Gson().fromJson<IbanError>(error.responseBody?.string().orEmpty(), type)
            } catch (e: IOException) {
                Timber.e(e)
                null
            } catch (e: JsonSyntaxException) {
                val errorMessage = e.message
                // Only a Gson failure with this message counts as no IbanError. Any other syntax
                // error is rethrown from this catch block, so the Exception handler below does not
                // see it, though finally still runs.
                if (errorMessage != null &&
                    errorMessage.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path", false)
                ) {
                    null
                } else {
                    throw e
                }
            }

            val response = ibanError?.errorResponse
            val ibanErrorType = response?.ibanError
            // The IBAN error type supplies a specific message when the body parsed; otherwise the
            // generic validation text is shown.
            val label = if (ibanErrorType != null) {
                ibanErrorType.message(owner.app, null)
            } else {
                owner.app.getString(de.c24.bankapp.R.string.iban_validation_error)
            }

            AccountScreenUtils.logInfo(
                owner,
                """[MoneyTransferTemplateListViewModel]
                onTemplateSelected. Iban validation failed: ${response?.ibanError}
                    """.trimIndent()
            )
            owner.errorLiveData.postValue(ConsumableValue(label))
        } catch (error: Exception) {
            AccountScreenUtils.logInfo(
                owner,
                "[MoneyTransferTemplateListViewModel] onTemplateSelected${error.message}"
            )
            owner.errorLiveData.postValue(ConsumableValue(owner.app.getString(de.c24.bankapp.R.string.iban_validation_error)))
        } finally {
            owner.sendLabelLiveData.setValueOnMainThread(false)
        }
    }
}
