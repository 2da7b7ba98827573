/*
 * Copies a changed processing flag into the settings' legiActive and republishes the same settings
 * object through settingsState; equal values cause no emission.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

class ProcessingFlagObserverLambda (private val viewModel: InvestmentVideoIdentViewModel) : Function1<Boolean?, Unit> {
    override fun invoke(processing: Boolean?) {
        viewModel.videoIdentSettings.let {
            if (it.legiActive != processing) {
                it.legiActive = processing!!
                viewModel.settingsState.value = it
            }
        }
    }
}
