package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen.AllSimilarTileContent

/**
 * The "all similar transactions" option of the category change confirmation: the radio option,
 * then the button that shows those transactions ([onClick], usable only while [enabled]). A
 * highlighted option gets a border in the highlight colour.
 */
@Composable
fun CategoryChangeActionButton(
    onOptionSelected: (Int) -> Unit,
    selected: Boolean,
    enabled: Boolean,
    isHighlighted: Boolean,
    onClick: () -> Unit,
) {
    val modifier = if (isHighlighted) {
        Modifier.fillMaxWidth().border(1.dp, AppTheme.colors.highlightedBorder)
    } else {
        Modifier.fillMaxWidth()
    }
    Column(modifier = modifier) {
        AllSimilarTileContent(
            onOptionSelected = onOptionSelected,
            selected = selected,
            onCloseClick = onClick,
            isVisible = enabled,
        )
    }
}
