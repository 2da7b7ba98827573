/*
 * Builds the tappable header row of the scheduled-transactions section. ActionButton lays out,
 * from start to end, the calendar icon, the title block, an optional info badge and a rotating
 * arrow. Its flags go straight to the children: hasSubtitle to Header, and expanded and flipped to
 * ExpandArrow. The same onClick is handed to both the Surface and the arrow's IconButton, so
 * tapping anywhere on the row behaves like tapping the arrow. The arrow's angle is animated, so
 * changing expanded or flipped turns it smoothly instead of snapping.
 */
package de.talrato.c24.commonUiCompose.components.transaction.plannedTransactions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    hasSubtitle: Boolean = false,
    expanded: Boolean = false,
    flipped: Boolean = false,
    showIcon: Boolean = false,
    onClick: () -> Unit
) {
    // The transparent Surface makes the whole full-width row clickable without painting a
    // background of its own.
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        color = Color.Transparent
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CalendarIcon()
            Header(hasSubtitle = hasSubtitle)
            // The weighted Spacer takes up all the leftover width, which pushes the badge and the
            // arrow to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The badge is only added when showIcon is true, so the row otherwise has no gap where
            // it would be.
            if (showIcon) {
                Badge(modifier = Modifier.size(24.dp)) {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                }
            }
            // The arrow gets the same onClick as the Surface, so a tap on the arrow itself runs
            // the same action.
            ExpandArrow(
                expanded = expanded,
                flipped = flipped,
                onClick = onClick
            )
        }
    }
}

@Composable
fun ExpandArrow(
    expanded: Boolean,
    flipped: Boolean,
    onClick: () -> Unit
) {
    // While expanded the angle follows the flipped state; collapsed it stays fixed.
    val targetRotation: State<Float> = if (expanded) {
        // rememberUpdatedState returns a State that follows flipped on each recomposition. The
        // left-pointing arrow turns clockwise: 90 makes it point up and 270 makes it point down.
        rememberUpdatedState(if (flipped) 90f else 270f)
    } else {
        // The collapsed angle is a remembered constant of 180, which turns the left-pointing arrow
        // to point right.
        remember { mutableFloatStateOf(180f) }
    }
    // A change of target animates linearly over 200 ms. For example, collapsing from 270 to 180
    // turns the arrow by 90 degrees in that time.
    val rotationDegrees by animateFloatAsState(
        targetValue = targetRotation.value,
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = ""
    )
    IconButton(
        onClick = onClick,
        modifier = Modifier.rotate(rotationDegrees)
    ) {
        Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
    }
}

@Composable
fun Header(hasSubtitle: Boolean) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.overview_account_scheduled_transactions),
            style = AppTheme.typography.title
        )
        // The subtitle line is only composed when hasSubtitle is true; otherwise the Column holds
        // just the title.
        if (hasSubtitle) {
            Text(
                text = stringResource(R.string.overview_account_scheduled_transactions_subtitle),
                style = AppTheme.typography.subtitle
            )
        }
    }
}

@Composable
fun CalendarIcon() {
    ActionIcon(
        content = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.CALENDAR.code),
        modifier = Modifier
            .size(AppTheme.dimensions.iconSize),
        contentColor = AppTheme.colors.accent,
        containerColor = AppTheme.colors.accentBackground
    )
}
