/*
 * Passes its five arguments through unchanged to CategoryChangeActionButton. Callers supply plain
 * values and callbacks instead of the confirm state and listener.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategoryChangeActionButton

@Composable
fun OptionsSectionWrapper(
    onOptionSelected: (Int) -> Unit,
    selected: Boolean,
    enabled: Boolean,
    isHighlighted: Boolean,
    onClick: () -> Unit,
) {
    CategoryChangeActionButton(
        onOptionSelected = onOptionSelected,
        selected = selected,
        enabled = enabled,
        isHighlighted = isHighlighted,
        onClick = onClick
    )
}
