/*
 * Captures every argument that navigationUtilsSetup takes and replays them on each invocation, so
 * the call can be stored and passed around as a plain no-argument composable. Data flows straight
 * through: title, click and long-click handlers, colors, the selected, enabled, focused, active
 * and expanded flags, icon, scroll state and the leading and trailing slots are forwarded by name,
 * while the flag words are adjusted on the way.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.base.navigation.navigationUtilsSetup
import de.talrato.c24.commonUiCompose.components.TitleDesignData

class NavigationItemWrapper(
    private val title: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val item: TitleDesignData,
    private val backgroundColor: Color?,
    private val selected: Boolean,
    private val borderColor: Color?,
    private val enabled: Boolean,
    private val focused: Boolean,
    private val active: Boolean,
    private val expanded: Boolean,
    private val icon: ImageVector,
    private val onLongClick: () -> Unit,
    private val scrollState: ScrollState,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: @Composable ColumnScope.() -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // changedFlags gets its lowest bit set before updateChangedFlags remaps it, changedFlags1
        // is remapped without that bit, and defaultFlags is forwarded untouched; because every
        // other argument is passed by name, the constructor's field order does not have to match
        // this call, but the meaning of each flag word still has to match what
        // navigationUtilsSetup expects.
        navigationUtilsSetup(
            title = title,
            onClick = onClick,
            modifier = modifier,
            item = item,
            backgroundColor = backgroundColor,
            selected = selected,
            borderColor = borderColor,
            enabled = enabled,
            active = active,
            focused = focused,
            expanded = expanded,
            icon = icon,
            onLongClick = onLongClick,
            scrollState = scrollState,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            changedFlags = updateChangedFlags(changedFlags or 1),
            changedFlags1 = updateChangedFlags(changedFlags1),
            defaultFlags = defaultFlags
        )
    }
}
