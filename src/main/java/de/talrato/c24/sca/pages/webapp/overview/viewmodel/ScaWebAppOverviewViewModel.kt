/*
 * Drives the overview screen for a strong customer authentication request raised from the web app.
 * onCreate stores the reference, entry point and end date from the navigation arguments, then
 * starts a load in viewModelScope. That load, run by LoadScaDataCoroutine, must leave the type,
 * subtype, frequency and the isScheduled and isSubmitted flags in place before any bind or
 * tracking code reads them. Each bind method maps the entity to a payment, update or debit-return
 * model, posts a WebAppScaData to overviewState and posts texts and dates into LiveData fields of
 * OverviewViewModel. The verification callbacks and the screen tracking turn the same flags into a
 * tracking screen id.
 */
package de.talrato.c24.sca.pages.webapp.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.CreditorAccount
import de.talrato.c24.base.data.banking.sca.Participant
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.StrongCustomerAuthenticationEntity
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.sca.data.WebAppDebitReturnSca
import de.talrato.c24.sca.data.WebAppPaymentSca
import de.talrato.c24.sca.data.WebAppUpdateSca
import de.talrato.c24.sca.navigation.ScaNavigator
import de.talrato.c24.sca.pages.base.data.ScaLoadState
import de.talrato.c24.sca.pages.base.overview.viewmodel.OverviewViewModel
import de.talrato.c24.sca.pages.webapp.overview.WebAppScaOverviewFragmentArgs
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Passes the application, repository and app navigator on to OverviewViewModel, and keeps the
 * ScaNavigator separately for scaNavigation.
 */
