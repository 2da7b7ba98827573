package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.MutableState

/**
 * Lambda implementation for setting text state
 */
private class SetTextValue(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        textState.value = p1
    }
}
