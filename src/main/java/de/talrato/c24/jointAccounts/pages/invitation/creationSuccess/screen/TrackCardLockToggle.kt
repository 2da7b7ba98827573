package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel

/**
 * Tracks the card lock switch of the card settings, under the screen name the card's type uses
 * there (girocard, virtual card, other cards, as NavigateToAccountSelectionCoroutine tracks).
 */
fun CardSettingsViewModel.trackCardLockToggle(blocked: Boolean, cardType: CardType, cardSubType: String?) {
    val screenName = when {
        cardType.isGiroCard() -> "girocardCardSettings"
        cardType.isVirtualCard(cardSubType) -> "virtualCardSettings"
        else -> "cardSettings"
    }
    tracker.trackMatomoEvent(screenName, "click", if (blocked) "buttonCardLock" else "buttonCardUnlock")
}
