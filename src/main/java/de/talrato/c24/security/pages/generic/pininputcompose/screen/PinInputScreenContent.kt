/*
 * Draws the PIN entry screen inside a column from the current PinInputUiState and sends every user
 * action to PinInputActions. The class keeps no state of its own: each read goes through
 * pinState.value, so what is drawn follows that State on recomposition. Children are laid out top
 * to bottom: an optional confirmation dialog, an optional banner, the title, the PIN field, the
 * error text, an icon button, a flexible spacer and the next button.
 */
package de.talrato.c24.security.pages.generic.pininputcompose.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.CancelConfirmationDialog
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.banner
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputActions
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState

class PinInputScreenContent(
    private val pinState: State<PinInputUiState>,
    private val viewModel: PinInputActions,
) {
    /**
     * Declared as an extension on ColumnScope so that Modifier.align and Modifier.weight below
     * resolve, which means it must be called from inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {

        // Neither dialog callback changes anything here, so the dialog stays up until the state
        // published for this screen clears the flag.
        if (pinState.value.showBackPressAlertDialog) {
            CancelConfirmationDialog(
                message = stringResource(de.c24.bankapp.R.string.backpress_cancel_title),
                title = stringResource(de.c24.bankapp.R.string.backpress_title),
                confirmText = stringResource(de.c24.bankapp.R.string.yes),
                dismissText = stringResource(de.c24.bankapp.R.string.not_now),
                onDismiss = { viewModel.dismissDialog() },
                onConfirm = { viewModel.onResendClicked() },
            )
        }

        // When bannerType is null, no banner and no extra padding are drawn.
        pinState.value.bannerType?.let {
            banner(
                it,
                Modifier.padding(bottom = 16.dp),
            )
        }

        TitleSectionComponent(
            title = pinState.value.title,
            description = pinState.value.explanation,
        )

        Spacer(Modifier.height(60.dp))

        // The field is disabled while loading, and it shows its error look whenever errorText is
        // non-empty; each change passes the new value to onPinEntered.
        PinInput(
            pin = pinState.value.pin,
            isSecure = pinState.value.hidden,
            isLoading = pinState.value.loading,
            isEnabled = !pinState.value.loading,
            isError = pinState.value.errorText.isNotEmpty(),
            onPinChanged = {
                viewModel.onPinEntered(it)
            },
            modifier = Modifier.align(
                alignment = Alignment.CenterHorizontally,
            )
        )

        Text(
            text = pinState.value.errorText,
            modifier = Modifier.align(
                alignment = Alignment.CenterHorizontally,
            ),
            style = AppTheme.typography.caption.copy(
                color = AppTheme.colors.error,
            ),
        )

        IconButton(
            onClick = {
                viewModel.onSubmitClicked()
            },
            modifier = Modifier.align(
                alignment = Alignment.CenterHorizontally,
            ),
        ) {
            // The slashed-eye drawable is used while hidden is true and the open-eye drawable
            // otherwise.
            Icon(
                painter = painterResource(
                    if (pinState.value.hidden) de.c24.bankapp.R.drawable.ic_eye_slash_signup else de.c24.bankapp.R.drawable.ic_eye_signup
                ),
                contentDescription = "hidden",
            )
        }

        // With fill set to true, this spacer takes the leftover column height and pushes the next
        // button to the bottom.
        Spacer(Modifier.weight(1f, true))

        // The button is enabled only when isButtonEnabled is true, errorText is empty and the pin
        // has exactly 4 characters. For example, "123" keeps it disabled, while "1234" with no
        // error enables it.
        ActionButton(
            text = stringResource(de.c24.bankapp.R.string.next),
            modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimensions.bottomPadding),
            onClick = viewModel::onPinChanged,
            isLoading = pinState.value.loading,
            enabled = pinState.value.isButtonEnabled
                    && pinState.value.errorText.isEmpty()
                    && pinState.value.pin.length == 4,
        )

    }
}
