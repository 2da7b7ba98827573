/*
 * Navigation action usable as a suspend block: it ignores the given scope and opens offering
 * creation for the stored product id.
 */
package de.talrato.c24.investmentoffering.pages.search.viewmodel

import kotlinx.coroutines.CoroutineScope

class NavigateToOfferingCreation(
    private val viewModel: InvestmentOfferingViewModel,
    private val productId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { navigate() }

    fun navigate() {
        viewModel.navigationDelegate.navigateToInvestmentOfferingCreation(productId)
    }
}
