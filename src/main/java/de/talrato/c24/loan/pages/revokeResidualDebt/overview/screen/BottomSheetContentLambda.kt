/*
 * Builds the confirmation bottom sheet from fixed string resources: a padded column with a centred
 * title and a description, then a StickyButton below it. The primary button confirms the
 * revocation and the text button cancels, each forwarding to the actions object.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewActions

class BottomSheetContentLambda(
    private val viewModel: RevokeResidualDebtOverviewActions,
) {

    @Composable
    fun invoke() {
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.shapes.horizontalPadding,
                vertical = AppTheme.shapes.verticalPadding,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.revoke_residual_debt_overview_bottom_sheet_title),
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.titleStyle,
            )
            // The 4.dp top padding sets the gap between title and description.
            Text(
                text = stringResource(id = R.string.revoke_residual_debt_overview_bottom_sheet_description),
                modifier = Modifier.padding(top = 4.dp),
                style = AppTheme.dimensions.bodyStyle,
            )
        }
        // The button sits outside the column, so the sheet's padding does not apply to it. Both
        // actions are hard-wired on and visible: onClick goes to onRevokeConfirmPressed and the
        // text button goes to onCancelPressed.
        StickyButton(
            text = stringResource(
                id = R.string.revoke_residual_debt_overview_bottom_sheet_primary_button_text,
            ),
            containerColor = AppTheme.colors.primaryButtonColor,
            textButtonLabel = stringResource(
                id = R.string.revoke_residual_debt_overview_bottom_sheet_secondary_button_text,
            ),
            isEnabled = true,
            showTextButton = true,
            textButtonIsEnabled = true,
            onClick = viewModel::onRevokeConfirmPressed,
            textButtonOnClick = viewModel::onCancelPressed,
        )
    }
}
