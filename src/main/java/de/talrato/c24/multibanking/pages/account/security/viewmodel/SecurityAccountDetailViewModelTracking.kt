/*
 * Reports user actions on the depot detail screen as Matomo events through the view model's
 * tracker, and every event uses the category "depotDetailView". The functions are extensions, so
 * they keep no state of their own and rely on the view model's tracker being visible within the
 * module. Two of them take a pull-to-refresh flag that switches both the action and the event name
 * together.
 */
package de.talrato.c24.multibanking.pages.account.security.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal fun SecurityAccountDetailViewModel.trackOnSecurityClicked() {
    tracker.trackMatomoEvent(
        category = "depotDetailView",
        action = "click",
        name = "enterDepotInvestmentDetail"
    )
}

internal fun SecurityAccountDetailViewModel.trackOnPendingInfoClicked() {
    tracker.trackMatomoEvent(
        category = "depotDetailView",
        action = "click",
        name = "buttonInfoUpdateBankConnection",
    )
}

/**
 * With isPullToRefresh true the event has action "pullToRefresh" and name
 * "pullToRefreshUpdateBankConnectionSuccess"; with false it has "click" and
 * "buttonUpdateBankConnection".
 */
internal fun SecurityAccountDetailViewModel.trackUpdateProcessStarted(isPullToRefresh: Boolean) {
    val action = if (isPullToRefresh) "pullToRefresh" else "click"
    tracker.trackMatomoEvent(
        category = "depotDetailView",
        action = action,
        name = if (isPullToRefresh) {
            "pullToRefreshUpdateBankConnectionSuccess"
        } else {
            "buttonUpdateBankConnection"
        }
    )
}

/**
 * The flag splits the event the same way as above, but the names end in "Fail": false gives
 * "click" with "buttonUpdateBankConnectionFail".
 */
internal fun SecurityAccountDetailViewModel.trackAnotherUpdateProcessIsAlreadyRunning(isPullToRefresh: Boolean) {
    val action = if (isPullToRefresh) "pullToRefresh" else "click"
    tracker.trackMatomoEvent(
        category = "depotDetailView",
        action = action,
        name = if (isPullToRefresh) {
            "pullToRefreshUpdateBankConnectionFail"
        } else {
            "buttonUpdateBankConnectionFail"
        }
    )
}

internal fun SecurityAccountDetailViewModel.trackOnConsentInfoClicked() {
    tracker.trackMatomoEvent(
        category = "depotDetailView",
        action = "click",
        name = "bankUpdateShortConsentInfo"
    )
}

internal fun SecurityAccountDetailViewModel.trackOnSettingsQuickActionClicked() {
    tracker.trackMatomoEvent(
        category = "depotDetailView",
        action = "click",
        name = "manageBankConnection"
    )
}
