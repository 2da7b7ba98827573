/*
 * Lays out the password verification screen inside a column: title, HTML description, password
 * field, an optional error line, a clickable link text and a confirm button pinned to the bottom.
 * All displayed values come from the VerificationUiState held in state, and every user action is
 * forwarded to the VerificationCallbacks. The coroutine scope and focus manager serve only the
 * button, which clears focus and waits one frame before confirming.
 */
package de.talrato.c24.commonUiCompose.screens.password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.PasswordField
import de.talrato.c24.commonUiCompose.components.buttons.htmlText
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

internal class PasswordScreenContent(
    private val state: State<VerificationUiState>,
    private val viewModel: VerificationCallbacks,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
) {
    @Composable
    internal fun ColumnScope.Content() {
        // Reading state.value during composition makes each new state trigger a recomposition of
        // this content.
        val viewState = state.value

        val dimensions = AppTheme.dimensions
        val colors = AppTheme.colors
        val typography = AppTheme.typography
        // Only the ActionButton uses this shared modifier.
        val modifier = Modifier.fillMaxWidth()

        Text(
            text = viewState.title,
            modifier = Modifier
                .padding(start = dimensions.screenPadding, top = dimensions.titleTopPadding, end = dimensions.screenPadding)
                .fillMaxWidth(),
            style = typography.title
        )

        htmlText(
            text = viewState.description,
            modifier = Modifier
                .padding(start = dimensions.screenPadding, top = dimensions.descriptionTopPadding, end = dimensions.screenPadding)
                .fillMaxWidth(),
            textStyle = R.style.Text_Body_M_Regular_Secondary
        )

        Spacer(Modifier.height(dimensions.inputTopSpacing))

        // Each text change is sent to onCodeSubmitted. The field shows its error look whenever
        // errorText is non-null, matching the error line below.
        PasswordField(
            value = viewState.input,
            label = stringResource(R.string.security_password),
            onValueChange = { viewModel.onCodeSubmitted(it) },
            onConfirm = { viewModel.onConfirmClicked() },
            onRetry = { viewModel.onRetryClicked() },
            hasError = viewState.errorText != null,
            enabled = viewState.isVerificationInputEnabled,
            passwordVisibility = viewState.passwordVisibility
        )

        viewState.errorText?.let { errorText ->
            Text(
                modifier = Modifier
                    .padding(start = dimensions.screenPadding, end = dimensions.screenPadding)
                    .align(Alignment.Start),
                text = errorText,
                style = typography.caption.copy(color = colors.error),
                textAlign = TextAlign.Start,
            )
        }

        // Although labelled from security_password_reset, clicking this text calls
        // onCancelClicked.
        Text(
            modifier = Modifier
                .padding(dimensions.screenPadding)
                .clickable { viewModel.onCancelClicked() }
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.security_password_reset),
            color = colors.link,
            style = typography.link,
            textAlign = TextAlign.Center,
        )

        // Weight 1 gives this spacer all leftover column height, pushing the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // buttonText is a string resource id, resolved on each composition.
        ActionButton(stringResource(viewState.buttonText),
            modifier = modifier.padding(bottom = dimensions.screenPadding),
            onClick = {
                scope.launch {
                    focusManager.clearFocus()
                    // wait for the next frame so the focus is cleared before confirming
                    awaitFrame()
                    // The field's onConfirm calls onConfirmClicked directly, while this path
                    // clears focus first. Launching in scope lets the click handler return at once
                    // while the coroutine waits for the frame.
                    viewModel.onConfirmClicked()
                }
            },
            enabled = viewState.isButtonEnabled,
            isLoading = viewState.isLoading,
        )
    }
}
