/*
 * Defines every state of an eID authentication or PIN-change run that EidWorkflowImpl publishes
 * through its status flow. Plain steps are singleton objects, and steps that carry data are data
 * classes, such as an error text, PIN prompt details or an SDK result.
 */
package de.talrato.android.sofortident.core.pages.eid.data

import de.talrato.android.sofortident.core.pages.eid.ausweis.model.AuthResult
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ChangePinResult

sealed interface EidStatus {

    data object NotStarted : EidStatus
    data object SdkStarted : EidStatus
    data object AuthenticationStarted : EidStatus
    data object AccessRightsReceived : EidStatus
    data object AwaitCan : EidStatus

    /**
     * EidWorkflowImpl sets isError when a PIN was already sent and the reader's retry counter is
     * below 3. It sets attempts to that counter, which may be null.
     */
    data class AwaitPin(
        val isError: Boolean = false,
        val attempts: Int? = null,
    ) : EidStatus

    data class AwaitNewPin(
        val isError: Boolean = false,
        val attempts: Int? = null,
    ) : EidStatus

    data object PinLocked : EidStatus
    data object CertificateReceived : EidStatus

    data object NfcIntro : EidStatus
    data object CardInsertRequested : EidStatus
    data object NfcScan : EidStatus

    data object ChangePinStarted : EidStatus
    data class ChangePinCompleted(val result: ChangePinResult) : EidStatus

    data class AuthenticationCompleted(val authResult: AuthResult) : EidStatus
    data class Failed(val error: String) : EidStatus
    data object Canceled : EidStatus
}
