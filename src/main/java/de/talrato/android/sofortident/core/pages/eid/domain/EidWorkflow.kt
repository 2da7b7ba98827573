/*
 * Contract for the eID workflow that the use cases call: it exposes status, card scan progress and
 * PIN retry counter as flows, and takes commands such as starting the SDK, submitting CAN and PIN,
 * rescanning and stopping.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import de.talrato.android.sofortident.core.pages.eid.data.EidStatus
import de.talrato.android.sofortident.core.pages.eid.data.model.EidCertificate
import kotlinx.coroutines.flow.Flow

interface EidWorkflow {

    val eidStatus: Flow<EidStatus>

    val isStarted: Boolean

    /**
     * Progress of the NFC card scan.
     */
    val cardScanProgress: Flow<Int?>

    val pinRetryCounter: Flow<Int?>

    var isRescanProcess: Boolean

    var caseId: String?

    /**
     * Identifier of the SOFORT-ident session, or null if there is none.
     */
    val sessionIdOrNull: String?

    /**
     * Defines the type of the identification.
     */
    var workflowType: Type?

    fun startSdk(onStarted: () -> Unit = {})
    suspend fun initializeSdk(tokenUrl: String, purposeText: String)

    fun setToken(tokenUrl: String, purposeText: String)

    fun startChangePin()

    fun requestAccessRights(): List<Int>

    /**
     * Can return null; FetchPermissionsUseCase passes that null into Permissions unchanged.
     */
    fun requestCertificate(): EidCertificate?
    fun acceptPermissions()

    fun requestPin()

    suspend fun rescan()
    fun submitCan(can: String)
    fun submitPin(pin: String)
    fun setPin(pin: String)
    fun setNewPin(pin: String)
    fun cancel()
    suspend fun stop()

    /**
     * Selects between an authentication run and a PIN change run.
     */
    enum class Type { Authentication, ChangePin }
}
