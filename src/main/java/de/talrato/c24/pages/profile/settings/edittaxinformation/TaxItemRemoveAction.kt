/*
 * A callback for a tile's trash can icon; each call passes the TaxCountryState captured at
 * construction to onCountrySelected.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents

class TaxItemRemoveAction(
    private val actions: TaxInfoViewModelEvents,
    private val item: TaxCountryState
) : () -> Unit {
    override fun invoke() {
        actions.onCountrySelected(item)
    }
}
