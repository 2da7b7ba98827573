/*
 * Shows a section heading as Material text with no style of its own.
 */
package de.talrato.c24.loan.pages.detail.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ScreenTitleContent(text: String) {
    Text(text = text)
}
