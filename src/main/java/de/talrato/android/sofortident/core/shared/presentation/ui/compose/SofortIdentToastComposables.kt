/*
 * Holds a composable lambda that renders SofortIdentToast with a fixed ARGB color, a check
 * drawable and a string, both taken from the SDK's R class.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.talrato.android.sofortident.sdk.R

/**
 * Modifier, true and the color are passed by position, so they must follow SofortIdentToast's
 * parameter order, while icon and text are passed by name.
 */
internal val SofortIdentToastComposables: @Composable () -> Unit = {
    SofortIdentToast(
        Modifier,
        true,
        Color(0xFFE4F0D1),
        icon = painterResource(id = R.drawable.sofortident_check_green),
        text = stringResource(id = R.string.sofortident_eid_pin_screen_toast)
    )
}
