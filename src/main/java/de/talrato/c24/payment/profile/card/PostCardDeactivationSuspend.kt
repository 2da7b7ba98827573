/*
 * Sends a card deactivation flag to the server after making sure the soft-lock dialog is recorded
 * as seen. A failed response throws BaseResponseException instead of returning false.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.data.banking.card.PostCardDeactivationRequest
import de.talrato.c24.base.exceptions.BaseResponseException
import kotlinx.coroutines.coroutineScope

internal suspend fun CardRepositoryImpl.postCardDeactivation(
    id: Long,
    sentByUser: Boolean,
): Boolean {
    // coroutineScope waits for HasSeenSoftLockDialog's result. The preference is written only when
    // that result is false.
    if (!coroutineScope { HasSeenSoftLockDialog(this@postCardDeactivation)(this) }) {
        prefsUtil.putBoolean("has_seen_soft_lock_dialog", true)
    }
    val response = cardService.postCardDeactivation(
        tokenReceiver.token,
        id,
        PostCardDeactivationRequest(
            deactivated = sentByUser
        )
    )

    if (!response.isSuccessful) throw BaseResponseException()
    // This line is reached only on success, so it always returns true.
    return response.isSuccessful
}
