/*
 * Returns the raw security-settings response and leaves success checks to the caller.
 */
package de.talrato.c24.payment.profile.card

internal suspend fun getSecuritySettingsAction(
    target: CardRepositoryImpl,
    cardId: Long
) = target.cardService.getSecuritySettings(target.tokenReceiver.token, cardId)
