package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lambda implementation for amount label composable
 */
private class ContactMessageTitle(
    private val title: String,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AmountLabel(label = title, modifier = modifier)
    }
}
