/*
 * Draws a placeholder tile body made of two skeleton boxes placed between gap-high spacers.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme

object SkeletonTileContent : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(parentColumn: ColumnScope) {
        Spacer(modifier = Modifier.height(AppTheme.shapes.gap))
        // The spacer, content, spacer order matches InformationTileContent, with two SkeletonBox
        // calls taking the place of the amount rows.
        SkeletonBox()
        SkeletonBox()
        Spacer(modifier = Modifier.height(AppTheme.shapes.gap))
    }
}
