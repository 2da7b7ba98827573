/*
 * Draws the PIN visibility icon and picks its drawable from uiState each time it composes.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationScreenUiState
import de.c24.bankapp.R

internal class VisibilityIconLambda(
    private val uiState: State<CardActivationConfirmationScreenUiState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(
                id = when {
                    // The slashed eye shows while isPinVisible is false and the open eye while it
                    // is true; the content description stays the same for both icons.
                    !uiState.value.isPinVisible -> R.drawable.ic_eye_slash_signup
                    else -> R.drawable.ic_eye_signup
                }
            ),
            contentDescription = "hidden"
        )
    }
}
