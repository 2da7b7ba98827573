/*
 * Forwards its arguments to CategorySelectionCard, mapping selected to firstSelected and
 * allSelected to secondSelected; the callbacks and the enabled flag pass through unchanged.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.CategorySelectionCard

@Composable
fun TileSectionWrapper(
    selected: Boolean,
    onOptionSelected: (Int) -> Unit,
    allSelected: Boolean,
    onAction: () -> Unit,
    enabled: Boolean
) {
    CategorySelectionCard(
        firstSelected = selected,
        onOptionSelected = onOptionSelected,
        secondSelected = allSelected,
        onAction = onAction,
        enabled = enabled
    )
}
