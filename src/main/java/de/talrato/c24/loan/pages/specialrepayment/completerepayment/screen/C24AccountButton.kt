/*
 * Supplies the C24 account button label as a parameterless composable object, drawing a string
 * resource in the theme's onPrimary color and body style.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object C24AccountButton : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Color is passed apart from the style, so it overrides any color the body style carries.
        Text(
            text = stringResource(R.string.complete_repayment_c24_account_button),
            color = AppTheme.colors.onPrimary,
            style = AppTheme.dimensions.bodyStyle
        )
    }
}
