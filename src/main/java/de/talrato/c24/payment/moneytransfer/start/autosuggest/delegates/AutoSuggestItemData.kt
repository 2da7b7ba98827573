/*
 * Wraps an AutoSuggestData as a list row. isItemTheSame counts two rows as the same when
 * recipient, IBAN, amount and purpose match, and it ignores uuid, bank name, icon text and the
 * suggestion kind.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData

internal data class AutoSuggestItemData(val autoSuggestData: AutoSuggestData) : DiffItem {

    override fun isItemTheSame(other: Any): Boolean {
        val otherData = (other as AutoSuggestItemData).autoSuggestData
        return autoSuggestData.recipient == otherData.recipient &&
            autoSuggestData.iban == otherData.iban &&
            autoSuggestData.amount == otherData.amount &&
            autoSuggestData.purpose == otherData.purpose
    }
}
