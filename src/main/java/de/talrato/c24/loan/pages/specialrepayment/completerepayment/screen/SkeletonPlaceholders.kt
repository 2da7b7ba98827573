/*
 * Shows a loading layout of four identical skeleton boxes with 16 dp corners, stacked in the
 * caller's column and framed by theme-height spacers. The ColumnScope parameter is unused, and the
 * boxes take whatever size SkeletonBox gives when none is passed.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object SkeletonPlaceholders : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(tileScope: ColumnScope) {
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
        // The count of four comes from repeating the call, so changing the number of placeholders
        // means adding or removing these lines.
        SkeletonBox(cornerSize = 16.dp)
        SkeletonBox(cornerSize = 16.dp)
        SkeletonBox(cornerSize = 16.dp)
        SkeletonBox(cornerSize = 16.dp)
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
    }
}
