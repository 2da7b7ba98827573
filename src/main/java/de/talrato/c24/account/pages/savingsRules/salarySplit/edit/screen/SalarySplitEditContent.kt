/*
 * Composer-level lambda that renders SalarySplitEditButtons for the held screen and status,
 * passing the supplied composer straight through.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composer
import coil.compose.SalarySplitEditButtons
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import androidx.compose.runtime.updateChangedFlags

class SalarySplitEditContent(
    private val screen: SalarySplitEditScreen,
    private val salarySplit: SalarySplitStatus,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the constructor, not the changed argument; for example, a stored 6
        // becomes 7 before updateChangedFlags.
        SalarySplitEditButtons(screen, salarySplit, composer, updateChangedFlags(changedFlags or 1))
    }
}
