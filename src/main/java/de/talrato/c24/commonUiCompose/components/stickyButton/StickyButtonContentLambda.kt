/*
 * Builds a padded, centred column with an optional primary ActionButton and an optional secondary
 * fontAwesomeButton below it. Each button is shown by its own flag and has its own label, loading,
 * enabled and click parameters. Both buttons share one height value. The click handlers default to
 * empty lambdas, so a button does nothing until a handler is passed.
 */
package de.talrato.c24.commonUiCompose.components.stickyButton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun StickyButton(
    text: String? = "",
    modifier: Modifier = Modifier,
    height: Dp = AppTheme.shapes.buttonHeight,
    showPrimaryButton: Boolean = true,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit = StickyButtonNoOpAction,
    containerColor: Color? = null,
    showTextButton: Boolean = false,
    textButtonLabel: String? = null,
    textButtonIsLoading: Boolean = false,
    textButtonIsEnabled: Boolean = true,
    textButtonOnClick: () -> Unit = StickyButtonNoOpAction2,
) {
    // The top and bottom padding from the theme applies even when both buttons are hidden, so the
    // column still takes up that space.
    Column(
        modifier = modifier
            .padding(
                top = AppTheme.shapes.stickyButtonTopPadding,
                bottom = AppTheme.shapes.stickyButtonBottomPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (showPrimaryButton) {
            // A null text becomes an empty label. A null containerColor falls back to the theme's
            // primary colour, while the disabled colour always comes from the theme.
            ActionButton(
                text = text.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                onClick = onClick,
                enabled = isEnabled,
                isLoading = isLoading,
                buttonColors = ButtonDefaults.buttonColors(
                    containerColor = containerColor ?: AppTheme.colors.primary,
                    disabledContainerColor = AppTheme.colors.disabled,
                ),
            )
        }

        // The secondary button is hidden by default. When shown, it gets 8 dp of top padding, so
        // it sits 8 dp below the primary button, or below the column's top padding if the primary
        // is hidden.
        if (showTextButton) {
            fontAwesomeButton(
                text = textButtonLabel.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(height),
                enabled = textButtonIsEnabled,
                onClick = textButtonOnClick,
                isLoading = textButtonIsLoading,
            )
        }
    }
}
