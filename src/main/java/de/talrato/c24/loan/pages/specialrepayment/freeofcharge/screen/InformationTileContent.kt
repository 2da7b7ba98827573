/*
 * Draws the extra amount rows of a Success state inside a column: one AmountItem for each
 * additionalInformation entry, with a gap-high spacer before and after the rows.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.Success
import de.talrato.c24.commonUiCompose.theme.AppTheme

class InformationTileContent(
    val state: Success,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(parentColumn: ColumnScope) {
        Spacer(modifier = Modifier.height(AppTheme.shapes.gap))
        // An empty list leaves only the two spacers. Each row gets gap padding vertically and
        // small padding horizontally, so the preview's two entries produce two padded rows.
        state.specialRepaymentDto.additionalInformation.forEach {
            AmountItem(
                title = it.label,
                amount = it.amount,
                modifier = Modifier.padding(
                    vertical = AppTheme.shapes.gap,
                    horizontal = AppTheme.shapes.small,
                ),
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.shapes.gap))
    }
}
