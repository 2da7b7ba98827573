/*
 * Drives the review screen for a pending payment that needs strong customer authentication, and
 * lets the user confirm it. onCreate reads the reference and entry point from the fragment
 * arguments, starts date validation and loads the overview. applyPaymentData turns a loaded
 * StrongCustomerAuthenticationEntity into a FinapiPaymentSCA in mutableOverviewState. It also
 * fills the inherited LiveData fields with texts chosen by the payment's frequency.
 * confirmScaProcessing sends the confirmation through the repository and navigates on success, and
 * it maps an already-processed error to a dialog. The three verification callbacks only record
 * tracking events.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.CreditorAccount
import de.talrato.c24.base.data.banking.sca.Participant
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.sca.data.FinapiPaymentSCA
import de.talrato.c24.sca.data.StrongCustomerAuthenticationBase
import de.talrato.c24.sca.navigation.ScaNavigator
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse
import de.talrato.c24.sca.pages.base.overview.viewmodel.OverviewViewModel
import de.talrato.c24.sca.pages.finapi.overview.FinapiScaOverviewFragmentArgs
import java.io.IOException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The repository is kept as a private field for confirmScaProcessing and is also handed to the
 * base class, while scaNavigationDelegate is used here for the move to the confirmation screen.
 */
class FinapiOverviewViewModel(
    app: Application,
    private val strongCustomerAuthenticationRepository: ScaRepository,
    navigationDelegate: AppNavigator,
    val scaNavigationDelegate: ScaNavigator,
    val crashUtils: CrashReporter
) : OverviewViewModel(app, strongCustomerAuthenticationRepository, navigationDelegate) {
    override var trackingScreen: String = "scaPSD2"
    /**
     * Replaced wholesale on each applyPaymentData call, never mutated in place.
     */
    val mutableOverviewState = MutableLiveData<StrongCustomerAuthenticationBase>()

    /**
     * Only read here, passed along unchanged to skipToFinapiScaConfirmation, so it must be set
     * before confirmation if that screen needs it.
     */
    var sessionId: String? = null

    var scaCompleted = false

    /**
     * Writes LiveData through .value, so it must run on the main thread. Every text field below
     * gets its single, scheduled and periodic variants in that order from selectFrequencyText.
     */
    fun applyPaymentData(overviewData: StrongCustomerAuthenticationEntity) {
        scaCompleted = true
        isRetryAllowed = true

        // The raw amount string stays in the overview state; this numeric copy is null when the
        // string does not parse, e.g. "12.50" gives 12.5 but "12,50" gives null.
        amount = overviewData.amount?.let { it.toDoubleOrNull() }
        // True for any non-null frequency other than ONCE, which includes NONE.
        isSubmitted = overviewData.frequency != null && overviewData.frequency != Frequency.ONCE

        // Stays null when the entity has no start date or it cannot be parsed.
        val startDate =
            overviewData.startDate?.parseDateLenient()?.formatDateDotted()
        // An absent or unparseable end date falls back to the localized "not set" text, so endDate
        // is never null.
        val endDate = overviewData.endDate?.parseDateLenient()?.formatDateDotted()
            ?: app.getString(R.string.sca_overview_end_date_not_set)

        // The casts require amount, currency, tppName, creditorAccount, merchant, message and a
        // parseable creationDate; a null there throws instead of building the state. A missing
        // sender yields a Participant with three empty strings.
        mutableOverviewState.value = FinapiPaymentSCA(
            amount = overviewData.amount as String,
            currency = overviewData.currency as String,
            type = SCAType.Payment,
            startDate = startDate,
            endDate = endDate,
            frequency = overviewData.frequency,
            tppName = overviewData.tppName as String,
            creditorAccount = overviewData.creditorAccount as CreditorAccount,
            merchant = overviewData.merchant as String,
            message = overviewData.message as String,
            reference = overviewData.reference,
            creationDate = overviewData.creationDate?.parseDateLenient()?.formatDateDotted() as String,
            sender = overviewData.sender.let { sender ->
                Participant(
                    name = sender?.name.orEmpty(),
                    iban = sender?.iban.orEmpty(),
                    bic = sender?.bic.orEmpty()
                )
            }
        )

        // pinErrorState receives the toolbar titles for the three frequency kinds.
        pinErrorState.value = selectFrequencyText(
            app.getString(R.string.sca_toolbar_title_payment_single),
            app.getString(R.string.sca_toolbar_title_payment_scheduled),
            app.getString(R.string.sca_toolbar_title_payment_periodic)
        )

        pinFieldVisible.value = selectFrequencyText(
            app.getString(R.string.sca_overview_title_payment_single),
            app.getString(R.string.sca_overview_title_payment_scheduled),
            app.getString(R.string.sca_overview_title_payment_periodic)
        )

        val tpp = overviewData.tppName
        // A null or blank TPP name picks the default card texts; otherwise the name is inserted
        // into the with-TPP variants.
        nextButtonEnabled.value =
            if (tpp.isNullOrBlank()) {
                selectFrequencyText(
                    app.getString(R.string.sca_overview_card_text_payment_finapi_single_default),
                    app.getString(R.string.sca_overview_card_text_payment_finapi_scheduled_default),
                    app.getString(R.string.sca_overview_card_text_payment_finapi_periodic_default)
                )
            } else {
                selectFrequencyText(
                    app.getString(R.string.sca_overview_card_text_payment_finapi_single_with_tpp, tpp),
                    app.getString(R.string.sca_overview_card_text_payment_finapi_scheduled_with_tpp, tpp),
                    app.getString(R.string.sca_overview_card_text_payment_finapi_periodic_with_tpp, tpp)
                )
            }

        // Scheduled payments reuse the single-payment frequency title.
        descriptionText.value = selectFrequencyText(
            app.getString(R.string.sca_overview_frequency_title_single),
            app.getString(R.string.sca_overview_frequency_title_single),
            app.getString(R.string.sca_overview_frequency_title_periodic)
        )

        // For single and scheduled payments this is the start date; for periodic ones it is the
        // frequency's label resource, or null when frequency is null.
        successEvent.value = selectFrequencyText(
            startDate,
            startDate,
            overviewData.frequency?.let { app.getString(it.value) }
        )

        dismissEvent.value = startDate
        resendEvent.value = endDate
        // Unlike isSubmitted, NONE counts here as not recurring: frequency NONE gives isSubmitted
        // true but this value false, while MONTHLY-style values give true for both.
        failureEvent.value = overviewData.frequency != null
                && overviewData.frequency != Frequency.NONE
                && overviewData.frequency != Frequency.ONCE
        sourceState.value = selectFrequencyText(
            app.getString(R.string.sca_overview_accept_payment_button_text_single),
            app.getString(R.string.sca_overview_accept_payment_button_text_scheduled),
            app.getString(R.string.sca_overview_accept_payment_button_text_periodic)
        )
        headerText.value = selectFrequencyText(
            app.getString(R.string.sca_overview_abort_payment_button_text_single),
            app.getString(R.string.sca_overview_abort_payment_button_text_scheduled),
            app.getString(R.string.sca_overview_abort_payment_button_text_periodic)
        )
    }

    /**
     * Suspends for the repository call, so callers must launch it in a coroutine. Exceptions other
     * than BaseResponseException escape to the caller.
     */
    suspend fun confirmScaProcessing() {
        try {
            // Raised for the whole request and reset in the finally block even when an exception
            // propagates.
            buttonLabel.value = true
            try {
                // Navigation happens only on a true result; false leaves the screen unchanged
                // without any message.
                if (strongCustomerAuthenticationRepository.confirmSca(reference, scaSource)) {
                    scaNavigationDelegate.skipToFinapiScaConfirmation(entryPoint, sessionId, scaSource, scaType)
                }
            } catch (error: BaseResponseException) {
                // The anonymous TypeToken subclass captures the type for Gson.
                val type = object : TypeToken<SCAErrorResponse>() {}.type
                var errorResponse: SCAErrorResponse? = null
                try {
                    // A missing response body is parsed as an empty string rather than skipped.
                    errorResponse = GsonInstrumentation.fromJson<SCAErrorResponse>(
                        Gson(),
                        error.responseBody?.string() ?: "",
                        type
                    )
                } catch (exception: IOException) {
                    // After a logged read failure errorResponse stays null, so no dialog follows.
                    Timber.e(exception)
                } catch (exception: JsonSyntaxException) {
                    // A plain string body is not an error object and is ignored
                    val message = exception.message
                    // Any other JSON syntax error is rethrown and leaves the method after the
                    // finally block runs.
                    if (message == null ||
                        !message.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path", false)
                    ) {
                        throw exception
                    }
                }
                val errors = errorResponse?.errors?.scaConfirmation
                // Only the SCA_ALREADY_PROCESSED code in scaConfirmation produces a dialog; other
                // error codes end silently.
                if (errors != null && errors.contains("SCA_ALREADY_PROCESSED")) {
                    mutableShowSimpleAlertDialog.value = ConsumableValue(
                        DialogData(
                            title = app.getString(R.string.sca_dialog_sca_processed_title),
                            message = app.getString(R.string.sca_dialog_sca_processed_text),
                            positiveButton = app.getString(R.string.dialog_ok),
                            positiveCtaCallback = launchNavigateToOverview()
                        )
                    )
                }
            }
        } finally {
            buttonLabel.value = false
        }
    }

    /**
     * Records the close event under the finAPI SCA tracking category.
     */
    override fun onVerificationSuccess() {
        tracker.trackMatomoEvent(
            category = "finapiSCA",
            action = "closed",
            name = "scaFinapiClose"
        )
    }

    /**
     * Records that the user chose to reject.
     */
    override fun onVerificationFailure() {
        tracker.trackMatomoEvent(
            category = "finapiSCA",
            action = "click",
            name = "scaFinapiRejectYes"
        )
    }

    /**
     * Records that the user withdrew the rejection.
     */
    override fun onVerificationCancelled() {
        tracker.trackMatomoEvent(
            category = "finapiSCA",
            action = "click",
            name = "scaFinapiRejectNo"
        )
    }

    /**
     * Gives the base class's reload hook the same path as the initial load.
     */
    override fun loadScaOverview() = loadOverview()

    fun loadOverview() {
        viewModelScope.launch {
            // Loads the SCA and fills the overview state of its type; see loadOverviewData.
            loadOverviewData()
        }
    }

    /**
     * reference and entryPoint are set before any coroutine is launched, so both validateDates and
     * the overview load see them.
     */
    override fun onCreate(arguments: Bundle) {
        val args = FinapiScaOverviewFragmentArgs.fromBundle(arguments)
        reference = args.reference
        entryPoint = args.entryPoint

        // Runs in its own coroutine, independent of the overview load started right after.
        viewModelScope.launch {
            validateDates(args)
        }

        loadOverview()
    }
}
