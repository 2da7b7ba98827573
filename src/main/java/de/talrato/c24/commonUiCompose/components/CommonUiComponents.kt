/*
 * Compose pieces for a selectable list row: a title, an optional subtitle and a radio button, with
 * taps reported as the row's index. ExpandableItem wraps the row in a transparent, full-width,
 * clickable Surface. It picks TitledCard, with the radio button first, when visible is true, and
 * TitledContent, with the radio button last, otherwise. Both layouts put a PlainText title above a
 * StyledText subtitle. Both the Surface and the radio button call the same onClick with the index.
 * Colors, text styles and spacing come from AppTheme.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Emits nothing when text is null, so a missing subtitle leaves no empty line in the column.
 */
@Composable
public fun StyledText(text: String?, modifier: Modifier = Modifier) {
    if (null != text) {
        Text(
            text = text,
            modifier = modifier,
            textAlign = TextAlign.Start,
            style = AppTheme.dimensions.bodyStyle
        )
    }
}

/**
 * Unlike StyledText, the caller supplies the style, and the text is never null.
 */
@Composable
public fun PlainText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Start,
        style = style
    )
}

@Composable
public fun ExpandableItem(
    title: String,
    index: Int,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    style: TextStyle = AppTheme.dimensions.titleStyle,
    onClick: ((Int) -> Unit)? = null,
    enabled: Boolean = false,
    visible: Boolean = false
) {
    // The caller's modifier is passed to the inner row, not to this Surface. The Surface stays
    // clickable even when onClick is null; a tap then invokes nothing.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onClick?.invoke(index) }
            ),
        color = Color.Transparent,
    ) {
        // The flag picks between the leading and the trailing radio button layout
        if (visible) {
            // enabled is handed on as the radio button's selected state.
            TitledCard(title, subtitle, style, enabled, onClick, index, modifier)
        } else {
            TitledContent(title, subtitle, style, enabled, onClick, index, modifier)
        }
    }
}

@Composable
internal fun TitledContent(
    title: String,
    subtitle: String?,
    style: TextStyle,
    selected: Boolean,
    onClick: ((Int) -> Unit)?,
    index: Int,
    modifier: Modifier = Modifier,
) {
    // The row is at least 56dp tall and grows with a long title or subtitle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(
                color = AppTheme.colors.surface,
                shape = RectangleShape,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, true) gives the text all width the radio button leaves, which pushes the
        // button to the end. There is no end padding because the button follows directly.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(
                    bottom = AppTheme.shapes.spacing,
                    start = AppTheme.shapes.spacing,
                    top = AppTheme.shapes.spacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlainText(text = title, style = style)
            StyledText(text = subtitle)
        }

        // Tapping the button itself sends the same index as tapping the Surface.
        RadioButton(
            selected = selected,
            onClick = { onClick?.invoke(index) }
        )
    }
}

@Composable
internal fun TitledCard(
    title: String,
    subtitle: String?,
    style: TextStyle,
    selected: Boolean,
    onClick: ((Int) -> Unit)?,
    index: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(
                color = AppTheme.colors.surface,
                shape = RectangleShape,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The button leads with a fixed 10dp inset instead of the theme spacing.
        RadioButton(
            selected = selected,
            onClick = { onClick?.invoke(index) },
            modifier = Modifier.padding(start = 10.dp)
        )
        // Only vertical padding is set, so the text sits right beside the radio button.
        Column(
            modifier = Modifier
                .padding(vertical = AppTheme.shapes.verticalSpacing)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlainText(text = title, style = style)
            StyledText(text = subtitle)
        }
    }
}
