/*
 * Function object that maps a CreateOfferLegalDocumentDoc to its safeLog value, with the companion
 * holding one shared instance for reuse.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.data

class SafeLogMapper : (CreateOfferLegalDocumentDoc) -> Any? {
    override fun invoke(it: CreateOfferLegalDocumentDoc): Any? = it.safeLog

    companion object {
        val instance = SafeLogMapper()
    }
}
