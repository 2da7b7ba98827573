/*
 * Composable wrapper that renders one section label through sectionLabel with its stored first and
 * last flags.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.runtime.Composable

class TextItemWrapper(
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        sectionLabel(isFirst, isLast, text)
    }
}
