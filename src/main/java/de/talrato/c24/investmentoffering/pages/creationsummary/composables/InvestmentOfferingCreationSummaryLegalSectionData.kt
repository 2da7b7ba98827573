/*
 * Immutable state for the summary's legal section: its texts, the terms checkbox flags, the
 * download toggle and the listed legal documents.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

data class InvestmentOfferingCreationSummaryLegalSectionData(
    val headerText : String,
    val checkBoxText : String,
    val footerText : String,
    val termsChecked : Boolean,
    val termsEnabled : Boolean,
    val termsError : Boolean,
    val downloadsEnabled : Boolean,
    val documents : List<LegalDocumentData>
) {

}
