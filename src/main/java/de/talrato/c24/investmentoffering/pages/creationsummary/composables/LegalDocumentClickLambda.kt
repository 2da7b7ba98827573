/*
 * Turns a two-argument document callback into a no-argument click handler by capturing one
 * document.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import kotlin.jvm.internal.Lambda

class LegalDocumentClickLambda(
    val onDocumentClick: (String, String) -> Unit,
    val document: InvestmentOfferingCreationSummaryLegalDocument,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // Name goes first, then URL.
        onDocumentClick(document.name, document.url)
    }
}
