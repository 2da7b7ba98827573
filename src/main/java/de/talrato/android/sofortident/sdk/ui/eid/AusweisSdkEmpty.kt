/*
 * Implements AusweisSdk for builds where eID is not supported. It keeps at most one registered
 * callback and reports an internal error to it on start. It always answers false to isStarted, and
 * every other call returns without effect.
 */
package de.talrato.android.sofortident.sdk.ui.eid

import android.net.Uri
import de.talrato.android.sofortident.core.pages.eid.ausweis.AusweisCallback
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk
import javax.inject.Inject

public class AusweisSdkEmpty @Inject constructor() : AusweisSdk {

    /**
     * Holds only the latest registered callback; a second registerCallback replaces the first.
     */
    private var callbacks: AusweisCallback? = null

    override fun registerCallback(callbacks: AusweisCallback) {
        this.callbacks = callbacks
    }

    override fun unregisterCallback(callbacks: AusweisCallback) {
        // Clears the stored callback whatever argument is passed, even one that was never
        // registered.
        this.callbacks = null
    }

    override fun start() {
        // With no callback registered, start does nothing visible.
        callbacks?.onInternalError("Eid is not supported for the build")
    }

    override fun startAuthentication(tcTokenUrl: Uri, dynamicCertificates: Boolean) {
    }

    override fun stop() {
    }

    override fun startChangePin() {
    }

    override fun isStarted(): Boolean = false

    override fun setCan(can: String) {
    }

    override fun setPin(pin: String) {
    }

    override fun setNewPin(pin: String) {
    }

    override fun accept() {
    }

    override fun cancel() {
    }

    override fun getCertificate() {
    }
}
