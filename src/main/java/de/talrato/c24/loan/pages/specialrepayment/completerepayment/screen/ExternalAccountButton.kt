/*
 * Provides the external account button's label as a composable that takes a RowScope, which it
 * ignores, and draws the string resource in body style.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object ExternalAccountButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Color is folded into a copy of the body style rather than passed separately, giving
        // primary-colored text.
        Text(
            text = stringResource(R.string.complete_repayment_external_account_button),
            style = AppTheme.dimensions.bodyStyle.copy(color = AppTheme.colors.primary)
        )
    }
}
