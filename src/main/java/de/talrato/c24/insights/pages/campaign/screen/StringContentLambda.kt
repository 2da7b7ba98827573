/*
 * Captures one string and draws it as TitleText whenever it is invoked as a composable.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable

internal class StringContentLambda(private val text: String) : @Composable () -> Unit {
    @Composable override fun invoke() {
        TitleText(text)
    }
}
