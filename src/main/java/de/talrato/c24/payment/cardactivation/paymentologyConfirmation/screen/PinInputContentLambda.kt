/*
 * Renders the PIN section of the confirmation screen inside the caller's column, in this order: a
 * centred title, the PIN field, an icon button, a description and a bottom spacer. Every value is
 * read through uiState.value during composition, so a change to the state recomposes this block.
 * The PIN field only displays the state's pin, and the icon button forwards its clicks to the
 * listener.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.talrato.c24.commonUiCompose.components.pinInput.PinInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationScreenUiState
import de.c24.bankapp.R
import androidx.compose.material3.Text

internal class PinInputContentLambda(
    private val uiState: State<CardActivationConfirmationScreenUiState>,
    private val listener: PaymentologyConfirmationListener
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // Each child builds its own modifier chain from this plain Modifier, so padding set on
            // one element does not carry over to the next.
            val modifier = Modifier

            Text(
                text = stringResource(R.string.card_activation_confirmation_pin_code_title),
                modifier = modifier
                    .padding(
                        horizontal = AppTheme.shapes.titlePadding,
                        vertical = AppTheme.shapes.textPadding
                    )
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.titleStyle
            )

            // isPinMasked is the inverse of isPinVisible. Typed text is discarded because
            // TextChangedLambda ignores its argument, and the field becomes read-only while
            // isLoading is true.
            PinInput(
                pin = uiState.value.pin,
                isPinMasked = !uiState.value.isPinVisible,
                false,
                false,
                onTextChanged = TextChangedLambda,
                modifier = modifier.align(Alignment.CenterHorizontally),
                isPinReadOnly = uiState.value.isLoading
            )

            // A click reaches the listener's onCancelClicked through OnContactClickedLambda. The
            // icon comes from VisibilityIconLambda and follows isPinVisible.
            IconButton(
                onClick = OnContactClickedLambda(listener),
                modifier = modifier.align(Alignment.CenterHorizontally),
                content = VisibilityIconLambda(uiState)
            )

            Text(
                text = stringResource(R.string.card_activation_confirmation_pin_code_description),
                modifier = modifier
                    .padding(horizontal = AppTheme.shapes.textPadding)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.descriptionStyle
            )

            Spacer(modifier.size(AppTheme.shapes.tileBottomSpacing))
        }
    }
}
