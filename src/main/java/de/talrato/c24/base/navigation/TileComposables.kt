package de.talrato.c24.base.navigation

import android.os.SystemClock
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The white, rounded tile most screens group their content in. [contentModifier] applies to the
 * column inside the tile.
 */
@Composable
fun BasicTile(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
    ) {
        Column(modifier = contentModifier, content = content)
    }
}

/**
 * A rounded surface raised slightly above the screen background.
 */
@Composable
fun elevatedSurface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = if (onClick != null) modifier.clickableSingle(onClick = onClick) else modifier,
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        color = AppTheme.colors.cardBackground,
        shadowElevation = 2.dp,
        border = border,
        content = content,
    )
}

/**
 * A Font Awesome icon in the theme's icon colour.
 */
@Composable
fun TintedFontAwesomeIcon(
    iconCode: String,
    modifier: Modifier = Modifier,
    fontAwesomeStyle: FontAwesomeStyle = FontAwesomeStyle.LIGHT,
) = FontAwesomeIcon(iconCode = iconCode, modifier = modifier, color = AppTheme.colors.primary, style = fontAwesomeStyle)

/**
 * [text] with each of [highlights] in bold; [selected] and [enabled] colour it as the primary or
 * the disabled text.
 */
@Composable
fun HighlightedText(
    text: String,
    highlights: Array<String>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    selected: Boolean = false,
) {
    val annotated = buildAnnotatedString {
        append(text)
        highlights.filter { it.isNotEmpty() }.forEach { highlight ->
            var start = text.indexOf(highlight, ignoreCase = true)
            while (start >= 0) {
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + highlight.length)
                start = text.indexOf(highlight, start + highlight.length, ignoreCase = true)
            }
        }
    }
    val color = when {
        !enabled -> style.color.copy(alpha = 0.38f)
        selected -> AppTheme.colors.primary
        else -> style.color
    }
    Text(text = annotated, modifier = modifier, style = style.copy(color = color))
}

/**
 * [text] with [args] filled in (String.format). [visible] draws nothing differently: ActionRow hands on its own
 * `visible` (false unless a caller says otherwise) with every subtitle, which each row shows.
 */
@Composable
fun FormattedText(
    text: String,
    args: Array<Any> = emptyArray(),
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    visible: Boolean = true,
    softWrap: Boolean = true,
) {
    Text(
        text = if (args.isEmpty()) text else text.format(*args),
        modifier = modifier,
        style = style,
        softWrap = softWrap,
    )
}

/**
 * A loading indicator filling the screen.
 */
@Composable
fun FullScreenLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.primary)
    }
}

/**
 * The small bar at the top of a bottom sheet that shows it can be dragged.
 */
@Composable
fun SheetDragHandle() {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .background(AppTheme.colors.primary.copy(alpha = 0.4f), RoundedCornerShape(2.dp)),
        )
    }
}

/**
 * Clicks closer together than this are taken as one click.
 */
private const val SINGLE_CLICK_INTERVAL_MILLIS = 500L

/**
 * Like [clickable], but a second click within half a second of the last handled one is ignored,
 * so a double tap does not start the same action twice.
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    onClick: () -> Unit,
): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    val source = interactionSource ?: remember { MutableInteractionSource() }
    clickable(
        interactionSource = source,
        indication = indication,
        enabled = enabled,
    ) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick[0] >= SINGLE_CLICK_INTERVAL_MILLIS) {
            lastClick[0] = now
            onClick()
        }
    }
}

@JvmName("clickableSingleOn")
fun clickableSingle(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableSingle(onClick = onClick)

/**
 * [clickableSingle] with the interaction source and indication given.
 */
fun Modifier.clickableSingleWithInteraction(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickableSingle(enabled, interactionSource, indication, onClick)
