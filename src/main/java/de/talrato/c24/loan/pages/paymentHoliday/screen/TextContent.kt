/*
 * Composable that renders the given text through SectionTitle and adds nothing else.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.Composable

@Composable
fun TextContent(text: String) {
    SectionTitle(text)
}
