/*
 * Renders the full-width cancel-or-revoke button of the insurance screen as a composable lambda.
 * It reads the button text from the current UI state on each composition and draws nothing when
 * that text is null, so the state alone decides whether the button exists.
 */
package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.pages.insurance.viewmodel.InsuranceActions

class CancelButtonContent(
    private val state: State<ResidualDebtInsuranceScreenUiState>,
    private val viewModel: InsuranceActions
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The text is read into a local so the null check smart-casts and the same value is used
        // for the check and the label.
        val buttonText = state.value.insuranceCancelOrRevokeButtonText
        if (buttonText != null) {
            fontAwesomeButton(
                text = buttonText,
                modifier = Modifier.padding(vertical = AppTheme.shapes.contentPadding).fillMaxWidth(),
                backgroundColor = AppTheme.colors.primary,
                textColor = Color.White,
                icon = FontAwesomeIcon.HEART_CRACK,
                onClick = viewModel::onContinueClicked,
            )
        }
    }
}
