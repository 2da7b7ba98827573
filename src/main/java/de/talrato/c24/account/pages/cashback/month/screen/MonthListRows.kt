/*
 * Provides the pieces of the cashback month list: a tappable transaction row, a date header, a
 * text with clickable links and a load error block with a retry button. The row and the header
 * draw the theme's surface colour clipped to a shape the caller passes in. Discreet mode replaces
 * the amount with a fixed mask.
 */
package de.talrato.c24.account.pages.cashback.month.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One points transaction of the month list: icon, title, category and the points. The points
 * text is hidden behind dots while discreet mode is on. A tap reports the row's identifier.
 */
@Composable
fun RecurringTransactionItem(
    recurringTransaction: TransactionComposableData,
    isDiscreetModeEnabled: Boolean,
    shape: Shape,
    modifier: Modifier = Modifier,
    callback: (String) -> Unit,
    showDivider: Boolean = true,
) {
    // clip comes before background and clickable, so both the surface and the tap ripple stay
    // inside shape. A tap passes the row's identifier, not the whole data object.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppTheme.colors.surface)
            .clickable { callback(recurringTransaction.identifier) },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With a null content description, screen readers skip the icon.
            AsyncImage(model = recurringTransaction.icon, contentDescription = null, modifier = Modifier.size(40.dp))
            // weight(1f) gives the title column all the width left after the icon and the amount,
            // which pushes the amount to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // A null title shows as an empty text, so the row keeps its layout.
                Text(text = recurringTransaction.title.orEmpty(), style = AppTheme.typography.body)
                // Without a subtitle no second line is added, and the row is shorter.
                recurringTransaction.subTitle?.let { Text(text = it, style = AppTheme.typography.bodySmall) }
            }
            // The mask has the same length for every value, so masked rows give no hint of the
            // amount's size.
            Text(
                text = if (isDiscreetModeEnabled) DISCREET_TEXT else recurringTransaction.amountText,
                style = AppTheme.typography.body,
            )
        }
        // The divider lies inside the clipped column, below the row content.
        if (showDivider) HorizontalDivider()
    }
}

/**
 * Date header above the rows of one booking day.
 */
@Composable
fun TransactionIcon(
    content: String,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding before clip acts as an outer margin of 16 dp on both sides. The
    // padding after background is inner spacing on the surface, so the text sits 16 dp inside the
    // coloured area.
    Text(
        text = content,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(shape)
            .background(AppTheme.colors.surface)
            .padding(16.dp),
        style = AppTheme.typography.bodySmall,
    )
}

/**
 * A centred text whose [links] are clickable.
 */
@Composable
fun BulletList(
    content: String,
    links: List<LinkInfo>,
    style: TextStyle,
    linkColor: Color,
    modifier: Modifier = Modifier,
) {
    // A tap on a link runs that LinkInfo's own onClick; the composable itself takes no action.
    ClickableLinkText(
        text = content,
        links = links,
        modifier = modifier.fillMaxWidth().padding(16.dp),
        style = style,
        linkColor = linkColor,
        onLinkClick = { it.onClick() },
    )
}

/**
 * Error of a page load: title, text and a retry button; the compact form (rows already shown)
 * leaves out the title.
 */
@Composable
fun MonthLoadError(
    isNetworkError: Boolean,
    onRetry: () -> Unit,
    isCompact: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In the compact form only the message and the retry button remain.
        if (!isCompact) {
            Text(text = stringResource(R.string.error_title), style = AppTheme.typography.title)
        }
        // A network error gets its own message; any other error gets the generic content text.
        Text(
            text = stringResource(if (isNetworkError) R.string.network_error else R.string.error_content),
            style = AppTheme.typography.body,
        )
        // The button calls onRetry directly and keeps no state of its own, so the caller decides
        // what a retry reloads.
        TextButton(onClick = onRetry) { Text(text = stringResource(R.string.error_retry)) }
    }
}

/**
 * The fixed mask shown in place of the amount while discreet mode is on.
 */
private const val DISCREET_TEXT = "••••"
