/*
 * Builds a composable icon lambda for a password field: given the current visibility it shows an
 * eye or crossed-eye drawable, and a click runs onToggle through ActionInvoker2 with an unbounded
 * ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

fun PasswordVisibilityToggle(
    onToggle: () -> Unit
): @Composable (Boolean) -> Unit = { isVisible ->
    val icon = if (isVisible) R.drawable.ic_eye_signup else R.drawable.ic_eye_slash_signup
    Icon(
        painter = painterResource(id = icon),
        contentDescription = "Toggle password visibility",
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = false),
            onClick = remember(onToggle) { ActionInvoker2(onToggle) }
        ),
        tint = AppTheme.colors.iconTint
    )
}
