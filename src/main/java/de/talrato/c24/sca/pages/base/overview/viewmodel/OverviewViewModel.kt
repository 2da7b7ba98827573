/*
 * Abstract base view model holding the state that a strong customer authentication overview screen
 * observes. It keeps LiveData for titles, texts, button states and one-shot events, a StateFlow
 * for a timer, and plain fields that describe the current authentication: reference, source, type,
 * subtype and frequency. loadScaData and submitPin send a request through the repository and post
 * any non-null ScaSenderData on scaDataEvent. Subclasses supply the success, failure, cancel and
 * reload callbacks. The lateinit fields must be assigned before they are read, so reference must
 * be set before loadScaData and frequency before selectFrequencyText, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package de.talrato.c24.sca.pages.base.overview.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.postEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.data.ScaSenderData
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.sca.pages.base.data.ScaLoadState
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonui.views.TimerData
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

abstract class OverviewViewModel(
    app: Application,
    strongCustomerAuthenticationRepository: ScaRepository,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {

    /**
     * Public handle on the constructor's repository; submitPin and sendScaRequest both go through
     * it.
     */
    val repository: ScaRepository = strongCustomerAuthenticationRepository

    val titleState: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()

    val subtitleState = MutableLiveData<ConsumableValue<String>>()

    val pinErrorState: MutableLiveData<String> = MutableLiveData()

    val pinFieldVisible = MutableLiveData<String>()

    val nextButtonEnabled = MutableLiveData<String>()

    val headerText = MutableLiveData<String?>()

    val descriptionText = MutableLiveData<String>()

    val successEvent = MutableLiveData<String?>()

    val failureEvent = MutableLiveData<Boolean>()

    val dismissEvent = MutableLiveData<String?>()

    val resendEvent = MutableLiveData<String?>()

    val buttonLabel = MutableLiveData<Boolean>()

    /**
     * Starts as null; validateDateRange either sets a TimerData here or clears it back to null.
     */
    val timerState = MutableStateFlow<TimerData?>(null)

    val navigationEvent = MutableLiveData<ScaLoadState?>()

    val messageEvent = MutableLiveData<ConsumableValue<DialogData>>()

    val sourceState = MutableLiveData<String>()

    val scaDataEvent = MutableLiveData<ConsumableValue<ScaSenderData>>()

    /**
     * Read by loadScaData, so it has to be assigned before that call.
     */
    lateinit var reference: String

    var entryPoint: StrongCustomerAuthenticationEntryPoint? = null

    var sourceLabel: String? = null

    var amount: Double? = null

    var isRetryAllowed = false

    lateinit var scaSource: SCASource

    lateinit var scaType: SCAType

    lateinit var scaSubType: SCASubType

    var isSubmitted = false

    /**
     * Read by selectFrequencyText; calling that before assignment throws.
     */
    lateinit var frequency: Frequency

    fun loadScaData() {
        viewModelScope.launchSingleJob {
            // The reference is passed as the argument named scaSubType, which is the parameter of
            // sendScaRequest and not the scaSubType field.
            sendScaRequest(reference)
        }
    }

    suspend fun submitPin(pin: String?) {
        // A null PIN sends nothing, and a null answer from the repository posts nothing, so
        // observers only receive real data.
        if (pin != null) {
            repository.submitPin(pin)?.let {
                scaDataEvent.postEvent(it)
            }
        }
    }

    suspend fun sendScaRequest(scaSubType: String?) {
        // This parameter shadows the scaSubType field, so only the passed string reaches the
        // repository.
        if (scaSubType != null) {
            repository.sendScaRequest(scaSubType)?.let {
                scaDataEvent.postEvent(it)
            }
        }
    }

    /**
     * NONE returns singleText, ONCE returns onceText, and every other frequency, for example a
     * repeating one, falls to everyDateText; any of the three may be null and is returned as
     * given.
     */
    fun selectFrequencyText(singleText: String?, onceText: String?, everyDateText: String?) = when (frequency) {
        Frequency.NONE -> singleText
        Frequency.ONCE -> onceText
        else -> everyDateText
    }

    /**
     * The toolbar close of every SCA overview: records the close through onVerificationSuccess and
     * returns to the overview (NavigateToOverviewCoroutine).
     */
    fun onCloseClicked() {
        // The navigation runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launchSingleJob { NavigateToOverviewCoroutine(this@OverviewViewModel).run() }
    }

    abstract fun onVerificationSuccess()

    abstract fun onVerificationFailure()

    abstract fun onVerificationCancelled()

    /** Loads the overview of the current SCA again, e.g. after it was aborted. */
    abstract fun loadScaOverview()

    // Clears the timer when the start or end date is missing
    suspend fun validateDateRange(
        startDate: Date?,
        endDate: Date?,
        lastExecution: Date?
    ) {
        if (startDate == null || endDate == null) {
            // A missing lastExecution alone does not clear the timer; it is passed into TimerData
            // as null.
            timerState.value = null
        } else {
            val periodData = TimerData(startDate, endDate, lastExecution)

            // On a MutableStateFlow, emit sets the value without suspending, which matches the
            // direct assignment in the null branch.
            timerState.emit(periodData)
        }
    }

    // Send message event with given arguments
    fun postMessage(
        title: String?,
        message: String,
        positiveText: String,
        negativeText: String?
    ) {
        with(
            DialogData(
                title,
                message,
                positiveButton = positiveText,
                negativeButton = negativeText
            )
        ) {
            // Assigning value directly means postMessage must run on the main thread, as
            // LiveData.setValue requires; the title and the negative button may stay null.
            messageEvent.value = ConsumableValue(this)
        }
    }
}
