/*
 * Forwards each checked-state change, true or false, unchanged to onLegalCheckedChange on the
 * given actions.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions

class LegalCheckedChangeHandler(private val receiver: CreationSummaryActions) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        receiver.onLegalCheckedChange(it)
    }
}
