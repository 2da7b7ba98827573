/*
 * Callback interface with one method per event of an eID workflow: version and API level, readers,
 * start and end of authentication, the card's access rights and certificate, requests for PIN,
 * CAN, PUK or a new PIN, PIN change, progress, and several kinds of error.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis

import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ApiLevel
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.AuthResult
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.ChangePinResult
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.Reader
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.VersionInfo
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.WorkflowProgress
import de.talrato.android.sofortident.core.pages.eid.ausweis.model.WrapperError
import de.talrato.android.sofortident.core.pages.eid.domain.model.Certificate

/**
 * Receives the events reported during an eID workflow.
 */
interface AusweisCallback {
    fun onApiLevel(message: String?, apiLevel: ApiLevel?)

    fun onInfo(versionInfo: VersionInfo)

    fun onReader(reader: Reader?)

    fun onReaderList(readers: List<Reader>?)

    fun onAuthenticationStarted()

    fun onAuthenticationStartFailed(error: String)

    fun onAuthenticationCompleted(result: AuthResult)

    /**
     * The access rights arrive as a list of nullable ints, and the list itself may be null.
     */
    fun onAccessRights(message: String?, accessRights: List<Int?>?)

    fun onInsertCard(message: String?)

    fun onCertificate(certificate: Certificate)

    /**
     * Each of these four requests carries the reader the card is in, which is never null, while
     * the message may be.
     */
    fun onEnterPin(message: String?, reader: Reader)

    fun onEnterCan(message: String?, reader: Reader)

    fun onEnterPuk(message: String?, reader: Reader)

    fun onEnterNewPin(message: String?, reader: Reader)

    fun onChangePinStarted()

    fun onChangePinCompleted(result: ChangePinResult)

    fun onStatus(progress: WorkflowProgress)

    /**
     * Bad state, wrapper and internal errors come through separate methods; only the wrapper error
     * has its own type, the others are plain strings.
     */
    fun onBadState(error: String)

    fun onWrapperError(error: WrapperError)

    /**
     * AusweisSdkSkip sends this on the main dispatcher after start() has been called.
     */
    fun onStarted()

    fun onInternalError(error: String)
}
