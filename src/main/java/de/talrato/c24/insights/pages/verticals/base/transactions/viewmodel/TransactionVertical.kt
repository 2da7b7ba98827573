package de.talrato.c24.insights.pages.verticals.base.transactions.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.tracking.MatomoTracker

/**
 * The product vertical a transactions screen belongs to, found from its category ids. screen is
 * the tracking screen name of that vertical.
 */
enum class TransactionVertical(val screen: String) {
    INSURANCES("insurancesTransactions"),
    POWER_GAS("powerGasTransactions"),
    DSL_MOBILE("dslMobileTransactions"),
    CREDIT_FINANCING("creditFinancingTransactions"),
    INVESTMENT("investmentTransactions");

    /** Tracks a click on one of the vertical's sub-categories. */
    fun track(tracker: MatomoTracker) {
        tracker.trackMatomoEvent(screen, "click", "subCategory")
    }
}

/** The vertical under the name the transactions jobs use. */
typealias CategoryGroup = TransactionVertical

/** The vertical under the name the view model tracks it by. */
typealias ScreenTracking = TransactionVertical
