/*
 * On each emission, ignores the flag and copies the view model's isStartAllowed into
 * combinedState.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

class IdentStatusLambda(private val viewModel: InvestmentVideoIdentViewModel) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        viewModel.combinedState.value = viewModel.isStartAllowed
    }
}
