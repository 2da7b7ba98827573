package de.talrato.c24.security.data.devicelock

import de.talrato.c24.security.data.devicelock.responses.DeviceLockStatusResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockCompleteResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockResponse

/**
 * The network calls are suspend functions that yield the response body, or null when there is
 * none. The device-lock and ident-pending flags are plain local reads and writes.
 */
interface DeviceLockRepository {

    /**
     * Requests the device lock status from the backend.
     *
     * @param deviceId the device identifier
     * @return the response body, or null if there is none
     */
    suspend fun requestDeviceLockStatus(deviceId: String): DeviceLockStatusResponse?

    /**
     * Completes the device lock removal, sending the client's pairing public key along with the code,
     * and stores whether the pairing key was accepted.
     *
     * @param code the code entered by the user
     * @return the completion response, or null if there is none
     * @throws de.talrato.c24.security.exceptions.AliasException if the request fails
     */
    suspend fun completeUnlock(
        code: String
    ): UnlockDeviceLockCompleteResponse?

    /**
     * Sets a new PIN.
     *
     * @param token the verification token
     * @param pin the new PIN to set
     * @return the response body, or null if there is none
     */
    suspend fun setPin(token: String, pin: String): UnlockDeviceLockResponse?

    /**
     * Confirms the phone number with SMS code.
     *
     * @param transactionId the transaction ID
     * @param smsCode the SMS code sent to the customer
     * @return the response body, or null if there is none
     */
    suspend fun confirmPhoneNumber(transactionId: String, smsCode: String): UnlockDeviceLockResponse?

    /**
     * Checks if an ident process is currently pending.
     *
     * @param transactionId the transaction ID
     * @return true if ident is pending, false otherwise, or null if there is no response body
     */
    suspend fun checkIdentPending(transactionId: String): Boolean?

    /**
     * Sets a new password.
     *
     * @param token the verification token
     * @param password the new password to set
     * @return the response body, or null if there is none
     */
    suspend fun setPassword(token: String, password: String): UnlockDeviceLockResponse?

    fun setHasDeviceLock(hasDeviceLock: Boolean)
    /**
     * Reads a locally stored flag, so no network call is made. It reports false until
     * setHasDeviceLock stores a value, and again after clearDeviceLockState.
     */
    fun hasDeviceLock(): Boolean

    /**
     * Sets the phone number used for the unlock verification.
     *
     * @param phoneNumber the phone number to use for verification
     * @return the response body, or null if there is none
     */
    suspend fun setPhoneNumber(phoneNumber: String): UnlockDeviceLockResponse?

    /**
     * Starts the unlock ident verification.
     *
     * @param transactionId the transaction ID
     * @param identType the type of ident
     * @param identFlag the flag sent with the ident start request
     * @return the response body, or null if there is none
     */
    suspend fun startUnlockIdent(transactionId: String, identType: String, identFlag: Boolean): Any?

    /**
     * Completes the unlock ident verification by submitting the ident completion code.
     *
     * @param transactionId the transaction ID
     * @param identCompletionCode the completion code from the ident process
     * @return the response body, or null if there is none
     */
    suspend fun completeIdentUnlock(transactionId: String, identCompletionCode: String): Any?

    fun setIdentPending(identPending: Boolean)
    /**
     * Removes only the device-lock and ident-pending flags; whether the pairing key was accepted
     * stays stored.
     */
    fun clearDeviceLockState()
}
