/*
 * Lays out one action row from start to end: an optional icon with a corner badge, a weighted
 * column holding the caller's content, and a trailing switch. The enabled flag greys out the icon,
 * and together with readOnly it decides whether the switch responds. selected sets the switch
 * state, while iconSelected sets the icon state on its own. Switch changes reach the caller
 * through a BooleanForwarder that wraps onChange and is remembered per onChange, so the same
 * instance is reused until a different callback is passed.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.components.ActionIconContent
import de.talrato.c24.base.navigation.ThemedSwitch
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.buttons.CircleBadge
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun ActionRowLayout(
    item: ActionIcon?,
    enabled: Boolean,
    readOnly: Boolean,
    selected: Boolean,
    onChange: (Boolean) -> Unit,
    startTint: Color,
    endTint: Color,
    iconSelected: Boolean,
    iconScale: Float,
    description: String?,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When item is null, no icon box is drawn and the content starts at the row's start edge.
        // The badge is skipped as well, whatever description holds.
        if (item != null) {
            Box(
                modifier = Modifier
                    .padding(end = AppTheme.dimens.contentSpacing)
                    .sizeIn(minWidth = AppTheme.dimens.iconMinWidth),
            ) {
                // Only the start tint is replaced by the disabled color. endTint still reaches the
                // icon and the badge unchanged when the row is disabled.
                val tint = if (enabled) {
                    startTint
                } else {
                    AppTheme.colors.disabled
                }
                ActionIconContent(
                    icon = item,
                    modifier = Modifier.size(AppTheme.dimens.iconSize).align(Alignment.Center),
                    tint = tint,
                    color = endTint,
                    selected = iconSelected,
                    spacing = iconScale,
                )
                // Badge in the top start corner of the icon
                description?.let { text ->
                    CircleBadge(
                        size = AppTheme.dimens.badgeSize,
                        fontSize = 10.sp,
                        modifier = Modifier.align(Alignment.TopStart).padding(end = 16.dp),
                        text = text,
                        color = endTint,
                    )
                }
            }
        }

        // weight(1f) gives the column whatever width remains after the icon box and the switch are
        // measured, so long content is squeezed while the switch keeps its place at the end of the
        // row.
        Column(
            modifier = Modifier
                .padding(end = AppTheme.dimens.contentSpacing)
                .weight(1f),
        ) {
            content()
        }

        // The switch only reacts while the row is enabled and not read-only
        ThemedSwitch(
            checked = selected,
            enabled = enabled && !readOnly,
            onCheckedChange = remember(onChange) { BooleanForwarder(onChange) },
        )
    }
}
