/*
 * Draws a full-width section row: a title with optional subtitle and value lines in a weighted
 * column, flanked by optional leading and trailing slots. TitledSection turns ActionIcon arguments
 * into slot lambdas, resolves its overlapping parameter pairs, and hands everything to
 * TitledSectionLayout, which does the actual arrangement. Callers who need custom slot content, a
 * description line, another vertical alignment or a circled trailing icon call TitledSectionLayout
 * directly.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Full-width row with a title, an optional subtitle and optional leading and trailing icons.
 */
@Composable
public fun TitledSection(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingIcon: ActionIcon? = null,
    leadingIconTint: Color = AppTheme.colors.primary,
    leadingIconContainerColor: Color = AppTheme.colors.secondary,
    trailingIcon: ActionIcon? = null,
    iconTint: Color = AppTheme.colors.primary,
    containerColor: Color = AppTheme.colors.secondary,
    titleStyle: TextStyle = AppTheme.typography.title,
    subtitleStyle: TextStyle = AppTheme.typography.subtitle,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = AppTheme.colors.secondary,
    value: String? = null,
    actionIcon: ActionIcon? = null,
    iconColor: Color = iconTint,
    valueStyle: TextStyle = subtitleStyle,
) {
    // actionIcon is the trailing icon under another name, tinted with iconColor.
    val trailingIcon = trailingIcon ?: actionIcon
    // iconColor wins when both are passed; because iconColor defaults to iconTint, passing only
    // iconTint still takes effect.
    val iconTint = iconColor
    // A null slot, rather than an empty lambda, matters because the layout drops the gap before
    // the text column when leadingContent is null.
    val leadingContent: (@Composable () -> Unit)? = if (leadingIcon != null) {
        {
            ActionIcon(
                content = leadingIcon,
                modifier = Modifier.size(AppTheme.dimensions.iconButtonSize),
                contentColor = leadingIconTint,
                containerColor = leadingIconContainerColor,
            )
        }
    } else {
        null
    }
    // onClick is used only by this button, so without trailingIcon or actionIcon a click handler
    // passed in has no effect.
    val trailingContent: (@Composable () -> Unit)? = if (trailingIcon != null) {
        {
            // containerColor fills the button only; the row itself is coloured by backgroundColor.
            ClickableActionButton(
                content = trailingIcon,
                contentColor = iconTint,
                backgroundColor = containerColor,
                onClick = onClick,
            )
        }
    } else {
        null
    }
    // description, verticalAlignment and trailingContentIcon are not forwarded, so they keep the
    // layout's defaults.
    TitledSectionLayout(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
        backgroundColor = backgroundColor,
        value = value,
        valueStyle = valueStyle,
    )
}

/**
 * Lays out leading content, a text column that takes all remaining width, then trailing content
 * and an optional circled icon, in that order. valueStyle falls back to subtitleStyle.
 */
@Composable
public fun TitledSectionLayout(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    titleStyle: TextStyle = AppTheme.typography.title,
    subtitleStyle: TextStyle = AppTheme.typography.subtitle,
    backgroundColor: Color = AppTheme.colors.secondary,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    description: String? = null,
    trailingContentIcon: (@Composable () -> Unit)? = null,
    trailingContentIconColor: Color = Color.Transparent,
    value: String? = null,
    valueStyle: TextStyle = subtitleStyle,
) {
    // background comes before padding in the chain, so the colour also fills the padded margin.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RectangleShape)
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.small,
                end = AppTheme.spacing.medium,
                bottom = AppTheme.spacing.small,
            ),
        verticalAlignment = verticalAlignment,
    ) {
        leadingContent?.invoke()

        // The weight makes this column absorb the free width, pushing trailing content to the end
        // edge.
        Column(
            modifier = Modifier
                .padding(
                    // Gap after the leading content only when there is one
                    start = if (leadingContent != null) AppTheme.spacing.medium else 0.dp,
                    end = AppTheme.spacing.small,
                )
                .weight(1f, fill = true),
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = titleStyle,
            )

            // This Row is composed even when subtitle is null, and then holds nothing.
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        style = subtitleStyle,
                    )
                }
            }
            // The value (or, without one, the description) follows as a further line.
            (value ?: description)?.let {
                // With value "5 €" and description "x", "5 €" is shown in valueStyle; with value
                // null it shows "x" in subtitleStyle; with both null no line is drawn.
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = if (value != null) valueStyle else subtitleStyle,
                )
            }
        }

        // Both trailing slots may be shown at once, trailingContent first and the circled icon
        // after it.
        trailingContent?.invoke()
        // The trailing icon sits on a circle of trailingContentIconColor.
        trailingContentIcon?.let { icon ->
            Box(
                modifier = Modifier
                    .size(AppTheme.dimensions.iconButtonSize)
                    .background(color = trailingContentIconColor, shape = CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                icon()
            }
        }
    }
}
