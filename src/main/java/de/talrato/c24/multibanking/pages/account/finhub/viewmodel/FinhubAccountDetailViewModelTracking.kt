/*
 * Tracking helpers on the account detail view model: each one sends a fixed category, action and
 * name through the model's tracker via trackMatomoEvent, with no other logic.
 */
package de.talrato.c24.multibanking.pages.account.finhub.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Pull-to-refresh tracking comes as a pair: this fail name and the success name in
 * trackUpdateProcessStarted share category and action, so only the name tells them apart.
 */
fun FinhubAccountDetailViewModel.trackAnotherUpdateProcessIsAlreadyRunning() = tracker.trackMatomoEvent(
    category = "multibankingDetailView",
    action = "pullToRefresh",
    name = "pullToRefreshUpdateBankConnectionFail"
)

/**
 * The click events here all use category multibankingDetailView with action click, differing only
 * by name.
 */
fun FinhubAccountDetailViewModel.trackOnBadgeClicked() = tracker.trackMatomoEvent(category = "multibankingDetailView", action = "click", name = "accountPendingInfo")

fun FinhubAccountDetailViewModel.trackOnManageClicked() = tracker.trackMatomoEvent(category = "multibankingDetailView", action = "click", name = "manageBankConnection")

fun FinhubAccountDetailViewModel.trackOnReceiveMoneyClicked() = tracker.trackMatomoEvent(category = "multibankingDetailView", action = "click", name = "finhubDetailsPayIn")

fun FinhubAccountDetailViewModel.trackOnSearchClicked() = tracker.trackMatomoEvent(category = "multibankingDetailView", action = "click", name = "buttonSearch")

fun FinhubAccountDetailViewModel.trackOnSendMoneyClicked() = tracker.trackMatomoEvent(category = "multibankingDetailView", action = "click", name = "finhubDetailsPayOut")

fun FinhubAccountDetailViewModel.trackOnTransactionCategoryClicked() = tracker.trackMatomoEvent(category = "multibankingDetailView", action = "click", name = "highlightedTxCategory")

/**
 * Unlike the other helpers, this one logs under the externalBankTransactionList category.
 */
fun FinhubAccountDetailViewModel.trackTransactionClicked() = tracker.trackMatomoEvent(category = "externalBankTransactionList", action = "click", name = "buttonTransaction")

fun FinhubAccountDetailViewModel.trackUpdateProcessStarted() = tracker.trackMatomoEvent(
    category = "multibankingDetailView",
    action = "pullToRefresh",
    name = "pullToRefreshUpdateBankConnectionSuccess"
)
