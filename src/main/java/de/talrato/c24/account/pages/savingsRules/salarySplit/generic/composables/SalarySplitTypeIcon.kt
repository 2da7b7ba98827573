/*
 * Draws the small solid Font Awesome glyph that stands for a salary split type, at 14sp in the
 * theme's icon tint, usable anywhere a composable slot is expected.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

class SalarySplitTypeIcon(private val type: SalarySplitType) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val size = 14.sp
        val style = FontAwesomeStyle.SOLID
        FontAwesomeIcon(
            iconCode = when (type) {
                SalarySplitType.Percentage -> FontAwesomeIcon.PERCENT.code

                SalarySplitType.FixedAmount -> FontAwesomeIcon.EURO_SIGN.code
            },
            color = AppTheme.colors.iconTint,
            fontSize = size,
            style = style,
        )
    }
}
