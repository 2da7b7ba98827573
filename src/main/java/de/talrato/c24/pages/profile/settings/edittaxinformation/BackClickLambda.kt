/*
 * Wraps the view model so a back click can be passed as a plain no-argument function that calls
 * onBackClicked.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

class BackClickLambda(private val viewModel: TaxInfoViewModelCallbacks) : () -> Unit {
    override fun invoke() = viewModel.onBackClicked()
}
