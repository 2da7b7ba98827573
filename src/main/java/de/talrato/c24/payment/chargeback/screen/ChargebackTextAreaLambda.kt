/*
 * Draws a text input inside a column scope with a localized hint label, a 142 dp height and 8 dp
 * of bottom padding, and passes each edit to the stored callback.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField

// Content of the card that holds the text area.
internal class ChargebackTextAreaLambda(
    private val text: String?,
    private val onValueChange: (TextFieldValue) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The stored text serves as the error message. When it is null or empty, isError is off,
        // and any other value turns isError on and is shown.
        TextInputField(
            onValueChange = onValueChange, label = stringResource(R.string.chargeback_text_area_hint), modifier = Modifier.padding(bottom = 8.dp), height = 142.dp, errorMessage = text, isError = !text.isNullOrEmpty()
        )
    }
}
