/*
 * Implements AusweisSdk without a card. start() marks it started and reports onStarted;
 * startAuthentication fetches the case's result session id and reports authentication started and
 * completed with a URL carrying that id, or an internal error when no id comes back. The fetch
 * runs in the injected scope, and every callback runs on the main dispatcher through onMain. The
 * PIN, CAN and certificate calls do nothing.
 */
package de.talrato.android.sofortident.core.pages.eid.data

import android.net.Uri
import de.talrato.android.sofortident.core.pages.eid.ausweis.AusweisCallback
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.AuthResult
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The eID flow without reading a card (mode SKIP): an authentication completes at once with the
 * result session of the case, so the flow goes on to the data confirmation.
 */
class AusweisSdkSkip @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val fetchResultSessionIdUseCase: FetchResultSessionIdUseCase,
) : AusweisSdk {

    /**
     * Holds at most one callback; registering another replaces it.
     */
    private var callback: AusweisCallback? = null
    private var started = false

    override fun isStarted(): Boolean = started

    override fun registerCallback(callback: AusweisCallback) {
        this.callback = callback
    }

    override fun unregisterCallback(callback: AusweisCallback) {
        // Compared by identity, so unregistering a different callback leaves the current one in
        // place.
        if (this.callback === callback) this.callback = null
    }

    override fun start() {
        started = true
        // Launched, so onStarted arrives after start() returns, and only to a callback registered
        // by then.
        coroutineScope.launch { onMain { onStarted() } }
    }

    override fun stop() {
        started = false
    }

    /**
     * simulatorMode is not read; the token URL goes to the use case as a string.
     */
    override fun startAuthentication(tcTokenUrl: Uri, simulatorMode: Boolean) {
        coroutineScope.launch {
            val sessionId = fetchResultSessionIdUseCase.launch(tcTokenUrl.toString())
            onMain {
                if (sessionId == null) {
                    onInternalError("EidSdk_Skip: Can't get sessionId")
                } else {
                    onAuthenticationStarted()
                    // Started and completed are reported back to back; the result URL has scheme
                    // https, path skip.skip and, for session id 42, the query sessionId=42.
                    onAuthenticationCompleted(
                        AuthResult(
                            url = Uri.Builder().scheme("https").encodedPath("skip.skip")
                                .appendQueryParameter("sessionId", sessionId).build(),
                            message = null,
                            reason = null,
                            major = null,
                        )
                    )
                }
            }
        }
    }

    // Without a card there is nothing to accept, enter or change.
    override fun accept() = Unit

    override fun getCertificate() = Unit

    override fun setPin(pin: String) = Unit

    override fun setNewPin(newPin: String) = Unit

    override fun setCan(can: String) = Unit

    override fun startChangePin() = Unit

    /**
     * Only clears the flag; an authentication already fetching its session id still reports its
     * result.
     */
    override fun cancel() {
        started = false
    }

    /**
     * The callback is read on the main dispatcher when the event fires, so one unregistered before
     * then receives nothing.
     */
    private suspend fun onMain(event: AusweisCallback.() -> Unit) = withContext(Dispatchers.Main) {
        callback?.event()
    }
}
