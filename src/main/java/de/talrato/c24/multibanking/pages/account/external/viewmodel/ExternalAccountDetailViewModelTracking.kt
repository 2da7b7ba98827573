/*
 * Reports clicks and pull-to-refresh actions on the external account detail screen as Matomo
 * events through the view model's tracker, all in the category "multibankingDetailView". Each
 * extension fixes its own action and name, except the two update events, which choose both from
 * one Boolean. A second set of top-level functions takes the view model as a plain argument and
 * only forwards to the matching extension.
 */
package de.talrato.c24.multibanking.pages.account.external.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Each plain click event sends action "click" and differs only in its name.
 */
fun ExternalAccountDetailViewModel.trackOnConsentInfoClicked() {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = "click",
        name = "bankUpdateShortConsentInfo"
    )
}

fun ExternalAccountDetailViewModel.trackOnPendingInfoClicked() {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = "click",
        name = "buttonInfoUpdateBankConnection"
    )
}

fun ExternalAccountDetailViewModel.trackOnSettingsQuickActionClicked() {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = "click",
        name = "manageBankConnection"
    )
}

fun ExternalAccountDetailViewModel.trackOnTxSearchClicked() {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = "click",
        name = "buttonSearch"
    )
}

fun ExternalAccountDetailViewModel.trackOnHighlightedCategoryClicked() {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = "click",
        name = "highlightedTxCategory"
    )
}

fun ExternalAccountDetailViewModel.trackOnIBANCopyClicked() {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = "click",
        name = "copyIBAN"
    )
}

/**
 * Both strings follow the flag: true gives action "pullToRefresh" with name
 * "pullToRefreshUpdateBankConnectionSuccess", false gives "click" with
 * "buttonUpdateBankConnection".
 */
fun ExternalAccountDetailViewModel.trackUpdateProcessStarted(viaPullToRefresh: Boolean) {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = if (viaPullToRefresh) "pullToRefresh" else "click",
        name = if (viaPullToRefresh) "pullToRefreshUpdateBankConnectionSuccess" else "buttonUpdateBankConnection"
    )
}

/**
 * The counterpart of the started event, with names ending in "Fail": true gives
 * "pullToRefreshUpdateBankConnectionFail", false gives "buttonUpdateBankConnectionFail".
 */
fun ExternalAccountDetailViewModel.trackAnotherUpdateProcessIsAlreadyRunning(viaPullToRefresh: Boolean) {
    tracker.trackMatomoEvent(
        category = "multibankingDetailView",
        action = if (viaPullToRefresh) "pullToRefresh" else "click",
        name = if (viaPullToRefresh) "pullToRefreshUpdateBankConnectionFail" else "buttonUpdateBankConnectionFail"
    )
}

/*
 * The same events with the view model passed as pageViewModel, the form the view model calls
 * them in. Each only forwards to the extension above.
 */
@JvmName("trackOnConsentInfoClickedFor")
fun trackOnConsentInfoClicked(pageViewModel: ExternalAccountDetailViewModel) = pageViewModel.trackOnConsentInfoClicked()

/**
 * Without the JvmName, this function would compile to the same static JVM signature as the
 * extension it calls, and the two would clash.
 */
@JvmName("trackOnPendingInfoClickedFor")
fun trackOnPendingInfoClicked(pageViewModel: ExternalAccountDetailViewModel) = pageViewModel.trackOnPendingInfoClicked()

@JvmName("trackOnSettingsQuickActionClickedFor")
fun trackOnSettingsQuickActionClicked(pageViewModel: ExternalAccountDetailViewModel) =
    pageViewModel.trackOnSettingsQuickActionClicked()

@JvmName("trackOnTxSearchClickedFor")
fun trackOnTxSearchClicked(pageViewModel: ExternalAccountDetailViewModel) = pageViewModel.trackOnTxSearchClicked()

@JvmName("trackOnHighlightedCategoryClickedFor")
fun trackOnHighlightedCategoryClicked(pageViewModel: ExternalAccountDetailViewModel) =
    pageViewModel.trackOnHighlightedCategoryClicked()

@JvmName("trackOnIBANCopyClickedFor")
fun trackOnIBANCopyClicked(pageViewModel: ExternalAccountDetailViewModel) = pageViewModel.trackOnIBANCopyClicked()

/**
 * isPullToRefresh is passed by position into viaPullToRefresh, so true still yields the
 * pull-to-refresh action and name.
 */
@JvmName("trackUpdateProcessStartedFor")
fun trackUpdateProcessStarted(pageViewModel: ExternalAccountDetailViewModel, isPullToRefresh: Boolean) =
    pageViewModel.trackUpdateProcessStarted(isPullToRefresh)

@JvmName("trackAnotherUpdateProcessIsAlreadyRunningFor")
fun trackAnotherUpdateProcessIsAlreadyRunning(pageViewModel: ExternalAccountDetailViewModel, isPullToRefresh: Boolean) =
    pageViewModel.trackAnotherUpdateProcessIsAlreadyRunning(isPullToRefresh)
