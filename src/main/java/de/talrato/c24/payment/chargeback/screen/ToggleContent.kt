/*
 * Passes the checkbox state and the change callback unchanged to AttachmentCheckbox.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable

@Composable
fun ToggleContent(isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    AttachmentCheckbox(isChecked, onCheckedChange)
}
