/*
 * Supplies the icons for the PIN keyboard's backspace and submit buttons. Each is a composable
 * lambda with a RowScope receiver, so it can be passed to any Row-based button content slot. Both
 * icons draw their drawable resources with fixed padding and have no content description.
 */
package de.talrato.android.sofortident.core.pages.eid.pin.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.sdk.R

/**
 * The icon is tinted with the app's blue color resource. A null contentDescription marks it as
 * decorative, so screen readers give it no label of its own.
 */
internal val PinKeyboardBackspaceButtonContent:
    @Composable
    RowScope.() -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.sofortident_ic_backspace),
            modifier =
                Modifier
                    .padding(all = 24.dp),
            contentDescription = null,
            tint = colorResource(R.color.sofortident_blue),
        )
    }

/**
 * Color.Unspecified turns off tinting, so the arrow keeps the drawable's own colors. Its padding
 * is 20 dp, against 24 dp for the backspace icon.
 */
internal val PinKeyboardSubmitButtonContent:
    (@Composable
    RowScope.() -> Unit) =
    {
        Icon(
            painter =
                painterResource(
                    R.drawable.sofort_ident_ic_arrow_proceed,
                ),
            modifier =
                Modifier
                    .padding(all = 20.dp),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
