/*
 * Builds branch-choice content as a composable lambda. It shows a full-width title from a string
 * resource, styled and padded by AppTheme, then an OptionsSection for the data's options, with
 * onClick as its dismiss callback.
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
 * Returns a lambda rather than being composable itself, so the caller chooses where and when the
 * content is composed.
 */
@Suppress("FunctionName")
fun BranchChoiceComposable(
    data: EmploymentBottomSheetData,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.self_employed_branch_choose),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding),
        style = AppTheme.typography.title,
    )

    OptionsSection(options = data.options, onDismiss = onClick)
}
