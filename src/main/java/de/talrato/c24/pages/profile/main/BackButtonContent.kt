/*
 * Renders a back-arrow icon button whose tap runs BackClickAction with the given navigation
 * handler. The class is itself the composable function, so a caller invokes an instance like a
 * lambda inside its own composition.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.pages.profile.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import de.talrato.c24.pages.profile.main.viewmodel.ProfileMainNavigationHandler

class BackButtonContent(
    private val viewModel: ProfileMainNavigationHandler,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = BackClickAction(viewModel),
            modifier =
                Modifier
                    .testTag("BackButton")
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(color = Color.Transparent),
                        enabled = true,
                        onClick = {},
                    ).padding(start = 6.dp, top = 18.dp),
        ) {
            // A null contentDescription marks the arrow as decorative for accessibility services.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    }
}
