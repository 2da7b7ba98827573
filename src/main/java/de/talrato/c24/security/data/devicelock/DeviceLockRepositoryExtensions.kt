package de.talrato.c24.security.data.devicelock

import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockCompleteResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentCompleteResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockResponse

/**
 * Completes the unlock ident of [deviceUnlockUuid] for the ident session [transactionId]
 * ([DeviceLockRepository.completeIdentUnlock]); null if there is no response body.
 */
suspend fun DeviceLockRepository.completeIdent(
    deviceUnlockUuid: String,
    transactionId: String,
): UnlockDeviceLockIdentCompleteResponse? =
    completeIdentUnlock(deviceUnlockUuid, transactionId) as UnlockDeviceLockIdentCompleteResponse?

/**
 * Completes the device unlock of [deviceUnlockUuid] ([DeviceLockRepository.completeUnlock]).
 */
suspend fun DeviceLockRepository.completeUnlockDeviceLock(deviceUnlockUuid: String): UnlockDeviceLockCompleteResponse? =
    completeUnlock(deviceUnlockUuid)

/**
 * Confirms the phone number of the device unlock [deviceUnlockUuid] with the SMS code [smsCode]
 * ([DeviceLockRepository.confirmPhoneNumber]).
 */
suspend fun DeviceLockRepository.confirmUnlockDeviceLock(deviceUnlockUuid: String, smsCode: String): UnlockDeviceLockResponse? =
    confirmPhoneNumber(deviceUnlockUuid, smsCode)
