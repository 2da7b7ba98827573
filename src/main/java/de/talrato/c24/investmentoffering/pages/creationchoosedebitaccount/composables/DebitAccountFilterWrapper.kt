/*
 * Holds the arguments for FilterComposables.debitAccountTile and makes that call when invoked with
 * a Composer, so the call can be made later from the stored values.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composer
import de.talrato.c24.documentcenter.composables.filters.FilterComposables
import androidx.compose.runtime.updateChangedFlags

class DebitAccountFilterWrapper(
    private val account: DebitAccountItem,
    private val onAccountChanged: (String, Boolean, String) -> Unit,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // Bit 0 of the stored changed value is set before updateChangedFlags, and the Int passed
        // to invoke is ignored.
        val updatedChanged = updateChangedFlags(changed or 0x1)
        FilterComposables.debitAccountTile(
            account,
            onAccountChanged,
            modifier,
            composer,
            updatedChanged,
            flags,
        )
    }
}
