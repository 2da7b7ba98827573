/*
 * Builds job-type content as a composable lambda. It shows a full-width title from a string
 * resource, styled and padded by AppTheme, then an OptionsSection for the type-of-work options,
 * with onClick as its dismiss callback.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Only data.options is read from the type-of-work data; the title comes from a fixed resource,
 * whatever the data holds.
 */
@Suppress("FunctionName")
fun JobTypeTextComposable(
    data: TypeOfWorkBottomSheetData,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.tax_type_of_job),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding),
        style = AppTheme.typography.title,
    )

    OptionsSection(options = data.options, onDismiss = onClick)
}
