/*
 * Simulates the eID workflow behind AusweisSdk without a card or reader, replaying scripted events
 * to one registered AusweisCallback. Most public calls launch a coroutine in the injected scope,
 * and every event passes through fireCallback, which moves to a one-thread dispatcher and waits
 * DELAY_BETWEEN_EVENTS before delivering it, so events arrive in sequence and spaced out. Mutable
 * fields hold the workflow state, the mode, the PIN and CAN attempt counters, the PIN the card
 * accepts and the session id; setPin, setCan, startChangePin and stop read and reset them. The PIN
 * string entered chooses success, one of several error results, a retry prompt or a CAN prompt. A
 * typical order is registerCallback, start, startAuthentication, getCertificate, accept, then
 * setPin, with stop restoring the defaults.
 */
package de.talrato.android.sofortident.core.pages.eid.data

import android.net.Uri
import android.util.Log
import de.talrato.android.sofortident.core.pages.eid.ausweis.AusweisCallback
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.AuthResult
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ChangePinResult
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.Reader
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.WorkflowProgress
import de.talrato.android.sofortident.core.pages.eid.domain.model.Certificate
import de.talrato.android.sofortident.core.pages.eid.domain.model.Terms
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase
import de.talrato.android.sofortident.sdk.R
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AusweisSdkMock @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val fetchResultSessionIdUseCase: FetchResultSessionIdUseCase,
) : AusweisSdk {

    /**
     * Dispatcher over a scheduled pool with one core thread; fireCallback runs every callback
     * delivery on it.
     */
    private val callbackContext: ExecutorCoroutineDispatcher
    /**
     * Null until startAuthentication gets a session id from the use case; setAuthPin then puts it
     * into the result URI as the sessionId query parameter.
     */
    private var sessionId: String? = null
    private var workflowCallback: AusweisCallback? = null
    /**
     * PIN that setAuthPin treats as correct; it starts at DEFAULT_PIN, setNewPin replaces it and
     * stop restores it.
     */
    private var currentCardPin = DEFAULT_PIN
    /**
     * setPin reads this to decide whether to replay card insertion first, and isStarted compares
     * it with NOT_STARTED.
     */
    private var state: State = State.NOT_STARTED
    /**
     * Remaining PIN tries, reported to the UI through Reader.pinRetryCounter; wrong PINs lower it,
     * and a correct CAN, startChangePin or stop reset it to MAX_PIN_ATTEMPT.
     */
    private var pinAttempts = MAX_PIN_ATTEMPT
    /**
     * Reported in AwaitCan events; in this class it is only ever set to MAX_CAN_ATTEMPT.
     */
    private var canAttempts = MAX_CAN_ATTEMPT
    /**
     * setPin routes on this: PIN_MIGRATION goes to setTransportPin, AUTHORIZATION goes to
     * setAuthPin.
     */
    private var mode: Mode = Mode.AUTHORIZATION

    init {
        // Gives each thread the pool creates its own name suffix, such as AusweisSdkMock-1.
        val counter = AtomicInteger()
        callbackContext = Executors
            .newScheduledThreadPool(1) { runnable ->
                Thread(runnable, "AusweisSdkMock-${counter.incrementAndGet()}")
            }
            .asCoroutineDispatcher()
    }

    // Delivers the event to the registered callback on the mock's own thread, after a short delay.
    private suspend fun fireCallback(event: CallbackEvent): Unit? = withContext(callbackContext) {
        // Applies to every event, including nested ones, so delays add up; the ten status events
        // of simulateReadingCard take at least five seconds.
        delay(DELAY_BETWEEN_EVENTS)
        Log.w("EidWorkflowImpl", "Fire mock event - $event")
        when (event) {
            is CallbackEvent.Started -> {
                workflowCallback?.onStarted()
            }

            is CallbackEvent.AuthStarted -> {
                workflowCallback?.onAuthenticationStarted()

                // Second pause, so AuthStarted takes about one second before the access rights
                // appear.
                delay(DELAY_BETWEEN_EVENTS)
                workflowCallback?.onAccessRights(
                    message = null,
                    accessRights = listOf(
                        R.string.sofortident_eid_permissions_address,
                        R.string.sofortident_eid_permissions_birth_name,
                        R.string.sofortident_eid_permissions_family_name
                    ),
                )
            }

            is CallbackEvent.InsertCard -> {
                // A single InsertCard costs three delays (about 1.5 s): this one, the pause below
                // and the nested StartNfcScan call.
                workflowCallback?.onInsertCard(null)
                state = State.WAITING_CARD
                delay(DELAY_BETWEEN_EVENTS)
                // Nested call on the same dispatcher; it shows the reader with the current PIN
                // retry counter before the PIN prompt.
                fireCallback(CallbackEvent.StartNfcScan(pinAttempts))
                // InsertCard always leaves the state at AWAIT_PIN, whichever call started it.
                state = State.AWAIT_PIN
            }

            is CallbackEvent.AuthCompleted -> {
                workflowCallback?.onAuthenticationCompleted(
                    AuthResult(
                        url = event.uri,
                        message = event.message,
                        reason = event.reason,
                        major = event.major,
                    )
                )
            }

            is CallbackEvent.EnterPin -> {
                // The retry counter lets the UI show how many PIN tries remain.
                workflowCallback?.onEnterPin(
                    message = null,
                    reader = Reader(
                        pinRetryCounter = event.retryCounter,
                        name = "mock",
                    ),
                )
            }

            is CallbackEvent.EnterNewPin -> {
                workflowCallback?.onEnterNewPin(
                    message = "",
                    reader = Reader(
                        pinRetryCounter = event.retryCounter,
                        name = "mock",
                    ),
                )
            }

            is CallbackEvent.ChangePin -> workflowCallback?.onChangePinStarted()
            is CallbackEvent.PinChanged -> {
                workflowCallback?.onChangePinCompleted(event.result)
            }

            is CallbackEvent.Locked -> {
                // A locked card is reported as a PUK prompt with a retry counter of zero.
                workflowCallback?.onEnterPuk(
                    message = "LOCKED",
                    reader = Reader(pinRetryCounter = 0, name = "Mock reader")
                )
            }

            is CallbackEvent.Certificate -> {
                workflowCallback?.onCertificate(event.certificateDescription)
            }

            is CallbackEvent.OnStatus -> {
                // Progress is a percentage; simulateReadingCard sends 10, 20 and so on up to 100.
                workflowCallback?.onStatus(
                    WorkflowProgress(
                        progress = event.progress,
                        state = "AUTHENTICATION"
                    )
                )
            }

            is CallbackEvent.StartNfcScan -> {
                workflowCallback?.onReader(
                    Reader(pinRetryCounter = event.retryCounter, name = "Mock reader")
                )
            }

            is CallbackEvent.AwaitCan -> {
                workflowCallback?.onEnterCan(
                    message = null,
                    reader = Reader(pinRetryCounter = event.retryCounter, name = "Mock reader")
                )
            }

            // Fired only from startAuthentication, when no session id could be fetched.
            CallbackEvent.Error -> {
                workflowCallback?.onInternalError("EidSdk_Mock: Can't get sessionId")
            }
        }
    }

    /**
     * Branches are checked in order and the current card PIN comes first, so a PIN set to one of
     * the error values by setNewPin succeeds. With three wrong PINs from pinAttempts 3, the
     * counter drops to 2 and then 1 with EnterPin prompts, and the third try switches to AwaitCan
     * without a further decrement.
     */
    private suspend fun setAuthPin(enteredPin: String) {
        when {
            enteredPin == currentCardPin -> {
                state = State.READING_CARD
                simulateReadingCard()
                // Success result: an https URI with path mock.mock carrying the session id, and
                // major "#ok".
                fireCallback(
                    CallbackEvent.AuthCompleted(
                        uri = Uri.Builder()
                            .scheme("https")
                            .encodedPath("mock.mock")
                            .appendQueryParameter("sessionId", sessionId)
                            .build(),
                        message = "",
                        reason = "",
                        major = "#ok",
                    )
                )
            }

            // Simulates removing the card during reading: the full progress run, then an "#error"
            // result with reason Card_Removed.
            enteredPin == AUTH_PIN_ERROR -> {
                state = State.READING_CARD
                simulateReadingCard()

                fireCallback(
                    CallbackEvent.AuthCompleted(
                        uri = Uri.Builder()
                            .scheme("https")
                            .encodedPath("mock.mock")
                            .appendQueryParameter("sessionId", sessionId)
                            .build(),
                        message = "The connection to the ID card has been lost. The process was aborted.",
                        reason = "Card_Removed",
                        major = "#error",
                    )
                )
            }

            // Same progress run, ending in a Get_TcToken_Network_Error result.
            enteredPin == AUTH_PIN_DISCONNECT -> {
                state = State.READING_CARD
                simulateReadingCard()

                fireCallback(
                    CallbackEvent.AuthCompleted(
                        uri = Uri.Builder()
                            .scheme("https")
                            .encodedPath("mock.mock")
                            .appendQueryParameter("sessionId", sessionId)
                            .build(),
                        message = "The connection to the ID card has been lost. The process was aborted.",
                        reason = "Get_TcToken_Network_Error",
                        major = "#error",
                    )
                )
            }

            // Same progress run, ending in a Connect_Card_Connection_Failed result.
            enteredPin == AUTH_PIN_CANCEL -> {
                state = State.READING_CARD
                simulateReadingCard()

                fireCallback(
                    CallbackEvent.AuthCompleted(
                        uri = Uri.Builder()
                            .scheme("https")
                            .encodedPath("mock.mock")
                            .appendQueryParameter("sessionId", sessionId)
                            .build(),
                        message = "The connection to the ID card has been lost. The process was aborted.",
                        reason = "Connect_Card_Connection_Failed",
                        major = "#error",
                    )
                )
            }


            else -> {
                // When one try is left, the wrong PIN keeps the counter at 1 and the workflow
                // moves to the CAN prompt.
                if (pinAttempts > 1) {
                    pinAttempts -= 1
                    fireCallback(CallbackEvent.EnterPin(pinAttempts))
                    state = State.AWAIT_PIN
                } else {
                    fireCallback(CallbackEvent.AwaitCan(canAttempts))
                    state = State.AWAIT_CAN
                }
            }
        }
    }

    /**
     * Used in PIN_MIGRATION mode. The five-digit transport PIN leads to the new-PIN prompt, the
     * new PIN then arrives through setNewPin, and the two error values end the change with a
     * failed ChangePinResult while the state stays the same.
     */
    private suspend fun setTransportPin(enteredPin: String) {
        when (enteredPin) {
            TRANSPORT_PIN -> {
                fireCallback(CallbackEvent.EnterNewPin(pinAttempts))
                state = State.AWAIT_PIN
            }

            // Shares its value with AUTH_PIN_ERROR; the mode decides which meaning applies.
            TRANSPORT_PIN_ERROR -> {
                fireCallback(
                    CallbackEvent.PinChanged(
                        ChangePinResult(
                            success = false,
                            reason = "MOCK transport pin error simulation",
                        )
                    )
                )
            }

            TRANSPORT_PIN_CANCEL -> {
                fireCallback(
                    CallbackEvent.PinChanged(
                        ChangePinResult(
                            success = false,
                            reason = "MOCK transport pin cancel simulation",
                        )
                    )
                )
            }

            else -> {
                // The counter drops before the check. From 3, a first wrong transport PIN gives
                // EnterPin(2), and a second drops it to 1 and switches to AwaitCan.
                pinAttempts -= 1
                if (pinAttempts <= 1) {
                    fireCallback(CallbackEvent.AwaitCan(canAttempts))
                    state = State.AWAIT_CAN
                } else {
                    fireCallback(CallbackEvent.EnterPin(pinAttempts))
                    state = State.AWAIT_PIN
                }
            }
        }
    }

    private suspend fun simulateReadingCard() {
        // Emits ten progress updates, 10 through 100 percent, each after the standard delay.
        repeat(10) {
            fireCallback(CallbackEvent.OnStatus(10 * (it + 1)))
        }
    }

    /**
     * Replays card insertion, which leaves the state at AWAIT_PIN, then asks for the PIN with the
     * current retry counter.
     */
    override fun accept() {
        coroutineScope.launch {
            fireCallback(CallbackEvent.InsertCard)
            state = State.AWAIT_PIN
            fireCallback(CallbackEvent.EnterPin(pinAttempts))
        }
    }

    override fun cancel() {
        coroutineScope.launch {
            // Cancellation result: an empty URI with reason User_Cancelled; the state changes only
            // after it is delivered.
            fireCallback(
                CallbackEvent.AuthCompleted(
                    uri = Uri.EMPTY,
                    message = "",
                    reason = "User_Cancelled",
                    major = "Canceled"
                )
            )
            state = State.AUTH_COMPLETED
        }
    }

    override fun getCertificate() {
        coroutineScope.launch {
            // Passes dates one year before and one year after the current time into the
            // certificate.
            val past = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(365))
            val future = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))

            val certificateDescription = Certificate(
                "Mock certificate",
                "Mock",
                Terms(raw = "", sections = emptyList()),
                Uri.EMPTY,
                Uri.EMPTY,
                future,
                past,
                "Certificate Validity",
            )

            fireCallback(CallbackEvent.Certificate(certificateDescription))
        }
    }

    /**
     * Because start sets STARTED only after Started is delivered, this stays false during that
     * first delay.
     */
    override fun isStarted(): Boolean {
        return state != State.NOT_STARTED
    }

    /**
     * Single slot: registering again replaces the previous callback.
     */
    override fun registerCallback(callbacks: AusweisCallback) {
        workflowCallback = callbacks
    }

    /**
     * Always replays card insertion first. The matching CAN resets both counters and prompts for
     * the PIN; any other CAN sends Locked, and the state stays at AWAIT_PIN from InsertCard.
     */
    override fun setCan(can: String) {
        coroutineScope.launch {
            fireCallback(CallbackEvent.InsertCard)

            if (can == DEFAULT_CAN) {
                state = State.AWAIT_PIN
                pinAttempts = MAX_PIN_ATTEMPT
                canAttempts = MAX_CAN_ATTEMPT
                fireCallback(CallbackEvent.EnterPin(pinAttempts))
            } else {
                fireCallback(CallbackEvent.Locked)
            }
        }
    }

    override fun setNewPin(pin: String) {
        coroutineScope.launch {
            // Stored before any event fires, so later auth PINs are compared with this value; its
            // length is not checked.
            currentCardPin = pin
            fireCallback(CallbackEvent.InsertCard)
            fireCallback(CallbackEvent.PinChanged(ChangePinResult(true, "")))
            // Switching back to AUTHORIZATION sends the next setPin through the normal auth path.
            mode = Mode.AUTHORIZATION
        }
    }

    override fun setPin(pin: String) {
        coroutineScope.launch {
            // Card insertion is replayed only when no PIN prompt is pending, for example after a
            // completed or cancelled run.
            if (state != State.AWAIT_PIN) {
                fireCallback(CallbackEvent.InsertCard)
            }
            if (mode == Mode.PIN_MIGRATION) {
                setTransportPin(pin)
            } else {
                setAuthPin(pin)
            }
        }
    }

    override fun start() {
        coroutineScope.launch {
            fireCallback(CallbackEvent.Started)
            state = State.STARTED
        }
    }

    override fun startAuthentication(tcTokenUrl: Uri, developerMode: Boolean) {
        coroutineScope.launch {
            // Passes the tcToken URL as a string; a null result fires Error and leaves state and
            // sessionId unchanged.
            val sessionId = fetchResultSessionIdUseCase.launch(tcTokenUrl.toString())
            if (sessionId == null) {
                fireCallback(CallbackEvent.Error)
            } else {
                this@AusweisSdkMock.sessionId = sessionId
                fireCallback(CallbackEvent.AuthStarted)
                state = State.AUTH_STARTED
            }
        }
    }

    /**
     * Resets both counters before the change-PIN run, so earlier wrong PINs do not count against
     * it.
     */
    override fun startChangePin() {
        coroutineScope.launch {
            mode = Mode.PIN_MIGRATION
            pinAttempts = MAX_PIN_ATTEMPT
            canAttempts = MAX_CAN_ATTEMPT

            fireCallback(CallbackEvent.ChangePin(pinAttempts))
            fireCallback(CallbackEvent.InsertCard)
            state = State.AWAIT_PIN
            fireCallback(CallbackEvent.EnterPin(pinAttempts))
        }
    }

    /**
     * Resets synchronously, without launching a coroutine; sessionId and the registered callback
     * are kept.
     */
    override fun stop() {
        mode = Mode.AUTHORIZATION
        state = State.NOT_STARTED
        pinAttempts = MAX_PIN_ATTEMPT
        canAttempts = MAX_CAN_ATTEMPT
        currentCardPin = DEFAULT_PIN
    }

    override fun unregisterCallback(callbacks: AusweisCallback) {
        // Clears the slot whichever callback is passed in.
        workflowCallback = null
    }

    /**
     * Workflow position of the mock; the code reads only NOT_STARTED and AWAIT_PIN, and the other
     * values are just assigned.
     */
    enum class State {
        NOT_STARTED,
        STARTED,
        AUTH_STARTED,
        WAITING_CARD,
        READING_CARD,
        AWAIT_PIN,
        AWAIT_CAN,

        AUTH_COMPLETED,
        ;
    }

    /**
     * Chooses how setPin interprets an entered PIN.
     */
    enum class Mode {
        AUTHORIZATION,
        PIN_MIGRATION,
    }

    /**
     * Script steps of the mock; fireCallback turns each one into one or more AusweisCallback
     * calls.
     */
    sealed interface CallbackEvent {

        data object Started : CallbackEvent
        data object AuthStarted : CallbackEvent
        data object InsertCard : CallbackEvent
        data object Error : CallbackEvent

        data class StartNfcScan(val retryCounter: Int) : CallbackEvent

        data class EnterPin(val retryCounter: Int) : CallbackEvent

        data class EnterNewPin(val retryCounter: Int) : CallbackEvent

        data class AwaitCan(val retryCounter: Int) : CallbackEvent

        data class ChangePin(val retryCounter: Int) : CallbackEvent

        data class PinChanged(val result: ChangePinResult) : CallbackEvent

        data class OnStatus(val progress: Int) : CallbackEvent

        data class AuthCompleted(
            val uri: Uri,
            val message: String?,
            val reason: String?,
            val major: String?
        ) : CallbackEvent

        data object Locked : CallbackEvent
        data class Certificate(
            val certificateDescription: de.talrato.android.sofortident.core.pages.eid.domain.model.Certificate
        ) : CallbackEvent
    }

    companion object {
        /**
         * Six-digit PIN the simulated card accepts until setNewPin changes it.
         */
        private const val DEFAULT_PIN = "000000"
        /**
         * Only this CAN unlocks PIN entry in setCan.
         */
        private const val DEFAULT_CAN = "000000"
        private const val DEFAULT_PUK = "000000"
        /**
         * Five digits, so it cannot match the six-digit values below.
         */
        private const val TRANSPORT_PIN = "00000"
        /**
         * Starting value of pinAttempts, restored by every reset.
         */
        private const val MAX_PIN_ATTEMPT = 3
        private const val MAX_CAN_ATTEMPT = 1

        private const val TRANSPORT_PIN_ERROR = "000001"
        private const val TRANSPORT_PIN_CANCEL = "000002"

        private const val AUTH_PIN_ERROR = "000001"
        private const val AUTH_PIN_CANCEL = "000002"
        private const val AUTH_PIN_DISCONNECT = "000003"

        /**
         * Milliseconds fireCallback waits before each event.
         */
        private const val DELAY_BETWEEN_EVENTS = 500L
    }
}
