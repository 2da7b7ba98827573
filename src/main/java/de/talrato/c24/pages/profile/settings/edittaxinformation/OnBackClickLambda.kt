/*
 * Click action for the country-selection fragment that navigates back through its view model's
 * navigation delegate.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.base.navigation.navigateBack

class OnBackClickLambda(
    private val field: TaxCountrySelectSingleChoiceFragment
) : Function0<Unit> {
    override fun invoke() {
        field.viewModel.run {
            navigationDelegate.navigateBack()
        }
    }
}
