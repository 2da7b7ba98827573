package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel

/** Tracks the order button of the card order overview, as the other card order steps track their continue button. */
fun CardOrderOverviewViewModel.trackCardReorderClick() {
    tracker.trackMatomoEvent("cardReorderOrder", "click", "buttonContinue")
}