class ScaWebAppOverviewViewModel(
    app: Application,
    private val strongCustomerAuthenticationRepository: ScaRepository,
    navigationDelegate: AppNavigator,
    private val scaNavigationDelegate: ScaNavigator,
    val crashUtils: CrashReporter,
    val timeSynchronizer: TimeProvider
) : OverviewViewModel(
    app,
    strongCustomerAuthenticationRepository, 
    navigationDelegate) {

    /**
     * Picks the tracking screen by a fixed priority: a scheduled transfer wins over a standing
     * order, which wins over an instant payment, and anything else counts as a plain credit
     * transfer. For example, isScheduled and isSubmitted both true give
     * webAppScheduledCreditTransferSCA.
     */
    override fun onVerificationCancelled() {
        val screenFullId = when {
            isScheduled -> "webAppScheduledCreditTransferSCA"
            isSubmitted -> "webAppStandingOrderSCA"
            scaType == SCAType.Payment && scaSubType == SCASubType.InstantPayment -> "webAppInstantPaymentSCA"
            else -> "webAppCreditTransferSCA"
        }
        trackMatomoEvent(tracker, screenFullId, "click", "webAppRejectNo")
    }

    /**
     * Uses the same screen priority as onVerificationCancelled; only the click label differs, here
     * webAppRejectYes.
     */
    override fun onVerificationFailure() {
        val screenFullId = when {
            isScheduled -> "webAppScheduledCreditTransferSCA"
            isSubmitted -> "webAppStandingOrderSCA"
            scaType == SCAType.Payment && scaSubType == SCASubType.InstantPayment -> "webAppInstantPaymentSCA"
            else -> "webAppCreditTransferSCA"
        }
        trackMatomoEvent(tracker, screenFullId, "click", "webAppRejectYes")
    }

    /** The SCA navigator under the name TrackAndNavigateCoroutine uses. */
    internal val scaNavigation: ScaNavigator get() = scaNavigationDelegate

    /**
     * Starts as false, so until something sets it the scheduled branches of every screen choice
     * are skipped.
     */
    var isScheduled = false

    /** The names the overview's click listener reads: a scheduled transfer, a standing order. */
    val isScheduledCreditTransfer: Boolean get() = isScheduled
    val isStandingOrder: Boolean get() = isSubmitted

    /** The abort confirmation: posted as the base's message dialog (abort, keep). */
    fun showAbortDialog(title: String, message: String, abortText: String, keepText: String) =
        postMessage(title, message, abortText, keepText)
    /**
     * Filled in onCreate from the endDate navigation argument and null before that.
     */
    var expiryDate: Date? = null
    /**
     * Holds the recipient, amount and section-visibility data of the current request. The bind
     * methods replace it with setValue, which LiveData allows only on the main thread.
     */
    val overviewState = MutableLiveData<WebAppScaData>()

    /**
     * Uses the same screen priority as the other two verification callbacks, with the click label
     * webAppClose.
     */
    override fun onVerificationSuccess() {
        val screenFullId = when {
            isScheduled -> "webAppScheduledCreditTransferSCA"
            isSubmitted -> "webAppStandingOrderSCA"
            scaType == SCAType.Payment && scaSubType == SCASubType.InstantPayment -> "webAppInstantPaymentSCA"
            else -> "webAppCreditTransferSCA"
        }
        trackMatomoEvent(tracker, screenFullId, "click", "webAppClose")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal fun bindSinglePayment(entity: StrongCustomerAuthenticationEntity) = with(entity.toOverviewData()) {
        overviewState.setValue(
            WebAppScaData(
                receiverName = merchant,
                receiverIban = creditorAccount.iban.regroupByFourChars(),
                receiverBic = creditorAccount.bic,
                amount = amount.toDouble().formatCurrency(),
                note = message,
                isExecutionGroupVisible = true,
                isSddInformationGroupVisible = false
            )
        )
        sourceLabel = merchant
        // A single payment allows no retry. The scheduled bind sets this to true, and the update
        // and debit-return binds leave it unchanged.
        isRetryAllowed = false
        pinErrorState.setValue(app.getString(R.string.sca_toolbar_title_payment_single))
        pinFieldVisible.setValue(app.getString(R.string.sca_toolbar_title_instant_payment))
        nextButtonEnabled.setValue(app.getString(R.string.sca_overview_card_text_instant_payment_webapp))
        sourceState.setValue(app.getString(R.string.sca_overview_accept_instant_payment_button))
        headerText.setValue(app.getString(R.string.sca_overview_abort_instant_payment_button))
        descriptionText.setValue(app.getString(R.string.sca_overview_frequency_title_webapp_single))
        // Offers the start date for the first two cases and, for the third, the frequency's label,
        // read as a string resource id from Frequency.value. A null frequency gives null there.
        successEvent.setValue(selectFrequencyText(startDate, startDate, frequency?.let { app.getString(it.value) }))
        // True only for a recurring frequency: NONE or ONCE gives false, any other value gives
        // true. It reads the view model's frequency, which toOverviewData also copied into the
        // model.
        failureEvent.setValue(this@ScaWebAppOverviewViewModel.frequency != Frequency.NONE && this@ScaWebAppOverviewViewModel.frequency != Frequency.ONCE)
        dismissEvent.setValue(startDate)
    }

    /**
     * Binds a scheduled or periodic payment with the same recipient data as a single payment, but
     * allows a retry. Each text comes from selectFrequencyText, which gets its candidates in the
     * order single, scheduled, periodic, as the resource names read.
     */
    internal fun bindScheduledPayment(entity: StrongCustomerAuthenticationEntity) = with(entity.toOverviewData()) {
        overviewState.setValue(
            WebAppScaData(
                receiverName = merchant,
                receiverIban = creditorAccount.iban.regroupByFourChars(),
                receiverBic = creditorAccount.bic,
                amount = amount.toDouble().formatCurrency(),
                note = message,
                isExecutionGroupVisible = true,
                isSddInformationGroupVisible = false
            )
        )
        sourceLabel = merchant
        isRetryAllowed = true
        pinErrorState.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_toolbar_title_payment_single),
                app.getString(R.string.sca_toolbar_title_payment_scheduled),
                app.getString(R.string.sca_toolbar_title_payment_periodic)
            )
        )
        pinFieldVisible.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_overview_title_payment_single),
                app.getString(R.string.sca_overview_title_payment_scheduled),
                app.getString(R.string.sca_overview_title_payment_periodic)
            )
        )
        nextButtonEnabled.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_overview_card_text_payment_webapp_single),
                app.getString(R.string.sca_overview_card_text_payment_webapp_scheduled),
                app.getString(R.string.sca_overview_card_text_payment_webapp_periodic)
            )
        )
        sourceState.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_overview_accept_payment_button_text_single),
                app.getString(R.string.sca_overview_accept_payment_button_text_scheduled),
                app.getString(R.string.sca_overview_accept_payment_button_text_periodic)
            )
        )
        headerText.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_overview_abort_payment_button_text_single),
                app.getString(R.string.sca_overview_abort_payment_button_text_scheduled),
                app.getString(R.string.sca_overview_abort_payment_button_text_periodic)
            )
        )
        // Here the first candidate is the plain single frequency title, and the second reuses the
        // web-app single title.
        descriptionText.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_overview_frequency_title_single),
                app.getString(R.string.sca_overview_frequency_title_webapp_single),
                app.getString(R.string.sca_overview_frequency_title_periodic)
            )
        )

        successEvent.setValue(selectFrequencyText(startDate, startDate, frequency?.let { app.getString(it.value) }))
        failureEvent.setValue(this@ScaWebAppOverviewViewModel.frequency != Frequency.NONE && this@ScaWebAppOverviewViewModel.frequency != Frequency.ONCE)
        dismissEvent.setValue(startDate)
        // Unlike the single payment, this also posts the end date. The mapping makes it either the
        // dotted date or the "end date not set" text, never null.
        resendEvent.setValue(endDate)
    }

    /**
     * Binds a change to an existing order from the update model and leaves isRetryAllowed as it
     * was. For the card, button and frequency texts the first candidate is null, so no single-case
     * text is supplied.
     */
    internal fun bindUpdatePayment(entity: StrongCustomerAuthenticationEntity) = with(entity.toUpdate()) {
        overviewState.setValue(
            WebAppScaData(
                receiverName = merchant,
                receiverIban = creditorAccount.iban.regroupByFourChars(),
                receiverBic = creditorAccount.bic,
                amount = amount.toDouble().formatCurrency(),
                note = message,
                isExecutionGroupVisible = true,
                isSddInformationGroupVisible = false
            )
        )
        sourceLabel = merchant
        pinErrorState.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_toolbar_title_payment_single),
                app.getString(R.string.sca_toolbar_title_payment_scheduled),
                app.getString(R.string.sca_toolbar_title_payment_periodic)
            )
        )
        pinFieldVisible.setValue(
            selectFrequencyText(
                app.getString(R.string.sca_overview_title_payment_single),
                app.getString(R.string.sca_overview_title_payment_scheduled),
                app.getString(R.string.sca_overview_title_payment_periodic)
            )
        )
        nextButtonEnabled.setValue(
            selectFrequencyText(
                null,
                app.getString(R.string.sca_overview_card_text_update_webapp_scheduled),
                app.getString(R.string.sca_overview_card_text_update_webapp_periodic)
            )
        )
        sourceState.setValue(
            selectFrequencyText(
                null,
                app.getString(R.string.sca_overview_accept_update_button_text),
                app.getString(R.string.sca_overview_accept_update_button_text)
            )
        )
        headerText.setValue(
            selectFrequencyText(
                null,
                app.getString(R.string.sca_overview_abort_update_button_text),
                app.getString(R.string.sca_overview_abort_update_button_text)
            )
        )
        descriptionText.setValue(
            selectFrequencyText(
                null,
                app.getString(R.string.sca_overview_frequency_title_webapp_single),
                app.getString(R.string.sca_overview_frequency_title_periodic)
            )
        )
        // With null as the first candidate, the start date is offered only for the second case and
        // the frequency label only for the third.
        successEvent.setValue(selectFrequencyText(null, startDate, frequency?.let { app.getString(it.value) }))
        failureEvent.setValue(this@ScaWebAppOverviewViewModel.frequency != Frequency.NONE && this@ScaWebAppOverviewViewModel.frequency != Frequency.ONCE)
        dismissEvent.setValue(startDate)
        resendEvent.setValue(endDate)
    }

    /**
     * Binds the return of a direct debit. The recipient data come from the participant, and the
     * direct debit group with booking date, mandate reference and creditor reference is shown
     * while the execution group is hidden. Only four texts are posted; the overview title,
     * frequency flags and date LiveData keep whatever they held before.
     */
    internal fun bindSddReturn(entity: StrongCustomerAuthenticationEntity) = with(entity.toDebitReturn()) {
        overviewState.setValue(
            WebAppScaData(
                receiverName = participant.name,
                receiverIban = participant.iban.regroupByFourChars(),
                receiverBic = participant.bic,
                amount = amount.toDouble().formatCurrency(),
                note = message,
                bookingDate = bookingDate,
                mandateReference = mandateReference,
                creditorReference = creditorId,
                isExecutionGroupVisible = false,
                isSddInformationGroupVisible = true
            )
        )
        sourceLabel = participant.name
        pinErrorState.setValue(app.getString(R.string.sca_toolbar_title_sdd_return))
        nextButtonEnabled.setValue(app.getString(R.string.sca_overview_info_text_webapp_sdd_return))
        sourceState.setValue(app.getString(R.string.sca_overview_accept_button_sdd_return))
        headerText.setValue(app.getString(R.string.sca_overview_abort_button_sdd_return))
    }

    private fun loadInitialData() {
        // Loads the SCA details and binds them according to their type
        viewModelScope.launch {
            // The fetch reads reference, so onCreate must assign it before calling
            // loadInitialData.
            // The load sets the type, subtype and frequency that the binding and the tracking read.
            LoadScaDataCoroutine(this@ScaWebAppOverviewViewModel, this).run()
            // Tracking runs after run() returns and only when the load ended in SUCCESS, so a
            // failed load sets no tracking screen.
            if (loadState.value == ScaLoadState.SUCCESS) trackOverviewScreen()
        }
    }

    /**
     * Each as cast to a non-null type throws when the field is null or of another type. A debit
     * return missing its amount, currency, participant, message, mandate reference, creditor id or
     * creation date therefore fails here. The booking date is parsed leniently and reformatted
     * with dots, and if that chain gives null the String cast throws. The creation date is cast as
     * it stands, without the date formatting that the other two mappings apply.
     */
    private fun StrongCustomerAuthenticationEntity.toDebitReturn(): WebAppDebitReturnSca {
        return WebAppDebitReturnSca(
            amount = amount as String,
            currency = currency as String,
            participant = participant as Participant,
            message = message as String,
            bookingDate = bookingDate?.parseDateLenient()?.formatDateDotted() as String,
            mandateReference = mandateReference as String,
            creditorId = creditorId as String,
            creationDate = creationDate as String,
            reference = reference
        )
    }

    /**
     * Has the same shape as toOverviewData but builds a WebAppUpdateSca. startDate stays nullable
     * and is reformatted only when present, while a missing endDate becomes the "end date not set"
     * string. The frequency comes from the view model, not from the entity.
     */
    private fun StrongCustomerAuthenticationEntity.toUpdate(): WebAppUpdateSca {
        return WebAppUpdateSca(
            amount = amount as String,
            currency = currency as String,
            startDate = startDate?.parseDateLenient()?.formatDateDotted(),
            endDate = endDate?.parseDateLenient()?.formatDateDotted() ?: app.getString(R.string.sca_overview_end_date_not_set),
            frequency = this@ScaWebAppOverviewViewModel.frequency,
            creditorAccount = creditorAccount as CreditorAccount,
            merchant = merchant as String,
            message = message as String,
            creationDate = creationDate?.parseDateLenient()?.formatDateDotted() as String,
            reference = reference
        )
    }

    /**
     * Builds the payment model that the single and scheduled binds read through with. The creation
     * date must survive the parse and format chain, because a null there makes the String cast
     * throw.
     */
    private fun StrongCustomerAuthenticationEntity.toOverviewData(): WebAppPaymentSca {
        return WebAppPaymentSca(
            amount = amount as String,
            currency = currency as String,
            startDate = startDate?.parseDateLenient()?.formatDateDotted(),
            endDate = endDate?.parseDateLenient()?.formatDateDotted() ?: app.getString(R.string.sca_overview_end_date_not_set),
            frequency = this@ScaWebAppOverviewViewModel.frequency,
            creditorAccount = creditorAccount as CreditorAccount,
            merchant = merchant as String,
            message = message as String,
            creationDate = creationDate?.parseDateLenient()?.formatDateDotted() as String,
            reference = reference
        )
    }

    /**
     * Reloading takes the same path as onCreate and reuses the reference already stored, without
     * reading the arguments again.
     */
    override fun loadScaOverview() = loadInitialData()

    override fun onCreate(bundle: Bundle) {
        val args = WebAppScaOverviewFragmentArgs.fromBundle(bundle)
        reference = args.reference
        entryPoint = args.entryPoint
        // The endDate argument is kept only as expiryDate; the bind methods take their end date
        // from the entity instead.
        expiryDate = args.endDate
        loadInitialData()
    }

    /** The overview's tracking screen, once the load has set the SCA's type. */
    private fun trackOverviewScreen() {
        // Unlike the verification callbacks, this checks the SCA type first. A payment or an
        // update splits into scheduled and standing-order ids, a return has its own id, and
        // everything else falls back to webAppCreditTransferSCA. For example, an update with
        // isSubmitted true gives editStandingOrderSCA. A payment with the instant subtype and
        // neither flag gives webAppCreditTransferSCA, not webAppInstantPaymentSCA.
        val screenFullId = when {
            scaType == SCAType.Payment && isScheduled -> "webAppScheduledCreditTransferSCA"
            scaType == SCAType.Payment && isSubmitted -> "webAppStandingOrderSCA"
            scaType == SCAType.Update && isScheduled -> "editScheduledCreditTransferSCA"
            scaType == SCAType.Update && isSubmitted -> "editStandingOrderSCA"
            scaType == SCAType.Return -> "directDebitReturnSCA"
            else -> "webAppCreditTransferSCA"
        }
        setTrackingScreen(screenFullId)
    }
}
