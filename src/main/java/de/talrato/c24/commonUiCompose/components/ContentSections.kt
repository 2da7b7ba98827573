/*
 * Lays out one horizontal row: an optional leading drawable and/or font icon, a weighted column
 * with an optional heading above the main text, and an optional trailing title. ContentSection
 * hands its parameters to the helper composables. The secondary flag switches both text blocks
 * from Compose Text to htmlText with XML style resources. Link data, when present, overrides that
 * choice for the main text.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.htmlText
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * subTitle is the main text and is always shown, while subtitle is the optional heading drawn
 * above it; iconSize also serves as the main text's minimum height.
 */
@Composable
fun ContentSection(
    subTitle: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    title: String? = null,
    links: SubTitleLinkData = SubTitleLinkData(),
    icon: Int? = null,
    iconSize: Dp = 24.dp,
    startSpacing: Dp? = null,
    spacing: Dp = 0.dp,
    iconLabel: String? = null,
    secondary: Boolean = false,
) {
    Row(modifier) {
        IconWithText(icon, iconLabel, iconSize, spacing, startSpacing)
        // weight(1f) gives the column the width left after the icon and trailing title, so long
        // text wraps instead of pushing the title out.
        Column(Modifier.weight(1f)) {
            SubtitleText(subtitle, secondary)
            // A non-null heading makes the main text use the secondary style.
            ActionText(subTitle, subtitle != null, iconSize, secondary, links)
        }
        CenteredTitle(title)
    }
}

@Composable
fun RowScope.CenteredTitle(title: String?) {
    title?.let {
        Spacer(Modifier.width(16.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = it,
            style = AppTheme.dimensions.bodyMedium
        )
    }
}

@Composable
fun IconWithText(
    icon: Int?,
    iconLabel: String?,
    iconSize: Dp,
    spacing: Dp,
    startSpacing: Dp?,
) {
    icon?.let {
        // The box is startSpacing when given, else iconSize, and the inner padding shrinks the
        // drawn image; e.g. 24 dp with spacing 4 dp draws 16 dp.
        Image(
            modifier = Modifier
                .padding(end = 10.dp)
                .size(startSpacing ?: iconSize)
                .padding(spacing),
            painter = painterResource(it),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
        )
    }
    // If both icon and iconLabel are set, both are drawn side by side.
    iconLabel?.let {
        FontAwesomeIcon(
            iconCode = it,
            modifier = Modifier.padding(end = 10.dp),
            color = AppTheme.colors.iconTint,
            size = iconSize,
            iconBoxSize = startSpacing
        )
    }
}

@Composable
fun ActionText(
    text: String,
    subtitle: Boolean,
    minHeight: Dp,
    secondary: Boolean,
    links: SubTitleLinkData,
) {
    // Together these center a short text vertically in a box at least minHeight tall.
    val modifier = Modifier
        .defaultMinSize(minHeight = minHeight)
        .wrapContentHeight(Alignment.CenterVertically)

    val style = if (subtitle) {
        AppTheme.dimensions.bodyRegularSecondary
    } else {
        AppTheme.dimensions.bodyRegular
    }

    // Links take precedence, so secondary has no effect when subtitleLinks is set.
    if (links.subtitleLinks != null) {
        ClickableLinkText(
            text = text,
            links = links.subtitleLinks,
            modifier = modifier,
            style = style,
        )
    } else {
        if (secondary) {
            // htmlText takes an XML style resource rather than a TextStyle, so the
            // heading-dependent choice is repeated here.
            htmlText(
                text = text,
                modifier = modifier,
                textStyle = if (subtitle) {
                    R.style.Text_Body_M_Regular_Secondary
                } else {
                    R.style.Text_Body_M_Regular
                }
            )
        } else {
            Text(
                text = text,
                modifier = modifier,
                style = style,
            )
        }
    }
}


@Composable
fun SubtitleText(
    subtitle: String?,
    secondary: Boolean,
) {
    subtitle?.let {
        if (secondary) {
            htmlText(
                text = it,
                textStyle = R.style.Text_Body_M_Medium
            )
        } else {
            Text(
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                text = it,
                style = AppTheme.dimensions.bodyMedium
            )
        }
    }
}
