/*
 * Shows the given text through BodyText without adding any layout.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable

@Composable
fun TitleContent(text: String) {
    BodyText(text = text)
}
