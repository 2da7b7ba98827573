/*
 * A suspend extension that logs a message, reads the current token, and asks googlePayTokenClient
 * for token references for the card's entity id. On success it returns the result cast to a
 * nullable list of strings; the cast is unchecked, so the elements are not checked at that point.
 * A failure with any other code throws GooglePayFlowException with the failure's throwable as its
 * cause.
 */
package de.talrato.c24.payment.cardsettings.googlepay

import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.Failure
import de.talrato.c24.base.data.Success2
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity

internal suspend fun GooglePayCardProvisioner.loadTokens(cardType: LogicalCardDataEntity) =
    crashUtils.logWithDefaults("Loading tokens from backend...")
        .let { tokenReceiver.token }
        .let { token -> googlePayTokenClient.getTokenReferences(token, cardType.entityId.toString()) }
        .let { result ->
            when (result) {
                is Success2 ->
                    @Suppress("UNCHECKED_CAST") (result.result as List<String>?)

                // A 418 response gives null instead of an error.
                is Failure -> if (result.code == 418) {
                    null
                } else {
                    throw GooglePayFlowException(result.throwable)
                }
            }
        }
