/*
 * Shows an optional caption as a full-width Text in the theme's negative text color and caption
 * style, padded at start, top and end from the theme dimensions. The class is itself a composable
 * lambda over an AnimatedVisibilityScope, so it can be passed straight in as animated content. The
 * scope parameter is accepted but never read, and no bottom padding is set, so spacing below comes
 * from the surrounding layout.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

class AnimatedCaptionText(
    private val text: String?
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Text(
            text = text ?: "",
            color = AppTheme.colors.textColorNegative,
            style = AppTheme.typography.captionTextStyle,
            modifier = Modifier.fillMaxWidth(1f)
                .padding(
                    start = AppTheme.dimensions.horizontalPadding,
                    top = AppTheme.dimensions.topPadding,
                    end = AppTheme.dimensions.horizontalPadding
                )
        )
    }
}
