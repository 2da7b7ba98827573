/*
 * Draws a loading placeholder inside the caller's column: one skeleton list item padded by the
 * theme's horizontal spacing, with a theme-height spacer above and below. The ColumnScope argument
 * is not used.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonListItem
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object SkeletonLoader : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(tileScope: ColumnScope) {
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
        // Only horizontal padding is applied here; the vertical gaps come from the surrounding
        // spacers.
        SkeletonListItem(Modifier.padding(horizontal = AppTheme.shapes.horizontalSpacing))
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
    }
}
