/*
 * Renders the screen state's current errorText as a full-width, error-coloured line, with the
 * theme's horizontal padding on both sides and 4 dp above. It matches the AnimatedVisibility
 * content signature by taking an AnimatedVisibilityScope, but it never uses that scope. Because
 * errorText is read from State during composition, a new error message recomposes this text.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

class AnimatedErrorText(
    private val state: State<PhoneNumberInputScreenState>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Text(
            text = state.value.errorText,
            modifier = Modifier.fillMaxWidth().padding(
                start = AppTheme.shapes.horizontalPadding,
                top = 4.dp,
                end = AppTheme.shapes.horizontalPadding,
            ),
            color = AppTheme.colors.error,
            style = AppTheme.dimensions.errorTextStyle,
        )
    }
}
