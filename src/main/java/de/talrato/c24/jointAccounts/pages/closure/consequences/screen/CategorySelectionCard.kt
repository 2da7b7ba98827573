package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.base.replayComposable
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen.AllSimilarTileContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen.SelectedTransactionTile

/**
 * The two options of the category change confirmation in one card: "only this transaction"
 * ([firstSelected]) and "all similar transactions" ([secondSelected]) with the button that shows
 * those transactions ([onAction], usable only while [enabled]). [onOptionSelected] gets the option id.
 */
@Composable
fun CategorySelectionCard(
    firstSelected: Boolean,
    onOptionSelected: (Int) -> Unit,
    secondSelected: Boolean,
    onAction: () -> Unit,
    enabled: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SelectedTransactionTile(onOptionSelected, firstSelected, null, enabled)(this)
        AllSimilarTileContent(
            onOptionSelected = onOptionSelected,
            selected = secondSelected,
            onCloseClick = onAction,
            isVisible = enabled,
        )
    }
}

/** The button with the chevron that shows the similar transactions ([ShowAllTransactionsButton]). */
@Composable
fun RotatingChevronButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    Box(modifier = modifier) {
        ShowAllTransactionsButton(onClick = onClick, enabled = enabled)
    }
}

/** [RotatingChevronButton] in its explicit-composer form, flags first, as its restart lambda calls it. */
fun RotatingChevronButton(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
) = replayComposable(composer, changed) { RotatingChevronButton(modifier, onClick, enabled) }
