/*
 * Composable that renders a TileIconButton with the given text and passes clicks through
 * unchanged.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.Composable

@Composable
fun ActionButtonContent(
    onClick: () -> Unit,
    text: String
) {
    TileIconButton(text = text, onClick = onClick)
}
