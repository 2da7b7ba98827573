/*
 * Backs the device lock unlock flow by turning each call into a request object, sending it through
 * UnlockDeviceLockService on the injected default dispatcher and returning the response body.
 * Flags for whether a device lock exists, whether an ident is pending and whether the pairing key
 * was accepted live in PreferenceStore under the companion object's keys. completeUnlock is the
 * only method that touches the key manager: it sends the PEM form of the pairing public key,
 * records the server's verdict, and wraps every non-cancellation failure in an AliasException.
 */
package de.talrato.c24.security.data.devicelock

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.accountIdent.CheckPendingRequest
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.security.data.devicelock.requests.PostDeviceLockStatusRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockConfirmSmsRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockCompleteRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockIdentCompleteRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockIdentStartRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPasswordRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPhoneNumberRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPinRequest
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockCompleteResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockResponse
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import de.talrato.c24.security.exceptions.AliasException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class DeviceLockRepositoryImpl(
    private val unlockDeviceLockService: UnlockDeviceLockService,
    private val schedulerProvider: CoroutineDispatchers,
    private val pairingKeyAccess: AsymmetricKeyManager,
    private val prefsUtil: PreferenceStore
) : DeviceLockRepository {

    /**
     * The network methods share one shape: build the request, switch to
     * schedulerProvider.defaultDispatcher, and return body() unchanged. A missing body reaches the
     * caller as null, and exceptions from the service propagate as they are.
     */
    override suspend fun setPhoneNumber(phoneNumber: String): UnlockDeviceLockResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            val setPhoneNumberRequest = PostUnlockDeviceLockSetPhoneNumberRequest(
                phoneNumber = phoneNumber
            )
            unlockDeviceLockService.setPhoneNumber(setPhoneNumberRequest).body()
        }

    override suspend fun startUnlockIdent(transactionId: String, identType: String, identFlag: Boolean): Any? =
        withContext(schedulerProvider.defaultDispatcher) {
            val setIdentRequest = PostUnlockDeviceLockIdentStartRequest(
                transactionId,
                identType,
                identFlag
            )
            unlockDeviceLockService.startUnlockDeviceLockIdent(setIdentRequest).body()
        }

    /**
     * Removes the ident-pending and has-device-lock flags, so hasDeviceLock() reads false
     * afterwards. The pairing_key_accepted flag is left as stored.
     */
    override fun clearDeviceLockState() {
        prefsUtil.remove(PREF_IDENT_PENDING)
        prefsUtil.remove(PREF_HAS_DEVICE_LOCK)
    }

    override suspend fun setPin(token: String, pin: String): UnlockDeviceLockResponse? =
        withContext(schedulerProvider.defaultDispatcher) {
            val request = PostUnlockDeviceLockSetPinRequest(
                deviceUnlockUuid = token,
                newPin = pin
            )
            unlockDeviceLockService.setNewPin(request).body()
        }

    override suspend fun confirmPhoneNumber(transactionId: String, smsCode: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            val request = PostUnlockDeviceLockConfirmSmsRequest(
                deviceUnlockUuid = transactionId,
                smsCode = smsCode
            )
            unlockDeviceLockService.confirmPhoneNumber(request).body()
        }

    /**
     * Returns only the hasPendingIdents field. A null body yields null rather than false, so
     * callers must handle three states.
     */
    override suspend fun checkIdentPending(transactionId: String): Boolean? =
        withContext(schedulerProvider.defaultDispatcher) {
            val request = CheckPendingRequest(
                phoneNumber = transactionId
            )
            val response = unlockDeviceLockService.checkIdentPending(request).body()
            response?.hasPendingIdents
        }

    override suspend fun setPassword(token: String, password: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            val request = PostUnlockDeviceLockSetPasswordRequest(
                phoneNumber = token,
                password = password
            )
            unlockDeviceLockService.setPassword(request).body()
        }

    override fun setHasDeviceLock(hasDeviceLock: Boolean) {
        prefsUtil.putBoolean(PREF_HAS_DEVICE_LOCK, hasDeviceLock)
    }

    override fun setIdentPending(identPending: Boolean) {
        prefsUtil.putBoolean(PREF_IDENT_PENDING, identPending)
    }

    /**
     * An absent flag, for example after clearDeviceLockState, reads as false.
     */
    override fun hasDeviceLock(): Boolean {
        return prefsUtil.getBoolean(PREF_HAS_DEVICE_LOCK, false)
    }

    override suspend fun requestDeviceLockStatus(deviceId: String) =
        withContext(schedulerProvider.defaultDispatcher) {
            unlockDeviceLockService.requestDeviceLockStatus(
                PostDeviceLockStatusRequest(
                    phoneNumber = deviceId
                )
            ).body()
        }

    /**
     * The transaction ID goes into deviceUnlockUuid, and the ident completion code goes into the
     * request's transactionId field.
     */
    override suspend fun completeIdentUnlock(transactionId: String, identCompletionCode: String): Any? =
        withContext(schedulerProvider.defaultDispatcher) {
            val request = PostUnlockDeviceLockIdentCompleteRequest(
                deviceUnlockUuid = transactionId,
                transactionId = identCompletionCode
            )
            unlockDeviceLockService.completeUnlockDeviceLockIdent(request).body()
        }

    /**
     * Key lookup, PEM conversion, the network call and the preference write all sit in one try
     * block on the default dispatcher, so any of them failing ends in the same catch handling.
     */
    override suspend fun completeUnlock(code: String): UnlockDeviceLockCompleteResponse? {
        return withContext(schedulerProvider.defaultDispatcher) {
            try {
                val privateKey = pairingKeyAccess.getPrivateKey()
                // Only the public member of the value from getPrivateKey is converted to PEM and
                // sent. The request's deviceUnlockUuid carries the user's code.
                val privateKeyString = AccountScreenUtils.toPemString(privateKey.public)

                val completionRequest = PostUnlockDeviceLockCompleteRequest(
                    deviceUnlockUuid = code,
                    publicKey = privateKeyString
                )
                val response: UnlockDeviceLockCompleteResponse? =
                    unlockDeviceLockService.completeUnlockDeviceLock(completionRequest).body()
                // Stores true only when a body exists and its result is true. A null body, or a
                // body with result null or false, stores false.
                prefsUtil.putBoolean(PREF_PAIRING_KEY_ACCEPTED, response?.result ?: false)
                response
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                pairingKeyAccess.getKey()
                throw AliasException("pairing")
            }
        }
    }

    /**
     * These preference keys are shared by the setters, the getter and clearDeviceLockState.
     * Renaming one leaves values already stored under the old name unread.
     */
    private companion object {
        const val PREF_HAS_DEVICE_LOCK = "has_device_lock"
        const val PREF_IDENT_PENDING = "ident_pending"
        const val PREF_PAIRING_KEY_ACCEPTED = "pairing_key_accepted"
    }
}
