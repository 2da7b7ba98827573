/*
 * Lays out the account-done screen inside a column: title and explanation, a body text with inline
 * links, a help link that opens a dialog, an image, and a close button. Taps are forwarded to
 * DoneAlternativeActions. The help dialog is driven by the showHelpDialog flag, which the caller
 * passes in and this class both reads and writes.
 */
package de.talrato.c24.security.pages.account.donealternative.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppAlertDialog
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.security.pages.account.donealternative.viewmodel.AccountDoneUiState
import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeActions

class AccountDoneContent(
    private val showHelpDialog: MutableState<Boolean>,
    private val uiState: State<AccountDoneUiState>,
    private val viewModel: DoneAlternativeActions,
) {
    /**
     * Declared on ColumnScope so the weight and align modifiers used below are available.
     */
    @Composable
    fun ColumnScope.Content() {
        // Both confirm and dismiss reset the flag to false. The only way it becomes true again is
        // the more-info text further down.
        if (showHelpDialog.value) {
            val dialogTitle = stringResource(R.string.account_creation_done_help_dialog_title)
            val dialogMessage = stringResource(R.string.account_creation_done_help_dialog_text)
            val dialogConfirm = stringResource(R.string.dialog_ok)
            AppAlertDialog(
                message = dialogMessage,
                onConfirm = { showHelpDialog.value = false },
                onDismiss = { showHelpDialog.value = false },
                confirmButtonText = dialogConfirm,
                title = dialogTitle,
            )
        }

        TitleSectionComponent(
            title = uiState.value.title,
            subtitle = uiState.value.explanationText,
        )

        // A bare Modifier is the base of every child chain, so the padding, weight and size
        // applied to one element do not carry over to another.
        val modifier = Modifier

        val textModifier = modifier.padding(
            horizontal = AppTheme.shapes.large,
        )
        // Reading the state once keeps the body text and the link list taken from the same value.
        val acDoneUiState = uiState.value
        val additionalInformation = acDoneUiState.additionalInformationData

        // Links shown inside the text: the e-mail address and, if available, "more information"
        var links = arrayOf<Pair<String, () -> Unit>>()
        // The e-mail becomes a link only when it is non-null, so the array holds zero, one or two
        // pairs, with the e-mail always first.
        val email = additionalInformation.email
        if (email != null) {
            links += email to { viewModel.onHelpClicked() }
        }
        if (additionalInformation.hasMoreInfo) {
            links += stringResource(R.string.more_information) to { viewModel.onCloseClicked() }
        }

        // Renders additionalText with the collected link pairs in the blue link colour, applying
        // the same horizontal padding as the more-info text.
        htmlTextWithLinks(
            acDoneUiState.additionalText,
            links,
            textModifier,
            R.style.Text_Body_M_Regular,
            R.color.primaryBlue,
        )

        Spacer(
            modifier = modifier.height(
                AppTheme.shapes.extraExtraLarge,
            ),
        )

        val textMoreInfoModifier = modifier.padding(
            horizontal = AppTheme.shapes.large,
        )

        Text(text = stringResource(id = R.string.account_creation_done_alternative_more_info),
            modifier = textMoreInfoModifier
                .clickable { showHelpDialog.value = true },
            style = AppTheme.typography.textLink.copy(color = AppTheme.colors.primary),
        )

        // This spacer and the one after the image take equal weight, splitting the leftover column
        // height evenly around the image.
        Spacer(
            modifier = modifier.weight(1f),
        )

        // The image fills the width but its height is capped at 175 dp.
        Image(
            modifier = modifier.heightIn(max = 175.dp).fillMaxWidth(),
            painter = painterResource(R.drawable.undraw_mobile_banking),
            contentDescription = "",
        )

        Spacer(
            modifier = modifier.weight(1f),
        )

        // The button is centred horizontally with bottom padding, and tapping it calls
        // onContinueClicked.
        fontAwesomeButton(
            text = stringResource(R.string.close_app),
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = AppTheme.shapes.extraExtraLarge),
            onClick = viewModel::onContinueClicked,
        )
    }
}
