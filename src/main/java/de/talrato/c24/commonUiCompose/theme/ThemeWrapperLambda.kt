/*
 * Calls AppTheme with its stored arguments, in the Composer-and-flags form that the Compose
 * runtime invokes. It ignores the incoming changed argument and passes the stored flags, ORed with
 * 1, through updateChangedFlags, while defaultFlags pass unchanged.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ThemeWrapperLambda(private val dimens: AppDimens, private val colors: AppColors, private val shapes: AppTypography, private val content: @Composable () -> Unit, private val changed: Int, private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        AppTheme(dimens, colors, shapes, content, composer, updateChangedFlags(this.changed or 1), defaultFlags)

    }
}
