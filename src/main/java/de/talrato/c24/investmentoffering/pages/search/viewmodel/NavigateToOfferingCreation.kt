package de.talrato.c24.investmentoffering.pages.search.viewmodel

class NavigateToOfferingCreation(
    private val viewModel: InvestmentOfferingViewModel,
    private val productId: Long
) {
    fun navigate() {
        viewModel.navigationDelegate.navigateToInvestmentOfferingCreation(productId)
    }
}
