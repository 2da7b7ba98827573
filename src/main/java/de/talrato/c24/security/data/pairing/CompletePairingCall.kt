package de.talrato.c24.security.data.pairing

import de.talrato.c24.base.data.AccountRepository

/**
 * Completes the pairing [userId] with the code [password] through [completePairingContinuation]
 * (which stores the tokens). [signedHash] and [deviceID] are carried for the caller's record only;
 * they are not sent.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal suspend fun PairingRepositoryImpl.CompletePairingContinuation(
    userRepository: AccountRepository,
    userId: String,
    password: String,
    signedHash: String? = null,
    deviceID: String? = null,
): PairingCompleteResponse? = completePairingContinuation(pairingUuid = userId, verificationCode = password)
