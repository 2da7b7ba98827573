/*
 * Composes one full-width clickable row with three parts: an account logo or a pocket icon, a text
 * column, and a row of optional trailing icons. The caller's modifier and the onClick handler
 * apply only to the outer Box, and every inner element starts from a bare Modifier. Each click
 * handler is wrapped and remembered, keyed on the lambda passed in. The trailing slot shows either
 * a clock icon for a disabled pocket or the link IconButton, never both.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.base.navigation.HighlightText
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.IconButton

/**
 * Draws one row: the logo or pocket icon, a text column, then trailing icons. showLink defaults to
 * true; indented, showAlarm and showShared default to false.
 */
@Composable
fun AccountDetailRow(
    type: AccountType,
    title: String,
    modifier: Modifier = Modifier,
    text: String = "",
    secondaryText: String? = null,
    indented: Boolean = false,
    showAlarm: Boolean = false,
    showShared: Boolean = false,
    showLink: Boolean = true,
    pocketIcon: PocketIconData? = null,
    onClick: () -> Unit = NoOpClick,
    onTrailingClick: () -> Unit = NoOpTrailingClick,
) {
    // The wrapper is rebuilt only when onClick changed, so a defaulted NoOpClick is wrapped once.
    val rememberedOnClick = remember(onClick) { OnClickWrapper(onClick) }
    // Order matters here: clickable comes before padding, so the touch and ripple area also covers
    // the content padding.
    val clickableModifier = modifier.clickable(onClick = rememberedOnClick).fillMaxWidth()
    val paddedModifier = clickableModifier.padding(AppTheme.dimensions.contentPadding)

    Box(paddedModifier) {
        // Main row
        val rowAlignment = Alignment.CenterVertically
        // A bare Modifier, so the caller's modifier affects only the outer Box and none of the
        // inner pieces.
        val emptyModifier = Modifier
        Row(emptyModifier.fillMaxWidth(), verticalAlignment = rowAlignment) {
            // Padding is applied outside the size, so the logo itself is 44dp and its slot is 44dp
            // plus itemSpacing wide.
            val logoModifier = (emptyModifier.padding(end = AppTheme.dimensions.itemSpacing)).size(44.dp)
            // title is used only here, to pick the account logo; the text column does not draw it.
            if (pocketIcon == null) {
                AccountLogo(title, type, logoModifier)
            } else {
                PocketIcon(pocketIcon, logoModifier)
            }
            val spacing = 8.dp

            // Text column
            Column(emptyModifier.weight(1.0f, true).padding(start = spacing)) {
                val titleStyle = AppTheme.typography.rowTitle
                // offset moves the drawing 4dp to the left without changing the measured size, so
                // the neighbouring elements keep their positions.
                val textModifier = if (indented) emptyModifier.offset(x = (-4).dp) else emptyModifier
                // The text is drawn by HighlightText with no highlights; indented only shifts it.
                HighlightText(text, arrayOf<String>(), textModifier, titleStyle)
                // Only null hides the subtitle; an empty string still takes up a line.
                if (secondaryText != null) {
                    Text(
                        secondaryText,
                        emptyModifier.padding(end = AppTheme.dimensions.itemSpacing),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.rowSubtitle,
                    )
                }
            }

            // Trailing icons row
            Row(emptyModifier.padding(start = spacing), verticalAlignment = rowAlignment) {
                // The alarm icon has no padding of its own, so it sits right at the trailing row's
                // 8dp start padding.
                if (showAlarm) {
                    FontAwesomeIcon(
                        FontAwesomeIcon.ALARM_CLOCK.code,
                        color = AppTheme.colors.alarmIconColor,
                        size = 20.dp,
                        style = FontAwesomeStyle.SOLID,
                    )
                }
                if (showShared) {
                    // requiredSize keeps the icon at 24dp even when the parent offers less space.
                    Icon(
                        painterResource(R.drawable.ic_shared),
                        null,
                        emptyModifier.padding(start = spacing).requiredSize(24.dp),
                        AppTheme.colors.iconColor,
                    )
                }
                // A disabled pocket takes precedence: the link button is hidden even when showLink is
                // true.
                if (pocketIcon != null && pocketIcon.isPocketDisabled) {
                    // Worked width of this slot: 16 + 24 + 8 = 48dp.
                    Icon(
                        painterResource(R.drawable.ic_clock),
                        null,
                        emptyModifier.padding(start = 16.dp, end = spacing).size(24.dp),
                        AppTheme.colors.iconColor,
                    )
                } else if (showLink) {
                    // The wrapper is rebuilt only when onTrailingClick changed.
                    val rememberedOnTrailingClick = remember(onTrailingClick) { OnTrailingClickWrapper(onTrailingClick) }
                    // Takes 8 + 45 = 53dp, and requiredSize holds the button at 45dp whatever the
                    // incoming constraints are.
                    IconButton(
                        rememberedOnTrailingClick,
                        emptyModifier.padding(start = spacing).requiredSize(45.dp),
                        content = UnionIconPreviewLambda,
                    )
                }
            }
        }
    }
}
