/*
 * Holds a title row's text. Two rows count as the same item when their identifiers match, whatever
 * their text or corners.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class SavingsRuleTitleData(
    val text: String,
    val identifier: String,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    override fun isItemTheSame(o: Any): Boolean {
        return identifier == (o as SavingsRuleTitleData).identifier
    }
}
