/*
 * Shows a 20 dp info-circle icon that calls the listener's onContinue when tapped, with an
 * unbounded ripple and 4 dp horizontal padding.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.generic.accountSelection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
fun AccountInfoIcon(listener: AccountSelectionListener) {
    // Remembered so the same interaction source survives recompositions and the ripple state is
    // not reset on each redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // Unbounded, so the ripple can spread past the icon's bounds.
    val indication = rememberRipple(bounded = false)
    // Padding comes after clickable, so the padded area also responds to taps.
    FontAwesomeIcon(
        iconCode = FontAwesomeIcon.INFO_CIRCLE.code,
        modifier = Modifier
            .clickable(
                indication = indication,
                interactionSource = interactionSource,
                onClick = { listener.onContinue() },
            ).padding(horizontal = 4.dp),
        size = 20.dp,
    )
}
