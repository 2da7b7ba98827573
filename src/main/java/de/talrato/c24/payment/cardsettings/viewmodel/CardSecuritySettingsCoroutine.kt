/*
 * Opens the security settings screen for the logical card in the view model's state. It records a
 * click event only for card types that support security settings for their subtype. With no
 * logical card, it only logs at INFO level.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel

internal fun CardSettingsViewModel.cardSecuritySettingsCoroutine() {
    val card = cardSettingsState.logicalCardData
    if (card == null) {
        logToCrashReporting(
            "[ProfileCardSettingsViewModel] Logical card data is null",
            CrashReportLevel.INFO
        )
        return
    }
    // A null cardType makes the comparison false, so no event is recorded, but navigation still
    // happens.
    if (card.cardType?.supportsSecuritySettings(card.cardSubType) == true) {
        getTracker().trackMatomoEvent(
            category = "virtualCardSettings",
            action = "click",
            name = "buttonSecuritySettings",
        )
    }
    paymentNavigationDelegate.navigateToCardSecuritySettings(card.entityId)
}
