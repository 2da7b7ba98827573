/*
 * Holds a text and a string callback and, when invoked as a no-argument composable, passes both to
 * HelpIconButton.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal class ChargebackOptionLambda(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HelpIconButton(text, onValueChange)
    }
}
