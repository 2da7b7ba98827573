/*
 * Requests a card public key for the pay-secure flow using the current token. A successful
 * response without a key is logged as an error with the PIN-key message, but its value is still
 * returned. A failure gives null.
 */
package de.talrato.c24.payment.profile.card

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel

internal suspend fun requestCardPublicKeyAction(
    target: CardRepositoryImpl,
    cardId: Long
): String? {
    val response = target.cardService.requestCardPublicKeyForPaySecure(target.tokenReceiver.token, cardId)
    if (response.isSuccessful) {
        if (response.body()?.publicKey.isNullOrEmpty()) {
            CrashLogHelper.logWithDefaults(
                message = "Cannot get card pin public key",
                level = CrashReportLevel.ERROR,
                crashReporter = target.crashUtils
            )
        }
    }
    return response.body()?.publicKey
}
