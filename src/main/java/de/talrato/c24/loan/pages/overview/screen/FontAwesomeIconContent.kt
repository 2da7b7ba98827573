/*
 * Composable content that renders IconLabelRow with the text and Font Awesome icon fixed at
 * construction.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

// FontAwesomeIconContent
internal class FontAwesomeIconContent(private val text: String, private val icon: FontAwesomeIcon) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconLabelRow(text, icon)
    }
}
