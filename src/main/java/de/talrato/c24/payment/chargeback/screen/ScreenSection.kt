/*
 * Forwards the title and the whole UI state to BulletedTextSection.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable

@Composable
fun ScreenSection(title: String, uiState: ChargebackScreenUiState) {
    BulletedTextSection(title, uiState)
}
