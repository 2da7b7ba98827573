/*
 * Composable wrapper that renders one stored Headline through titleWithSubtitle.
 */
package de.talrato.c24.payment.accountselection.screen

import androidx.compose.runtime.Composable

class HeadlineWrapper(
    private val headline: Headline,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        titleWithSubtitle(headline)
    }
}
