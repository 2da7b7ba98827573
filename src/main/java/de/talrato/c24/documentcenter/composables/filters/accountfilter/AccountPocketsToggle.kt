/*
 * Draws the clickable separator row shown above the closed pockets. The row holds a label and an
 * arrow icon. Both change with a local expanded flag that starts false. Every tap is also reported
 * through onClick, so the caller can track its own expanded state. The label switches between two
 * string resources. The arrow turns through a 200 ms animation.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import androidx.compose.runtime.rememberUpdatedState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.animation.core.LinearOutSlowInEasing

object AccountPocketsToggle {
    @Composable
    fun PocketsToggle(
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // This flag is local to the toggle and separate from the `expanded` state in TileContent.
        // It is handed to both click handlers below, and the label and the arrow angle read it.
        val expandedState = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background, RectangleShape)
        ) {
            // The whole row is clickable. A tap that lands on the IconButton is taken by the
            // button's own handler instead of the row's, which is why that handler gets the same
            // state and callback.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = ToggleStateAction(expandedState, onClick)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is picked again on every recomposition, so it follows the flag as soon
                // as the flag changes.
                val separatorText = if (expandedState.value)
                    stringResource(R.string.filter_document_account_opened_pockets_separator)
                else stringResource(R.string.filter_document_account_closed_pockets_separator)
                Text(
                    text = separatorText,
                    modifier = Modifier.padding(start = AppTheme.shapes.contentPadding),
                    color = AppTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = AppTheme.dimensions.bodyTextStyle
                )
                // The target angle is 90 degrees when expanded and 270 when collapsed, so each
                // toggle turns the arrow 180 degrees over 200 ms with linear-out-slow-in easing.
                val iconState = animateFloatAsState(
                    rememberUpdatedState(if (expandedState.value) 90f else 270f).value,
                    animationSpec = tween(200, easing = LinearOutSlowInEasing),
                    label = ""
                )
                // The rotation applies only to this button, so the text beside it stays upright.
                IconButton(
                    onClick = ToggleStateActionAlt(expandedState, onClick),
                    modifier = Modifier.rotate(iconState.value),
                    content = { FilterIconContent() }
                )
            }
        }
    }
}
