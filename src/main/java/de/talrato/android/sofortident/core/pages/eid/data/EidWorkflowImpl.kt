/*
 * Connects an AusweisSdk, chosen per flavor, to the app's eID screens by turning SDK callbacks
 * into one EidStatus StateFlow plus a card-scan progress flow. Callers choose the SDK with
 * initializeSdk, call startSdk, then setToken or startChangePin. SDK events then arrive through
 * the private callback, which updates the shared fields (pin, isPinAlreadyUsed, workflowType,
 * isRescanProcess, token) and emits a status, while screen actions such as submitPin, submitCan
 * and acceptPermissions pass input back to the SDK. A rescan flag restarts a broken card read with
 * the stored token and PIN, skipping intermediate statuses and accepting the certificate
 * automatically. getInstance builds one shared instance, and stop clears the per-run fields.
 */
package de.talrato.android.sofortident.core.pages.eid.data

import android.net.Uri
import de.talrato.android.sofortident.core.di.modules.eid.EidScope
import de.talrato.android.sofortident.core.pages.eid.ausweis.AusweisCallback
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ApiLevel
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.AuthResult
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ChangePinResult
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.Reader
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.VersionInfo
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.WorkflowProgress
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.WrapperError
import de.talrato.android.sofortident.core.pages.eid.data.model.EidCertificate
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.eid.domain.model.Certificate
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Reads the "sessionId" query parameter; returns null for URIs that have no query
 * support (opaque URIs throw [UnsupportedOperationException]).
 */
fun extractEidSessionId(uri: Uri): String? = try {
    uri.getQueryParameter("sessionId")
} catch (e: UnsupportedOperationException) {
    null
}

private const val TAG = "EidWorkflowImpl"

