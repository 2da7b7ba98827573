package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * A null text reaches Text as an empty string, never as null, so a missing label just renders
 * nothing.
 */
class AmountTextLabel(
    private val text: String?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text ?: "", overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
