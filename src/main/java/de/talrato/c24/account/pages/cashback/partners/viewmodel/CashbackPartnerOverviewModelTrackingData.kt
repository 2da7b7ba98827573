package de.talrato.c24.account.pages.cashback.partners.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import org.koin.core.context.GlobalContext
import de.talrato.c24.base.tracking.MatomoTracker

/** Tracking events of the cashback partner overview. */
object CashbackPartnerOverviewModelTrackingData {

    /** A tap on retry of the no-connection state; [retryCount] is the number of earlier retries. */
    fun trackPartnerRetryClicked(retryCount: Int) {
        GlobalContext.get().get<MatomoTracker>().trackMatomoEvent("cashbackPartners", "click", "retry_$retryCount")
    }
}
