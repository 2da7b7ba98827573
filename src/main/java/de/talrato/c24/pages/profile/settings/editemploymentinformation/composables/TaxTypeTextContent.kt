/*
 * Shows a full-width heading from the tax_type_of_job string resource, padded and styled with the
 * app theme, then an OptionsTile built from the tax data's options. The data and dismiss callback
 * are set at construction.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class TaxTypeTextContent(
    private val taxData: TypeOfWorkBottomSheetData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.tax_type_of_job),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.shapes.horizontalPadding,
                    vertical = AppTheme.shapes.verticalPadding
                ),
            style = AppTheme.dimensions.textStyle
        )

        // Comes after the heading with no layout around it, so the caller's container places both;
        // the Text does not use onDismiss, which only this tile receives.
        OptionsTile(
            itemOptions = taxData.options,
            onDismiss = onDismiss
        )
    }
}