@EidScope
class EidWorkflowImpl private constructor(
    private val sdkProviders: Map<String, AusweisSdk>,
    private val dispatcherManager: DispatcherManager,
) : EidWorkflow {

    companion object {
        @Volatile
        private var INSTANCE: EidWorkflow? = null

        @JvmStatic
        fun getInstance(
            sdkProviders: Map<String, AusweisSdk>,
            dispatcherManager: DispatcherManager,
        ): EidWorkflow {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EidWorkflowImpl(sdkProviders, dispatcherManager).also { INSTANCE = it }
            }
        }
    }

    object Reason {
        const val Card_Removed = "Card_Removed"
        const val Connect_Card_Connection_Failed = "Connect_Card_Connection_Failed"
        const val User_Cancelled = "User_Cancelled"
        const val Get_TcToken_Network_Error = "Get_TcToken_Network_Error"
        const val Did_Authenticate_Eac2_Card_Command_Failed = "Did_Authenticate_Eac2_Card_Command_Failed"
    }

    object ChangePinResultReasons {
        const val Connect_Card_Connection_Failed = "Connect_Card_Connection_Failed"
    }

    /**
     * Set per flavor in initializeSdk; while it is null, every SDK call in this class is skipped
     * by the safe call.
     */
    private var ausweisSdk: AusweisSdk? = null

    /**
     * Holds the last progress value from onStatus; the collector started in init turns any
     * positive value into NfcScan.
     */
    private val _cardScanProgress = MutableStateFlow<Int?>(null)
    override val cardScanProgress: StateFlow<Int?> = _cardScanProgress.asStateFlow()

    private val _pinRetryCounter: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val pinRetryCounter: StateFlow<Int?> = _pinRetryCounter.asStateFlow()

    private val _eldStatus = MutableStateFlow<EidStatus>(EidStatus.NotStarted)
    override val eidStatus: StateFlow<EidStatus> = _eldStatus.asStateFlow()

    override var workflowType: EidWorkflow.Type? = null
    override var caseId: String? = null
    override var isRescanProcess: Boolean = false

    /**
     * Marks that the PIN prompt cycle has already run once, so the next PIN is treated as a retry.
     * onEnterPin sets it; submitCan, stop, onAuthenticationCompleted, onAuthenticationStartFailed
     * and submitPin clear it.
     */
    private var isPinAlreadyUsed: Boolean = false
    private var pin: String? = null
    /**
     * rescan and the rescan branch of onStarted read this, so setToken must run first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private var purposeText: String? = null
    private var certificate: EidCertificate? = null
    private var accessRights: List<Int?> = emptyList()
    /**
     * Written only in onAuthenticationCompleted, after a result whose major contains "#ok".
     */
    var sessionId: String? = null
        private set

    init {
        // StateFlow collect never completes, so this collector runs for as long as the process
        // keeps the instance.
        startUpdatingNfcScanProgress()
    }

    /**
     * StateFlow ignores a value equal to the current one, so emitting the same data object twice
     * notifies collectors only once.
     */
    private fun emitStatus(status: EidStatus) {
        // The status is set synchronously, so _eldStatus.value holds the new status right after
        // this returns.
        _eldStatus.value = status
    }

    private fun startUpdatingNfcScanProgress() {
        CoroutineScope(dispatcherManager.IO).launch {
            _cardScanProgress.collect {
                logCrashReportingMessage(
                    "EidWorkflowImpl: cardScanProgress=$it"
                )
                // Null and 0 are ignored. For example, onStatus with progress 40 stores 40 and
                // emits NfcScan, and later values such as 70 emit an equal NfcScan that StateFlow
                // does not deliver again.
                if (it != null) {
                    if (it > 0) {
                        emitStatus(EidStatus.NfcScan)
                    }
                }
            }
        }
    }

    private fun updateCardScanProgress(progress: Int?) {
        _cardScanProgress.value = progress
    }

    override fun acceptPermissions() {
        logCrashReportingMessage("EidWorkflowImpl: acceptPermissions()")
        ausweisSdk?.accept()
    }

    override fun cancel() {
        logCrashReportingMessage("EidWorkflowImpl: cancel()")
        ausweisSdk?.cancel()
        // pin is cleared so a later onEnterPin prompts the user; rescan saves and restores it
        // around this call.
        pin = null
    }

    override val sessionIdOrNull: String?
        get() = sessionId

    override fun requestAccessRights(): List<Int> {
        logCrashReportingMessage("EidWorkflowImpl: requestAccessRights()")
        // For example, effective rights [1, null, 3] from onAccessRights are returned as [1, 3].
        return accessRights.filterNotNull()
    }

    override fun requestCertificate(): EidCertificate? {
        logCrashReportingMessage("EidWorkflowImpl: requestCertificate()")
        return certificate
    }

    override fun requestPin() {
        logCrashReportingMessage("EidWorkflowImpl: requestPin()")
        // During a rescan, submitPin only emits CardInsertRequested and returns, so no PIN prompt
        // is shown here.
        if (isRescanProcess) {
            // Send user pin one more time
            submitPin(pin ?: "")
            return
        }
        emitStatus(EidStatus.AwaitPin())
    }

    @Throws(EidInitializationException::class)
    override suspend fun initializeSdk(flavor: String, caseId: String) {
        // Stops the previous SDK first so its callback no longer writes into the shared status.
        if (ausweisSdk != null) {
            stop()
        }
        // With an unknown flavor, the throw happens before assignment, so the previous, already
        // stopped SDK and the old caseId stay in place.
        this.ausweisSdk = this.sdkProviders[flavor] ?: throw EidInitializationException()
        this.caseId = caseId
        logCrashReportingMessage("EidWorkflowImpl: Sdk intitialized with ${ausweisSdk?.javaClass?.simpleName}")
    }

    override suspend fun rescan() {
        logCrashReportingMessage("EidWorkflowImpl: rescan()")
        // Repeated calls during a running rescan do nothing.
        if (isRescanProcess) return
        isRescanProcess = true
        // If the SDK is not running, only the flag is set. startSdk accepts a restart while the
        // flag is on, and onStarted then restarts authentication with the stored token.
        if (!isStarted) return
        // A null workflowType means onAuthenticationStarted has not run yet, so the token is sent
        // again without cancelling first.
        if (this.workflowType == null) {
            setToken(token, purposeText ?: "")
            return
        }
        // cancel clears pin, so it is saved and put back to keep it for the restarted run.
        val storedPin = pin
        cancel()
        pin = storedPin
        delay(1_000)
        setToken(token, purposeText ?: "")
    }

    /**
     * False when no SDK has been chosen.
     */
    override val isStarted get() = ausweisSdk?.isStarted() ?: false

    override fun setNewPin(pin: String) {
        logCrashReportingMessage("EidWorkflowImpl: setNewPin()")
        ausweisSdk?.setNewPin(pin)
    }

    override fun setPin(pin: String) {
        logCrashReportingMessage("EidWorkflowImpl: setPin()")
        ausweisSdk?.setPin(pin)
    }

    override fun setToken(token: String, purposeText: String) {
        logCrashReportingMessage("EidWorkflowImpl: setToken() - token=$token, purposeText=$purposeText")
        this.token = token
        this.purposeText = purposeText
        // The stored token string is parsed as the TC token URL, and simulator mode is always off
        // here.
        ausweisSdk?.startAuthentication(tcTokenUrl = Uri.parse(token), simulatorMode = false)
    }

    override fun startChangePin() {
        workflowType = EidWorkflow.Type.ChangePin
        ausweisSdk?.startChangePin()
    }

    override fun startSdk(onStarted: () -> Unit) {
        // Runs only from the initial state or during a rescan, so calls made while a run is active
        // do nothing.
        if (_eldStatus.value == EidStatus.NotStarted || isRescanProcess) {
            logCrashReportingMessage("EidWorkflowImpl: startSdk()")
            ausweisSdk?.registerCallback(callback)
            ausweisSdk?.start()
            CoroutineScope(dispatcherManager.Default).launch {
                try {
                    // Checks isStarted every 500 ms, at most five times (about 2.5 s), inside a 5
                    // s limit. If the SDK has not started by then, the loop ends without calling
                    // onStarted. When onStarted is called, it runs on the Default dispatcher.
                    withTimeout(TimeUnit.SECONDS.toMillis(5)) {
                        for (i in 0 until 5) {
                            if (isStarted) {
                                onStarted()
                                break
                            }
                            delay(500)
                        }
                    }
                } catch (timeout: TimeoutCancellationException) {
                    logCrashReportingException(throwable = timeout)
                }
            }
        }
    }

    override suspend fun stop() {
        logCrashReportingMessage("EidWorkflowImpl: stop()")
        // The callback is unregistered only while the SDK reports that it is started.
        if (isStarted) ausweisSdk?.unregisterCallback(callback)
        ausweisSdk?.stop()
        try {
            // Waits up to five 500 ms checks for the SDK to report stopped before clearing the
            // per-run fields; if it is still running, they keep their values. During a rescan, the
            // current status is kept instead of going back to NotStarted.
            withTimeout(TimeUnit.SECONDS.toMillis(5)) {
                for (i in 0 until 5) {
                    if (!isStarted) {
                        if (!isRescanProcess) emitStatus(EidStatus.NotStarted)
                        workflowType = null
                        pin = null
                        isPinAlreadyUsed = false
                        logCrashReportingMessage("EidWorkflowImpl: Clear fields in the workflow")
                        break
                    }
                    delay(500)
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            logCrashReportingException(throwable = timeout)
        }
    }

    override fun submitCan(can: String) {
        logCrashReportingMessage("EidWorkflowImpl: submitCan()")
        // A CAN entry starts a fresh PIN cycle: the next onEnterPin finds no pin and a false flag,
        // so it prompts with isError false.
        pin = null
        isPinAlreadyUsed = false
        ausweisSdk?.setCan(can)
    }

    override fun submitPin(pin: String) {
        logCrashReportingMessage("EidWorkflowImpl: submitPin()")
        // During a rescan, the entered value is not stored; only CardInsertRequested is emitted.
        if (isRescanProcess) {
            emitStatus(EidStatus.CardInsertRequested)
            return
        }
        this.pin = pin
        // A set flag means onEnterPin already prompted, so the PIN goes straight to the SDK.
        // Otherwise it is kept, NfcIntro is shown, and onEnterPin sends it later. For example, a
        // first entry gives NfcIntro, while an entry after a wrong PIN calls setPin at once.
        if (isPinAlreadyUsed) {
            isPinAlreadyUsed = false
            ausweisSdk?.setPin(pin)
            return
        }
        emitStatus(EidStatus.NfcIntro)
    }

    private val callback = object : AusweisCallback {
        // During a rescan, authentication restarts with the stored token instead of showing
        // SdkStarted.
        override fun onStarted() {
            logCrashReportingMessage("EidWorkflowImpl: onStarted()")
            if (isRescanProcess) {
                // Restart the authentication with the stored token
                setToken(token, purposeText ?: "")
                return
            }
            emitStatus(EidStatus.SdkStarted)
        }

        override fun onAccessRights(error: String?, effective: List<Int?>?) {
            logCrashReportingMessage("EidWorkflowImpl: onAccessRights(): error=$error")
            // A non-null list is stored and the certificate is requested next, which leads to
            // onCertificate. A null list fails the run with the error, or with an empty message if
            // there is none.
            if (effective != null) {
                accessRights = effective
                ausweisSdk?.getCertificate()
            } else {
                emitStatus(EidStatus.Failed(error = error.orEmpty()))
            }
        }

        override fun onApiLevel(error: String?, apiLevel: ApiLevel?) {
            // An error fails the run; otherwise the API level is only logged.
            error?.let { emitStatus(status = EidStatus.Failed(error = it)) }
                ?: apiLevel?.let { logCrashReportingMessage("EID: api level: ${it.current}") }
        }

        override fun onAuthenticationCompleted(authResult: AuthResult) {
            val url = authResult.url
            val major = authResult.major
            logCrashReportingMessage("EidWorkflowImpl:onAuthenticationCompleted: url=$url, result=$major")
            // Per-run flags are reset before the status is emitted, so collectors see a run that
            // is no longer in progress.
            workflowType = null
            isPinAlreadyUsed = false
            isRescanProcess = false
            logCrashReportingMessage("EID: authentication completed ${authResult.message.orEmpty()}")
            emitStatus(EidStatus.AuthenticationCompleted(authResult))
            // Keep the eID session id of a successful authentication
            if (authResult.major.orEmpty().contains("#ok")) {
                // For example, a url with ?sessionId=abc stores "abc". A url without that
                // parameter, or an opaque url, stores null and replaces any earlier id.
                authResult.url?.let { sessionId = extractEidSessionId(it) }
            }
        }

        override fun onAuthenticationStartFailed(error: String) {
            logCrashReportingMessage("EidWorkflowImpl: onAuthenticationStartFailed(): $error")
            isPinAlreadyUsed = false
            emitStatus(EidStatus.Failed(error = error))
        }

        override fun onAuthenticationStarted() {
            logCrashReportingMessage("EidWorkflowImpl: onAuthenticationStarted()")
            // Set before the rescan check so a later rescan knows authentication has begun. During
            // a rescan, the status is left unchanged.
            workflowType = EidWorkflow.Type.Authentication
            if (isRescanProcess) return
            emitStatus(EidStatus.AuthenticationStarted)
        }

        override fun onBadState(error: String) {
            logCrashReportingMessage("EidWorkflowImpl: onBadState() - $error")
            emitStatus(EidStatus.Failed(error))
        }

        override fun onCertificate(certificate: Certificate) {
            logCrashReportingMessage("EidWorkflowImpl: onCertificate()")
            this@EidWorkflowImpl.certificate = EidCertificate(certificate, purposeText)
            // During a rescan, permissions are accepted automatically instead of showing the
            // certificate again.
            if (isRescanProcess) {
                acceptPermissions()
                return
            }
            emitStatus(EidStatus.CertificateReceived)
        }

        override fun onChangePinStarted() {
            logCrashReportingMessage("EidWorkflowImpl: onChangePinStarted()")
            emitStatus(EidStatus.ChangePinStarted)
        }

        override fun onChangePinCompleted(changePinResult: ChangePinResult) {
            logCrashReportingMessage("EidWorkflowImpl: onChangePinCompleted() - $changePinResult")
            // Clearing pin and workflowType makes a following run prompt for the PIN and start
            // without a workflow type.
            pin = null
            workflowType = null
            emitStatus(EidStatus.ChangePinCompleted(changePinResult))
        }

        override fun onEnterCan(error: String?, reader: Reader) {
            logCrashReportingMessage("EidWorkflowImpl: onEnterCan: error=$error, reader=$reader")
            emitStatus(status = EidStatus.AwaitCan)
        }

        override fun onEnterNewPin(error: String?, reader: Reader) {
            logCrashReportingMessage("EidWorkflowImpl: onEnterNewPin: error=$error, reader=$reader")
            // For example, if the flag is set and the counter is 2, isError is true; a null
            // counter counts as 0, so it is also true; a counter of 3 gives false.
            val isError = isPinAlreadyUsed && (reader.pinRetryCounter ?: 0) < 3
            emitStatus(EidStatus.AwaitNewPin(isError, reader.pinRetryCounter))
        }

        override fun onEnterPin(error: String?, reader: Reader) {
            logCrashReportingMessage("EidWorkflowImpl: onEnterPin() - error=$error, reader=$reader")
            // A stored PIN that has not been sent yet (entered before the card scan, see
            // submitPin) is sent right away. Otherwise the user is prompted, with isError when a
            // PIN was already sent and fewer than 3 retries remain.
            pin?.takeIf { !isPinAlreadyUsed }?.let { pin ->
                logCrashReportingMessage("EidWorkflowImpl: onEnterPin: pin not null")
                ausweisSdk?.setPin(pin)
            } ?: run {
                logCrashReportingMessage("EidWorkflowImpl: onEnterPin: pin is missed or incorrect")
                val isError = if (isPinAlreadyUsed) (reader.pinRetryCounter ?: 0) < 3 else false
                emitStatus(EidStatus.AwaitPin(isError, reader.pinRetryCounter))
                isPinAlreadyUsed = false
            }
            // Runs after both branches, so the next onEnterPin or submitPin treats the PIN as
            // already sent. The false set in the prompt branch is overwritten at once.
            isPinAlreadyUsed = true
        }

        override fun onEnterPuk(error: String?, reader: Reader) {
            logCrashReportingMessage("EidWorkflowImpl: onEnterPuk: error=$error, reader=$reader")
            val retryCounter = reader.pinRetryCounter
            // Only a retry counter of exactly 0 produces a status; any other PUK request emits
            // nothing.
            if (retryCounter == 0) {
                emitStatus(EidStatus.PinLocked)
            }
        }

        override fun onInfo(versionInfo: VersionInfo) {
            logCrashReportingMessage("EidWorkflowImpl: onInfo(): $versionInfo")
            logCrashReportingMessage("EID: version ${versionInfo.implementationVersion}")
        }

        override fun onInsertCard(error: String?) {
            logCrashReportingMessage("EidWorkflowImpl: onInsertCard(): $error")
            // Reaching the card-insert step ends a rescan, so later callbacks behave as in a
            // normal run.
            isRescanProcess = false
            error?.let {
                logCrashReportingMessage("EID: card insert error: $it")
                emitStatus(EidStatus.Failed(it))
            } ?: run {
                logCrashReportingMessage("EID: card inserted")
                emitStatus(EidStatus.CardInsertRequested)
            }
        }

        override fun onInternalError(error: String) {
            logCrashReportingMessage("EidWorkflowImpl: onInternalError(): $error")
            emitStatus(EidStatus.Failed(error = error))
        }

        override fun onReader(reader: Reader?) {
            logCrashReportingMessage("EidWorkflowImpl: readers : ${reader?.name}")
            logCrashReportingMessage(
                "EidWorkflowImpl: onReader(${reader?.name}), current status is ${_eldStatus.value}"
            )
            // Moves from CardInsertRequested to NfcScan only when the reader reports a PIN retry
            // counter. In any other status, reader updates are only logged.
            if (_eldStatus.value is EidStatus.CardInsertRequested && reader?.pinRetryCounter != null) {
                emitStatus(EidStatus.NfcScan)
            }
        }

        override fun onReaderList(readers: List<Reader>?) {
            logCrashReportingMessage("EidWorkflowImpl: onReaderList()")
            logCrashReportingMessage("EID: readers : ${readers?.joinToString { it.name }}")
        }

        override fun onStatus(workflowProgress: WorkflowProgress) {
            logCrashReportingMessage("EidWorkflowImpl: onStatus() workflowProgress: $workflowProgress")
            // Feeds the collector started in init, which turns positive progress into NfcScan.
            updateCardScanProgress(progress = workflowProgress.progress)
            logCrashReportingMessage("EID: status ${workflowProgress.state}")
        }

        override fun onWrapperError(error: WrapperError) {
            // Wrapper errors are only logged and never change the status.
            logCrashReportingMessage("EidWorkflowImpl: onWrapperError() error=${error.error}, message=${error.msg}")
            logCrashReportingMessage("error=${error.error}, message=${error.msg}")
        }
    }
}
