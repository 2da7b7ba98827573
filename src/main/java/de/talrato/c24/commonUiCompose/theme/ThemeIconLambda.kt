package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

class ThemeIconLambda(private val content: @Composable () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs unless the flags mark the input unchanged and the composer allows skipping.
        if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {

            CompositionLocalProvider(LocalRippleTheme.provides(AppRipple.rippleTheme), content, composer, 0b1000);

        } else {

            // Skipping keeps the earlier output of this group.
            composer.skipToGroupEnd()

        }
    }
}
