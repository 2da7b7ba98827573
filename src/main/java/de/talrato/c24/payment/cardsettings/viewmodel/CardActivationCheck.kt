/*
 * Starts card activation for the view model's physical card only when it has the ACTIVATION
 * feature. A positive remaining security-lock time shows a waiting message instead. Otherwise the
 * click is tracked and navigation opens activation for the card id.
 */
package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import org.koin.core.context.GlobalContext

internal suspend fun CardSettingsViewModel2.CardActivationCheck() {
    val cardFeatures = physicalCardDataEntity.features
    if (CardFeatureEnum.ACTIVATION !in cardFeatures) return
    // Both dependencies are looked up in the global Koin container, so Koin must be started before
    // this runs.
    val securityLockSource = GlobalContext.get().get<SecurityLockDataSource>()
    val securityLockRemainingTimeInSeconds =
        securityLockSource.fetchSecurityLock()
    // there is an active security lock, so show a message instead of navigating
    if (securityLockRemainingTimeInSeconds > 0) {
        GlobalContext.get().get<DelayedActionScheduler>().showMessageWithDefaults(
            waitingTime = securityLockRemainingTimeInSeconds,
        )
    } else {
        tracker.trackMatomoEvent(
            category = "cardSettings",
            action = "click",
            name = "buttonMastercardActivate",
        )
        navigationDelegate.navigateToCardActivation(physicalCardDataEntity.id)
    }
}
