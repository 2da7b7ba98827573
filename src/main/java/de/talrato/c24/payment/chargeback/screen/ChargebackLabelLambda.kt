/*
 * Holds a text and renders it through SectionText when invoked as a no-argument composable.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable

internal class ChargebackLabelLambda(
    private val text: String,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SectionText(text)
    }
}
