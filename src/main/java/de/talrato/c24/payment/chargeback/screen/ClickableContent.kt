/*
 * Renders SubmitButton and passes the click callback through unchanged.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable

@Composable
fun ClickableContent(onClick: () -> Unit) {
    SubmitButton(onClick = onClick)
}
