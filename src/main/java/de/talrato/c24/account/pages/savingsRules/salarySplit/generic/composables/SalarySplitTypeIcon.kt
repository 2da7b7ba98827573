package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import kotlin.jvm.internal.Lambda

/**
 * Draws a solid 14-unit icon for the given type in the theme's icon tint.
 */
class SalarySplitTypeIcon(private val type: SalarySplitType) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val size = 14.sp
        val style = FontAwesomeStyle.SOLID
        NavigationComposables.fontAwesomeIcon(
            icon = when (type) {
                SalarySplitType.Percentage -> FontAwesomeIcon.PERCENT.code

                SalarySplitType.FixedAmount -> FontAwesomeIcon.EURO_SIGN.code
            },
            tint = AppTheme.colors.iconTint,
            size = size,
            fontAwesomeStyle = style,
            composer = composer
        )
    }
}
