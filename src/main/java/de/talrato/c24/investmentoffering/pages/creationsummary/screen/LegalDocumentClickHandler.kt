/*
 * Forwards a legal document click's two strings, in the same order, to onLegalDocumentClicked on
 * the given actions.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions

class LegalDocumentClickHandler(private val receiver: CreationSummaryActions) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        receiver.onLegalDocumentClicked(p1, p2)
    }
}
