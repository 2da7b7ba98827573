/*
 * Composable function object that renders CardActivationDoneButton for the given listener wherever
 * a no-argument composable lambda is expected.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CardActivationDoneButton

internal class ScreenContentLambda(
    private val listener: PaymentologyConfirmationListener
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CardActivationDoneButton(listener)
    }
}
