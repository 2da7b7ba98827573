/*
 * On each change of the refreshing flag, ignores its value and copies isStartAllowed into the view
 * model's combinedState.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

class IdentStatusRefreshLambda(private val viewModel: InvestmentVideoIdentViewModel) : Function1<Boolean, Unit> {

    override fun invoke(identRefreshing: Boolean) {
        viewModel.combinedState.value = viewModel.isStartAllowed
    }
}
