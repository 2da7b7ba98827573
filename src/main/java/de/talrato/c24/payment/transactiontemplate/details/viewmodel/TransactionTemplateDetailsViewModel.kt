/*
 * Base view model for the transaction template details screen: it holds the LiveData the screen
 * observes for hints, errors, dialogs, loading and finishing, and leaves submitTemplate to
 * subclasses. submitTemplateRequest sends a create request and routes the result to
 * showSuccessMessage, to showSaveErrorDialog or, on a response exception, to handleSaveResponse,
 * which parses the error body to choose a dialog. showSuccessMessage later clears the message and
 * fires finishEvent. At construction the view model starts collecting saved templates into
 * suggestions and sets the enabled amount hint.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.featureStateLiveData
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.iban.IbanValidator
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager.AutoSuggestItemFactory
import de.talrato.c24.payment.moneytransfer.start.autosuggest.repository.AutosuggestRepository
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateDto
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateError
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateRepository
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateResponseException
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

abstract class TransactionTemplateDetailsViewModel(
    app: Application,
    val transactionTemplateRepository: TransactionTemplateRepository,
    val ibanRepository: IbanValidator,
    val autoSuggestRepository: AutosuggestRepository,
    val autoSuggestDataManager: AutoSuggestItemFactory,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    @JvmField var nameHintText: CharSequence? = null
    @JvmField var amountHintText: CharSequence? = null

    val nameHint = MutableLiveData<ConsumableValue<String>>()
    val amountHint = MutableLiveData<ConsumableValue<String>>()
    val recipientHint = MutableLiveData<ConsumableValue<String>>()
    val ibanHint = MutableLiveData<String?>()
    val amountHintState = MutableLiveData<ConsumableValue<String>>()
    val purposeHint = MutableLiveData<String?>()
    val ibanError = MutableLiveData<String?>()
    val recipientError = MutableLiveData<String?>()
    val amountError = MutableLiveData<ConsumableValue<String>>()
    val purposeError = MutableLiveData<ConsumableValue<String>>()

    val successMessage = MutableLiveData<ConsumableValue<String>>()
    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()
    val loadingState = MutableLiveData<Boolean>()

    /** Recipient and IBAN of the chosen suggestion (AutoSuggestListener sets them). */
    val templateSaved = MutableLiveData<ConsumableValue<String>>()
    val templateDeleted = MutableLiveData<ConsumableValue<String>>()
    val saveEnabled = MutableLiveData<Boolean>()
    /** The autosuggest rows for the typed name (SuggestionFilterJob sets them). */
    private val _navigationTarget = MediatorLiveData<List<DiffItem>>()
    val navigationTarget = _navigationTarget
    private val _finishEvent = MutableLiveData<ConsumableValue<Unit>>()
    val finishEvent = _finishEvent
    /** Whether saving is possible: a name and an amount hint text are entered (InputTextWatcher). */
    val finishEventState = MutableLiveData<Boolean>()
    val autoSuggestFeature = featureStateLiveData(
        FeatureEnum.AutoSuggest
    )
    /**
     * Replaced by each list the templates flow emits; a null emission is stored as an empty list.
     */
    var suggestions = listOf<Any>()

    /**
     * Save details of template
     */
    abstract suspend fun submitTemplate(
        templateId: String?,
        templateName: String?,
        templateRecipient: String?,
        templateIban: String?
    )

    /**
     * loadingState is true while the create request runs and is reset in finally, so it also
     * clears when an exception other than TransactionTemplateResponseException propagates to the
     * caller.
     */
    suspend fun submitTemplateRequest(request: TransactionTemplateRequest) {
        try {
            loadingState.setValueOnMainThread(true)
            val transactionTemplate = transactionTemplateRepository.createTemplate(request)

            // A null result from createTemplate is treated as a failed save.
            if (transactionTemplate != null) {
                showSuccessMessage(
                    getApp().getString(
                        R.string.transaction_template_create_success_message
                    )
                )
            } else {
                showSaveErrorDialog()
            }
        } catch (e: TransactionTemplateResponseException) {
            handleSaveResponse(e)
        } finally {
            loadingState.setValueOnMainThread(false)
        }
    }

    /**
     * Chooses the dialog for a rejected save from the error body: the duplicate dialog when its
     * errors contain DuplicateError, otherwise the generic save error dialog.
     */
    fun handleSaveResponse(exception: TransactionTemplateResponseException) {
        val type = object : TypeToken<TransactionTemplateDto>() {}.type
        var response: TransactionTemplateDto?

        try {
            // Reading the body with string() may throw IOException, handled below as no response;
            // a missing body becomes an empty string, which Gson turns into null.
            response = Gson().fromJson<TransactionTemplateDto?>(
                exception.responseBody?.string() ?: "", type
            )
        } catch (e: IOException) {
            Timber.e(e)
            response = null
        } catch (e: JsonSyntaxException) {
            // a body that is a plain string instead of an error object carries no errors
            val message = e.message
            // Only this exact parser message is treated as no response; any other
            // JsonSyntaxException is rethrown out of handleSaveResponse and so also out of the
            // catch block in submitTemplateRequest.
            if (message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                response = null
            } else throw e
        }

        // check if there is a response with errors
        val errors = response?.errors
        // When the body parsed to null or carries no error list, neither dialog is shown.
        if (errors != null) {
            // if a duplicate error occur handle with duplicate error title in dialog else show save error
            if (errors.contains(TransactionTemplateError.DuplicateError)) {
                val title = getApp().getString(R.string.transaction_template_duplicate_error_title)
                val message = getApp().getString(R.string.transaction_template_duplicate_error_message)
                val positiveButton = getApp().getString(R.string.dialog_close)
                // dialogEvent is assigned through value, so this has to run on the main thread, as
                // in showSaveErrorDialog.
                dialogEvent.value = ConsumableValue(
                    DialogData(
                        title = title,
                        message = message,
                        positiveButton = positiveButton
                    )
                )
            } else showSaveErrorDialog()
        }
    }


    /**
     * Marks any current hint consumed, then sets the enabled or plain hint text only if it differs
     * from the current one: asking for the enabled hint while it is already set leaves the old,
     * now consumed value in place.
     */
    fun setAmountHintEnabled(isEnabled: Boolean) {
        val value = amountHintState.value?.let {
            it.consumed = true
            it.value
        }
        val amountHintEnable = getApp().getString(R.string.transaction_template_amount_hint_enalbed)
        val amountHint = getApp().getString(R.string.transaction_template_amount_hint)
        if (isEnabled && value != amountHintEnable) {
            amountHintState.value = ConsumableValue(amountHintEnable)
        } else if (!isEnabled && value != amountHint) {
            amountHintState.value = ConsumableValue(amountHint)
        }
    }

    fun setSaveEnabled(enabled: Boolean) {
        saveEnabled.setValueOnMainThread(enabled)
    }

    fun showSaveErrorDialog() {
        val title = getApp().getString(R.string.transaction_template_error_dialog_title)
        val message = getApp().getString(R.string.transaction_template_error_dialog_message)
        val positiveButton = getApp().getString(R.string.yes)

        dialogEvent.value = ConsumableValue(
            DialogData(
                title = title,
                message = message,
                positiveButton = positiveButton
            )
        )
    }

    /**
     * Publishes the message at once; after 3000 ms in viewModelScope it replaces it with an empty
     * string and sends finishEvent. Cancelling the scope when the view model is cleared skips both
     * steps.
     */
    fun showSuccessMessage(message: String) {
        successMessage.value = ConsumableValue(message)
        viewModelScope.launch {
            delay(3000)
            successMessage.value = ConsumableValue("")
            _finishEvent.setValueOnMainThread(ConsumableValue(Unit))
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so amountHintState
     * already exists when setAmountHintEnabled reads it here. The templates flow is collected for
     * as long as viewModelScope lives.
     */
    init {
        // initialize the autosuggest flows
        autoSuggestRepository.getTemplates()
            .onEach {
                suggestions = it ?: emptyList()
            }
            .launchIn(viewModelScope)
        setAmountHintEnabled(true)
    }

}
