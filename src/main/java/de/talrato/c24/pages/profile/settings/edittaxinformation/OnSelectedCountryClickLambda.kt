/*
 * Click action for the German tax row: it passes state.germanTax to onTaxCountryClicked, and when
 * germanTax is null the Elvis operator returns Unit, so nothing happens.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState

class OnSelectedCountryClickLambda(
    private val state: TaxState,
    private val callbacks: TaxInfoViewModelEvents
) : Function0<Unit> {
    override fun invoke(): Unit = state.germanTax?.let(callbacks::onTaxCountryClicked) ?: Unit
}
