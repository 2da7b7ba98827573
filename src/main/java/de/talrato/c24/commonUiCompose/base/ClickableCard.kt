/*
 * Builds a Material 3 Scaffold from three slot objects: TopBarContent gets the card's selection,
 * enabled, focus, active and expanded flags, both colors, icon, description and both click
 * handlers, BottomBarContent gets the optional leading content, and ScrollSurfaceContent gets the
 * scroll state with the leading and trailing content. The class is itself a no-argument
 * composable, so the whole scaffold can be stored and passed as one slot value.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.semantics
import de.talrato.c24.commonUiCompose.components.TitleDesignData
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.imePadding

class ClickableCard(
    private val modifier: Modifier,
    private val selected: Boolean,
    private val backgroundColor: Color?,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val item: TitleDesignData,
    private val enabled: Boolean,
    private val focused: Boolean,
    private val active: Boolean,
    private val borderColor: Color?,
    private val icon : ImageVector,
    private val onLongClick: () -> Unit,
    private val expanded: Boolean,
    private val leadingContent: (@Composable () -> Unit)?,
    private val scrollState: ScrollState,
    private val trailingContent: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
    /**
     * leadingContent goes to both the bottom bar and the body's header slot, where a non-null
     * value also switches on the edge fade in ScrollContainerContent.
     */
    @Composable
    override fun invoke() {
        // Semantics use mergeDescendants false, so child nodes keep their own entries; keyboard
        // padding is applied before system bar padding.
        Scaffold(
            modifier = modifier
                    .semantics(mergeDescendants = false, properties = ScaffoldSemantics)
                    .imePadding()
                    .systemBarsPadding(),
            topBar = TopBarContent(
                selected,
                backgroundColor,
                contentDescription,
                onClick,
                item,
                enabled,
                focused,
                active,
                borderColor,
                icon,
                onLongClick,
                expanded,
            ),
            bottomBar = BottomBarContent(leadingContent),
            content = ScrollSurfaceContent(scrollState, leadingContent, trailingContent),
        )
    }
}
