/*
 * Registers the type 5 observer on the exemption order source first, then calls
 * saveExemptionOrder, so any change it causes already reaches the overview.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource

suspend fun AccountOverviewViewModel.observeExemptionOrder() {
    mediator.observeWithSource(
        exemptionOrderRepository.observeExemptionOrder(),
        AccountOverviewObserver(this, 5),
    )
    exemptionOrderRepository.saveExemptionOrder()
}
