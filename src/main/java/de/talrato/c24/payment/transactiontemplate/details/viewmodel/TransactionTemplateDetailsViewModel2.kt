/*
 * Runs the transaction template details screen on top of its base view model. onCreate reads the
 * navigation arguments, marks whether a template uuid was passed and starts loading.
 * submitTemplate then uses the template held in requestState to decide between updating it and
 * creating a new one. deleteTransactionTemplate starts a delete run. Loading and deleting both run
 * in viewModelScope.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager.AutoSuggestItemFactory
import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutosuggestRepository
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateResponseException
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateDetailsFragmentArgs
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest
import kotlinx.coroutines.launch

/**
 * Every constructor argument goes straight to the base class. This subclass adds the LiveData
 * fields and the wiring for creating, updating and deleting templates.
 */
class TransactionTemplateDetailsViewModel2(
    app: Application,
    transactionTemplateRepository: TransactionTemplateRepository,
    ibanRepository: IbanValidator,
    autoSuggestRepository: AutosuggestRepository,
    autoSuggestDataManager: AutoSuggestItemFactory,
    navigationDelegate: AppNavigator
) : TransactionTemplateDetailsViewModel(
    app, transactionTemplateRepository, ibanRepository, autoSuggestRepository, autoSuggestDataManager, navigationDelegate
) {
    /**
     * True when the navigation arguments carry no uuid, false otherwise, and set on each onCreate.
     */
    val isNewTemplate = MutableLiveData<Boolean>()

    /**
     * Holds the template being edited. If this is null or was never set, submitTemplate treats the
     * submit as a request to create a new template.
     */
    val requestState = MutableLiveData<ConsumableValue<TransactionTemplateEntity?>>()
    /** The loaded template's purpose text. */
    val errorState = MutableLiveData<ConsumableValue<String>>()
    /** Whether the delete button shows (ScreenModeObserver sets it). */
    val successState = MutableLiveData<ConsumableValue<Boolean>>()
    /** The delete confirmation dialog; its OK deletes the template. */
    val loadingState3 = MutableLiveData<ConsumableValue<DialogData>>()

    val dismissState = MutableLiveData<Boolean>()

    /**
     * A null recipient or iban becomes an empty string, while amount and purpose pass through
     * unchanged and may be null.
     */
    override suspend fun submitTemplate(
        recipient: String?,
        iban: String?,
        amount: String?,
        purpose: String?
    ) {
        val template = requestState.value?.value
        // A template being present means edit mode, so the template is updated under its own uuid
        // instead of being created again.
        if (template != null) {
            saveTemplate(
                templateUuid = template.uuid,
                request = TransactionTemplateRequest(
                    recipient = recipient.orEmpty(),
                    iban = iban.orEmpty(),
                    amount = amount,
                    purpose = purpose
                )
            )
        } else {
            // No loaded template: a new one is created
            submitTemplateRequest(
                TransactionTemplateRequest(
                    recipient = recipient.orEmpty(),
                    iban = iban.orEmpty(),
                    amount = amount,
                    purpose = purpose
                )
            )
        }
    }

    private suspend fun saveTemplate(templateUuid: String, request: TransactionTemplateRequest) {
        try {
            // updateTemplate can fail in two ways. A false result shows the generic save error
            // dialog, and a TransactionTemplateResponseException goes to handleSaveResponse. Any
            // other exception is not caught here and propagates to the caller.
            val success = transactionTemplateRepository.updateTemplate(request, templateUuid)
            if (success)
                showSuccessMessage(app.getString(R.string.transaction_template_update_success_message))
            else showSaveErrorDialog()

        } catch (transactionTemplateResponseException: TransactionTemplateResponseException) {
            handleSaveResponse(transactionTemplateResponseException)
        }
    }

    /** Deletes the loaded template (the delete dialog's OK). */
    fun deleteTransactionTemplate() {
        // The delete work is a coroutine object that receives this view model and is invoked right
        // away inside viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { DeleteTemplateCoroutine(this@TransactionTemplateDetailsViewModel2)() }
    }

    override fun onCreate(args: Bundle) {
        val safeArgs = TransactionTemplateDetailsFragmentArgs.fromBundle(args)
        // For example, arguments with a null uuid give isNewTemplate = true, and any uuid string
        // gives false.
        isNewTemplate.value = (safeArgs.uuid == null)
        // Loading runs asynchronously, so isNewTemplate is already set before any loaded data
        // arrives.
        viewModelScope.launch { LoadTemplateCoroutine(safeArgs, this@TransactionTemplateDetailsViewModel2)() }
    }

}
