/*
 * Declares the operations for driving an eID SDK, with results delivered to AusweisCallback
 * instances that callers register and unregister. Callers start and stop the SDK, begin
 * authentication or a PIN change, and supply PIN, new PIN or CAN values.
 */
package de.talrato.android.sofortident.core.pages.eid.data

import android.net.Uri
import de.talrato.android.sofortident.core.pages.eid.ausweis.AusweisCallback

interface AusweisSdk {

    companion object {
        const val FULL = "FULL"
        const val SKIP = "SKIP"
        const val LOCAL_SIMULATION = "MOCK"
    }
    fun isStarted(): Boolean

    fun registerCallback(callback: AusweisCallback)
    fun unregisterCallback(callback: AusweisCallback)

    fun start()
    fun stop()
    fun accept()

    /**
     * Callers that omit simulatorMode request a run with simulator mode off.
     */
    fun startAuthentication(tcTokenUrl: Uri, simulatorMode: Boolean = false)

    fun getCertificate()

    fun setPin(pin: String)
    fun setNewPin(newPin: String)
    fun setCan(can: String)


    fun startChangePin()

    fun cancel()
}
