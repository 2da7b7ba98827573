/*
 * Wraps one AccountClosureConsequence as an alert-style DiffItem row.
 */
package de.talrato.c24.account.pages.closure.consequences.adapter

import de.talrato.c24.account.pages.closure.data.AccountClosureConsequence
import de.talrato.c24.base.adapter.DiffItem

data class ClosureAlertConsequenceItemData(val accountClosureConsequence: AccountClosureConsequence) : DiffItem {
    /**
     * Rows match on equal text, and the cast requires other to be this same type.
     */
    override fun isItemTheSame(other: Any) = accountClosureConsequence.text == (other as ClosureAlertConsequenceItemData).accountClosureConsequence.text
}
