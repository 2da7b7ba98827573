/*
 * Passes only the text of each TextFieldValue to the listener's showMessage; the selection and
 * composition ranges are dropped.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.ui.text.input.TextFieldValue

class TextChangedLambda (
    private val viewModel: ChargebackScreenListener
) : Function1<TextFieldValue, Unit> {
    override fun invoke(p1: TextFieldValue) {
        viewModel.showMessage(p1.text)
    }
}
