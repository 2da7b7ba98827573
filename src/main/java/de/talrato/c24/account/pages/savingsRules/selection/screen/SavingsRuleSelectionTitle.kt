/*
 * Draws one title line with the theme's title text style. Horizontal and bottom padding come from
 * the theme's shapes.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Holds the title text at construction, so each different title needs a new instance.
 */
class SavingsRuleSelectionTitle(private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val style = AppTheme.dimensions.titleTextStyle
        // Horizontal padding on both sides and bottom spacing; top keeps its default
        val modifier = Modifier.padding(
            start = AppTheme.shapes.horizontalPadding,
            end = AppTheme.shapes.horizontalPadding,
            bottom = AppTheme.shapes.bottomPadding,
        )
        // The title is shown exactly as given, with no truncation or line limit set here.
        Text(
            text = title,
            modifier = modifier,
            style = style,
        )
    }
}
