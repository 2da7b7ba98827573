/*
 * Defines a composable lambda that runs in a Column's scope and draws two skeleton placeholder
 * boxes as tile content.
 */
package de.talrato.c24.insights.pages.categoryDetails.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The first box has vertical padding and the second only bottom padding, so the gap between them
 * is one smallSpacing rather than two.
 */
internal val BasicTileSkeletonContent: @Composable ColumnScope.() -> Unit = {
  SkeletonBox(
    modifier = Modifier.padding(vertical = AppTheme.dimensions.smallSpacing)
  )

  SkeletonBox(
    modifier = Modifier.padding(bottom = AppTheme.dimensions.smallSpacing)
  )
}
