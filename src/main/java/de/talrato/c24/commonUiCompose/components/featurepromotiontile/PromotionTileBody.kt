/*
 * Draws the body of a promotion tile inside a column: an icon, a padded title, the caller's
 * content, then a row ending in an action button, with an optional subtitle button at its start.
 * Both buttons share the enabled flag and report the same actionValue, the subtitle one through
 * onActionClick and the action one through onClick.
 */
package de.talrato.c24.commonUiCompose.components.featurepromotiontile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material3.IconButton
import de.talrato.c24.commonUiCompose.components.buttons.animatedButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer

/**
 * All inputs are fixed at construction and read afresh on each call to invoke.
 */
class PromotionTileBody(
    @JvmField val iconResId: Int,
    @JvmField val title: String,
    @JvmField val leadingContent: @Composable () -> Unit,
    @JvmField val subtitle: String?,
    @JvmField val onClick: (String) -> Unit,
    @JvmField val actionValue: String,
    @JvmField val enabled: Boolean,
    @JvmField val onActionClick: (String) -> Unit,
    @JvmField val buttonText: String,
): @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope :ColumnScope) {
        // A null content description marks the icon as decorative for accessibility.
        Image(painterResource(iconResId), null)
        val titleStyle = AppTheme.typography.titleStyle
        val modifier = Modifier
        val titleTop = AppTheme.shapes.verticalSpacing
        val titleBottom = AppTheme.shapes.edgeSpacing
        // Arguments run start, top, end, bottom: the same content inset on both sides, vertical
        // spacing above and edge spacing below.
        val titleModifier = modifier.padding(AppTheme.shapes.content, titleTop,
            AppTheme.shapes.content, titleBottom
        )
        Text(title, titleModifier, style = titleStyle)
        // Caller content goes between the title and the button row.
        leadingContent()

        // Row holding the optional subtitle button, a weighted spacer and the action button
        Row(modifier) {
            val subtitleText = subtitle
            // With a null subtitle the row holds only the spacer and the action button.
            if (subtitleText != null) {
                val subtitleBottom = AppTheme.shapes.edgeSpacing
                val subtitleModifier = modifier.padding(start = AppTheme.shapes.row, bottom = subtitleBottom
                )
                val dismissCallback = onActionClick
                // Rebuilt only when the callback or actionValue changed.
                val onDismiss = remember(dismissCallback, actionValue) { TileTextDismissAction(dismissCallback, actionValue) }
                IconButton(
                    onClick = onDismiss,
                    modifier = subtitleModifier,
                    enabled = enabled,
                    content = TileTitleContent(subtitleText),
                )
            }
            // Takes all spare width, pushing the action button to the row's end whether or not the
            // subtitle button is present.
            Spacer(modifier.weight(1.0f, true))
            val buttonBottom = AppTheme.shapes.edgeSpacing
            // Edge spacing at end and bottom, with the button aligned to the bottom of the row.
            val buttonModifier = modifier.padding(end = AppTheme.shapes.edgeSpacing, bottom = buttonBottom
                ).align(androidx.compose.ui.Alignment.Bottom)
            val selectCallback = onClick
            // Rebuilt only when the callback or actionValue changed, like the dismiss action.
            val onSelect = remember(selectCallback, actionValue) { TileTextSelectAction(selectCallback, actionValue) }
            // The tap likewise passes actionValue to onClick.
            animatedButton(
                onSelect,
                buttonModifier,
                enabled,
                content = TileButtonContent(buttonText),
            )
        }
    }
}
