/*
 * Holds tax information keyed by country code and extracts the entries for Germany.
 */
package de.talrato.c24.base.database.user

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isSameIgnoreCase
import java.util.LinkedHashMap
import java.util.Locale

data class UserTaxInformationEntity(
    @JvmField
    val id: Int = 1,
    @JvmField
    val taxInformation: Map<String, String>? = null,
) {

    // Keeps only the entries whose key matches Germany's country code
    fun getGermanTaxInformation() = taxInformation
        ?.filterTo(LinkedHashMap()) {
            // Locale.GERMANY.country is "DE". The result is null when taxInformation is null,
            // otherwise a new LinkedHashMap keeping the source order.
            it.key.isSameIgnoreCase(Locale.GERMANY.country)
        }
}
