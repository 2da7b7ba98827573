/*
 * A callback for tapping a tax country tile; each call passes the TaxCountryState captured at
 * construction to onCountryPicked.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents

class TaxItemSelectAction(
    private val actions: TaxInfoViewModelEvents,
    private val item: TaxCountryState
) : () -> Unit {
    override fun invoke() {
        actions.onCountryPicked(item)
    }
}
