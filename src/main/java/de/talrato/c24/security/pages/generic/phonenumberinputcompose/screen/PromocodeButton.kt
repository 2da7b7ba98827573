package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The text button under the phone number field that leads to the promo code entry; [label] says
 * which codes can be entered there.
 */
@Composable
fun PromocodeButton(
    label: String,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        onClick = onButtonClicked,
        modifier = modifier,
    ) {
        Text(text = label)
    }
}
