/*
 * Fills the toolbar's title area with either a shimmer placeholder while progress is shown, or the
 * title with an optional subtitle below it. The title's alignment, size and weight come from
 * config; a null config color falls back to the theme's textOnPrimary for both texts, and each
 * text carries its own test tag.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.components.animations.ShimmerBox
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ToolbarTitleContent(
    showProgress: Boolean,
    config: TitleDesignData,
    compact: Boolean,
    hasBackButton: Boolean,
    subtitle: String?,
    title: String,
) {
    if (showProgress) {
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
        ) {
            // The start inset is dropped in compact mode and the end inset is dropped when there
            // is a back button; for example, not compact with no back button gives 32dp start and
            // 48dp end.
            ShimmerBox(
                modifier = Modifier
                    .padding(
                        start = if (compact) 0.dp else 32.dp,
                        end = if (hasBackButton) 0.dp else 48.dp,
                    ), height = 8.dp, color = AppTheme.colors.onPrimary
            )
        }
    } else {
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = config.titleAlignment
        ) {
            Column {
                // The title may wrap to two lines only when there is no subtitle; otherwise each
                // text is limited to one line and ellipsized.
                Text(
                    title,
                    modifier = Modifier.testTag("ToolbarTitle"),
                    color = config.titleColor ?: AppTheme.colors.textOnPrimary,
                    fontSize = config.titleFontSize,
                    fontWeight = config.titleFontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (subtitle == null) 2 else 1,
                )

                subtitle?.let {
                    // The subtitle uses a fixed 18sp size and normal weight rather than the size
                    // and weight from config.
                    Text(
                        subtitle,
                        modifier = Modifier.testTag("ToolbarSubTitle"),
                        color = config.titleColor ?: AppTheme.colors.textOnPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
