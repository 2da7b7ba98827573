/*
 * Renders the localized search string in the theme's placeholder text style.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object SearchLabelContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Used as a TextField placeholder, so it shows while the field's value is empty.
        Text(
            text = stringResource(R.string.search),
            style = AppTheme.dimensions.placeholderTextStyle
        )
    }
}
