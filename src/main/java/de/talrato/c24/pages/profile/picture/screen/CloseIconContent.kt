/*
 * Close-cross icon slot tinted white, with no content description, so accessibility services
 * announce no label for it.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R

val CloseIconContent: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close_cross),
        contentDescription = null,
        tint = Color.White,
    )
}
