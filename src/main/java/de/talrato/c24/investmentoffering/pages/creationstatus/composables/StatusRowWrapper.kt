/*
 * Restartable wrapper that draws one status row by calling CreationStatusContent with the stored
 * row data and modifier, using the composer it is invoked with.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.CreationStatusContent
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class StatusRowWrapper(
    private val rowData: StatusRowData,
    private val modifier: Modifier,
    private val i: Int,
    private val defaults: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        p0: Int,
    ) {
        // The stored flags i get their lowest bit set (for example, 4 becomes 5) and pass through
        // updateChangedFlags, while defaults is forwarded unchanged.
        CreationStatusContent(
            rowData = rowData,
            modifier = modifier,
            composer = composer,
            changed1 = updateChangedFlags(i or 1),
            changed2 = defaults,
        )
    }
}
