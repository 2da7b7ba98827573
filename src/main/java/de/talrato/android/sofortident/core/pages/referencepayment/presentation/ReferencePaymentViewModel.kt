/*
 * Drives a reference payment page: it starts or resumes a payment, shows the payment form, reacts
 * to status callbacks from a FinTech flow, waits for confirmation and emits navigation.
 * initiatePayment chooses between startPaymentProcess, which moves uiState from Loading to
 * PaymentProcessState, and checkPaymentConfirmation, which shows a looping
 * PaymentConfirmationState while a job waits for the confirmed link. The confirmed link is stored
 * in nextLink, and proceedToNextPage must then be called twice: once to show the success
 * animation, then again to navigate after one second. Navigation and errors go out through the
 * actions StateFlow, and each action stays there until consumeAction resets it to Idle. The
 * mutable fields referencePayment, nextLink and paymentConfirmationJob are shared across these
 * steps.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ClientAccount
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.ReferencePaymentPageModel
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SealItem
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SecurityItem
import de.talrato.android.sofortident.core.pages.referencepayment.domain.model.PaymentData
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.ConfirmPaymentUseCase
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.InitiatePaymentUseCase
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.IsPaymentInProcessingUseCase
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.LogFinTechMessageUseCase
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.presentation.AssistedViewModelCreator
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortFinTechStep
import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ReferencePaymentViewModel @AssistedInject constructor(
    private val initiatePaymentUseCase: InitiatePaymentUseCase,
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val isPaymentInProcessingUseCase: IsPaymentInProcessingUseCase,
    private val getNativeStepsUseCase: GetNativeStepsUseCase,
    private val cancelIdentCaseUseCase: CancelIdentCaseUseCase,
    private val logFinTechMessageUseCase: LogFinTechMessageUseCase
) : ViewModel() {

    /**
     * Starts as Loading until either the payment form or the confirmation state replaces it.
     */
    private val _uiState = MutableStateFlow<State>(State.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the running confirmation job, and still holds it after a pause because a cancelled job
     * is not cleared on completion, which is what lets resumePaymentConfirmation restart the
     * check.
     */
    private var paymentConfirmationJob: Job? = null
    /**
     * Kept from the last successful initiation so the confirmation state can reuse its title,
     * image and success message; if confirmation is checked without an initiation in this
     * instance, those fields stay null.
     */
    private var referencePayment: ReferencePaymentPageModel? = null
    /**
     * Confirmed link from onPaymentConfirmed, consumed once by proceedToNextPage.
     */
    private var nextLink: String? = null

    /**
     * One-shot events kept as state; an action remains until consumeAction, so the UI must reset
     * it after handling it.
     */
    private val _actions = MutableStateFlow<Action>(Action.Idle)
    val actions = _actions.asStateFlow()

    /**
     * With restartPayment true a new payment is always started, even if the backend reports one
     * already in processing.
     */
    fun initiatePayment(restartPayment: Boolean = false) {
        viewModelScope.launch {
            val isPaymentInProcessing = isPaymentInProcessingUseCase.launch()
            // Example: processing=true and restartPayment=false resumes waiting for confirmation;
            // processing=true and restartPayment=true starts over; processing=false always starts.
            if (isPaymentInProcessing && restartPayment.not()) {
                checkPaymentConfirmation()
            } else {
                startPaymentProcess()
            }
        }
    }

    private fun restartPayment() {
        logCrashReportingMessage(message = "Reference Payment: Restart payment")
        initiatePayment(restartPayment = true)
    }

    /**
     * Cancels the job but deliberately leaves the reference set; if the job already finished
     * normally, the reference is null and nothing happens.
     */
    fun pausePaymentConfirmation() {
        paymentConfirmationJob?.let {
            logCrashReportingMessage(message = "ReferencePayment: Pause payment cancelation pending")
            it.cancel()
        }
    }

    fun resumePaymentConfirmation() {
        paymentConfirmationJob?.let {
            logCrashReportingMessage(message = "ReferencePayment: Resume payment cancelation pending")
            // Cleared before restarting so the new job installed by checkPaymentConfirmation
            // becomes the only tracked one.
            paymentConfirmationJob = null
            checkPaymentConfirmation()
        }
    }

    private fun checkPaymentConfirmation() {
        logCrashReportingMessage(message = "ReferencePayment: Start checking payment confirmation")

        // The confirmation screen is shown at once with a looping checkmark tail and an empty
        // success message, before any result arrives.
        _uiState.update {
            State.PaymentConfirmationState(
                title = referencePayment?.title,
                successMessage = "",
                successImageUrl = referencePayment?.successImageUrl,
                animationHead = null,
                animationTail = State.ANIMATION_MARKER_CHECKMARK,
                isLoop = true
            )
        }

        val confirmationJob = viewModelScope.launch {
            logCrashReportingMessage(message = "ReferencePayment: Start pending payment confirmation...")
            confirmPaymentUseCase
                .launch()
                .first()
                .let {
                    // Drops the result if the job was cancelled by a pause while waiting, so a
                    // paused check cannot navigate or store a link.
                    if (isActive) {
                        when (it) {
                            is ResultWrapper.Error -> handleError(it.error)
                            is ResultWrapper.Success -> onPaymentConfirmed(paymentStatus = it)
                        }
                    }
                }
        }
        paymentConfirmationJob = confirmationJob
        // Clears the field only on normal completion and only if no newer job has replaced it; a
        // cancelled job keeps its reference for resume.
        confirmationJob.invokeOnCompletion { cause ->
            if (cause == null && paymentConfirmationJob === confirmationJob) {
                paymentConfirmationJob = null
            }
        }
    }

    /**
     * Suspends inside the coroutine from initiatePayment; only the first emission of the use case
     * is taken.
     */
    private suspend fun startPaymentProcess() {
        logCrashReportingMessage(message = "ReferencePayment: Initialize payment process")

        _uiState.update { State.Loading }

        initiatePaymentUseCase
            .launch()
            .first()
            .let {
                when (it) {
                    is ResultWrapper.Error -> handleError(it.error)
                    is ResultWrapper.Success -> handleSuccessResult(success = it)
                }
            }
    }

    /**
     * Only emits a navigation action; uiState is left as it was, for example still Loading.
     */
    private fun handleError(error: BasicAppError) {
        _actions.update {
            Action.NavigateWithError(error = error)
        }
    }

    private fun handleSuccessResult(success: ResultWrapper.Success<PaymentData, BasicAppError>) {
        val success = success.data
        // indexOf returns -1 if the step list lacks REFERENCE_PAYMENT; for steps [A,
        // REFERENCE_PAYMENT, B] the state gets count 3 and active index 1.
        val progressSteps = getNativeStepsUseCase.launch()
        val activeStepIndex = progressSteps.indexOf(CaseConfig.Step.REFERENCE_PAYMENT)
        referencePayment = success.referencePayment

        _uiState.update {
            // Copying DEFAULT keeps isInfoCardExpanded true and isPaymentDisplayed false, so the
            // form starts hidden until showPayment runs.
            State.PaymentProcessState.DEFAULT.copy(
                progressStepsCount = progressSteps.size,
                activeStepIndex = activeStepIndex,
                title = success.referencePayment.title,
                dataSecurityTitle = success.referencePayment.dataSecurityTitle,
                subtitle = success.referencePayment.subtitle,
                infoCardText = success.referencePayment.infoCardText,
                clientAccount = success.referencePayment.clientAccount,
                cancelButtonText = success.referencePayment.cancelButtonLabel,
                key = success.sessionKey,
                infoItems = success.referencePayment.securityItems,
                sealItems = success.referencePayment.sealItems
            )
        }

        logCrashReportingMessage(message = "ReferencePayment: Initialized")
    }

    /**
     * Each non-null status is logged through logPaymentStatus, which can itself emit
     * NavigateWithLink on an invalid session; Success starts the confirmation check, Abort
     * restarts the payment, and Error and Back only log.
     */
    fun onPaymentStatusChanged(status: SofortIdentFinTechResultStatus?) {
        when (status) {
            is SofortIdentFinTechResultStatus.NewStep -> {
                logPaymentStatus("NewStep: ${status.nextStep.name}")
                updateStep(status.nextStep)
            }
            is SofortIdentFinTechResultStatus.Success -> {
                logPaymentStatus("NewStep: Success")
                checkPaymentConfirmation()
            }
            is SofortIdentFinTechResultStatus.Abort -> {
                logPaymentStatus("aborted")
                restartPayment()
            }
            is SofortIdentFinTechResultStatus.Error -> {
                logPaymentStatus("error, isRecoverable = ${status.isRecoverable}, ${status.code?.let { "code = $it" }}")
            }
            is SofortIdentFinTechResultStatus.OnNetworkError -> {
                logPaymentStatus("OnNetworkError")
                // A network problem reported by the FinTech flow is wrapped as an app network
                // error so it follows the same error navigation as use case failures.
                handleError(BasicAppError.AppNetworkError(IOException()))
            }
            is SofortIdentFinTechResultStatus.Back -> {
                logPaymentStatus("back")
            }
            null -> Unit
        }
    }

    private fun updateStep(step: SofortFinTechStep) {
        logCrashReportingMessage(message = "ReferencePayment: Next step is - ${step.name}")

        // Only UNKNOWN leads to an action; every known step is just logged above.
        when (step) {
            SofortFinTechStep.UNKNOWN -> {
                logCrashReportingException(throwable = InfoException("ReferencePayment: XS2A step is UNKNOWN"))
                _actions.update {
                    Action.NavigateWithError(BasicAppError.AppUnknownError)
                }
            }
            else -> {
                // ignored
            }
        }
    }

    /**
     * Logs locally, then sends the same message to the backend in its own coroutine; only an
     * InvalidSessionError reaches the UI, as navigation to its redirectUrl or to an empty link
     * when that is null.
     */
    private fun logPaymentStatus(message: String) {
        logCrashReportingMessage(message = "ReferencePayment: payment status changed with reason - $message")

        viewModelScope.launch {
            logFinTechMessageUseCase.launch(message = message).first().let { result ->
                when (result) {
                    is ResultWrapper.Error -> if (result.error is BasicAppError.InvalidSessionError) {
                        val error = result.error as BasicAppError.InvalidSessionError
                        val link = error.redirectUrl ?: ""
                        _actions.update { Action.NavigateWithLink(link = link) }
                    }
                    is ResultWrapper.Success -> {}
                }
            }
        }
    }

    /**
     * Valid only on the payment form: it collapses the info card and marks the payment shown; in
     * any other state it reports a non-fatal exception and changes nothing.
     */
    fun showPayment() {
        if (_uiState.value is State.PaymentProcessState) {
            _uiState.update {
                (it as State.PaymentProcessState)
                    .copy(
                        isInfoCardExpanded = false,
                        isPaymentDisplayed = true
                    )
            }
        } else {
            logCrashReportingException(
                InfoException(
                    "ReferencePayment: " +
                        "Attempt to change wrong ui state, current=${_uiState.value::class.java.simpleName}, " +
                        "received=PaymentProcessState"
                )
            )
        }
    }

    /**
     * Toggles the info card only after the payment is displayed; before that the state is returned
     * unchanged.
     */
    fun expandInfoCard() {
        if (_uiState.value is State.PaymentProcessState) {
            _uiState.update { uiState ->
                val state = uiState as State.PaymentProcessState
                if (state.isPaymentDisplayed) {
                    state.copy(isInfoCardExpanded = state.isInfoCardExpanded.not())
                } else {
                    state
                }
            }
        } else {
            logCrashReportingException(
                InfoException(
                    "ReferencePayment: " +
                        "Attempt to change wrong ui state, current=${_uiState.value::class.java.simpleName}, " +
                        "received=PaymentProcessState"
                )
            )
        }
    }

    /**
     * Only stores the link; the screen changes when proceedToNextPage is called.
     */
    private fun onPaymentConfirmed(paymentStatus: ResultWrapper.Success<String, BasicAppError>) {
        nextLink = paymentStatus.data
    }

    /**
     * Two phases: the first call after confirmation finds no link in the state yet, so it copies
     * nextLink into the state and switches the animation; a later call finds that link in the
     * state and navigates.
     */
    fun proceedToNextPage() {
        (uiState.value as? State.PaymentConfirmationState)?.nextLink?.let { link ->
            viewModelScope.launch {
                // Waits 1000 ms before emitting the navigation.
                delay(TimeUnit.SECONDS.toMillis(1))
                _actions.update { Action.NavigateWithLink(link = link) }
            }
        }

        nextLink?.let { link ->
            if (_uiState.value is State.PaymentConfirmationState) {
                _uiState.update { uiState ->
                    val state = uiState as State.PaymentConfirmationState
                    // Swaps the looping checkmark tail for a single non-looping checkmark head and
                    // shows the stored success message.
                    state.copy(
                        successMessage = referencePayment?.successMessage,
                        nextLink = link,
                        animationHead = State.ANIMATION_MARKER_CHECKMARK,
                        animationTail = null,
                        isLoop = false
                    )
                }
            } else {
                logCrashReportingException(
                    InfoException(
                        "ReferencePayment: " +
                            "Attempt to change wrong ui state, current=${_uiState.value::class.java.simpleName}, " +
                            "received=PaymentConfirmationState"
                    )
                )
            }

            // The field is cleared even when the state was of the wrong type, so that link is not
            // applied again.
            nextLink = null
        }
    }

    /**
     * Only asks the UI for the confirmation dialog; cancelIdentCase performs the cancellation.
     */
    fun cancelCase() {
        _actions.update { Action.NavigateToCancelDialog }
    }

    /**
     * Shows Loading, cancels with a fixed reason and null second argument, and navigates in every
     * case: a failure or an empty flow yields an empty link.
     */
    fun cancelIdentCase() {
        _uiState.update { State.Loading }
        viewModelScope.launch {
            val link = cancelIdentCaseUseCase
                .launch("SOMETHING_IS_NOT_WORKING", null)
                .firstOrNull()
                .let {
                    when (it) {
                        is ResultWrapper.Success -> it.data
                        else -> null
                    }
                }
            _actions.update { Action.NavigateWithLink(link = link ?: "") }
        }
    }

    /**
     * Resets actions so the same kind of event can be handled again.
     */
    fun consumeAction() {
        _actions.update { Action.Idle }
    }

    /**
     * The payload actions are plain classes compared by identity, so two consecutive actions of
     * the same type still count as a change for the StateFlow.
     */
    sealed interface Action {
        class OpenExternalLink(val link: String) : Action
        class NavigateWithError(val error: BasicAppError) : Action
        class NavigateWithLink(val link: String) : Action
        data object NavigateToCancelDialog : Action
        data object Idle : Action
    }

    /**
     * title is shared so the UI can read it from any state; Loading leaves it null.
     */
    sealed class State {

        open val title: String? = null

        data object Loading : State()

        data class PaymentProcessState(
            val progressStepsCount: Int,
            val activeStepIndex: Int,
            override val title: String?,
            val dataSecurityTitle: String,
            val isInfoCardExpanded: Boolean,
            val isPaymentDisplayed: Boolean,
            val subtitle: String?,
            val infoCardText: String?,
            val clientAccount: ClientAccount?,
            val cancelButtonText: String?,
            val key: String?,
            val infoItems: List<SecurityItem>,
            val sealItems: List<SealItem>
        ) : State() {

            companion object {

                /**
                 * Baseline copied by handleSuccessResult, which overrides every field except
                 * isInfoCardExpanded and isPaymentDisplayed.
                 */
                val DEFAULT = PaymentProcessState(
                    progressStepsCount = 0,
                    activeStepIndex = 1,
                    title = null,
                    dataSecurityTitle = "",
                    isInfoCardExpanded = true,
                    isPaymentDisplayed = false,
                    subtitle = null,
                    infoCardText = null,
                    clientAccount = null,
                    cancelButtonText = "null",
                    key = null,
                    infoItems = emptyList(),
                    sealItems = emptyList()
                )
            }
        }

        /**
         * While waiting, animationTail is the checkmark marker with isLoop true; once confirmed,
         * animationHead holds it, animationTail is null and isLoop is false.
         */
        data class PaymentConfirmationState(
            override val title: String?,
            val successMessage: String?,
            val successImageUrl: String?,
            val nextLink: String? = null,
            val animationHead: String?,
            val animationTail: String?,
            val isLoop: Boolean
        ) : State()

        internal companion object {
            /**
             * Single marker used for both the waiting and the confirmed animation phases.
             */
            const val ANIMATION_MARKER_CHECKMARK = "CHECKMARK"
        }
    }

    /**
     * Dagger generates this factory so the ViewModel is built with assisted injection through
     * AssistedViewModelCreator.
     */
    @AssistedFactory
    interface Creator : AssistedViewModelCreator<ReferencePaymentViewModel>
}
