/*
 * Holds the diff-list items shown on the first and on the second card.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import de.talrato.c24.base.adapter.DiffItem

data class CashTypeSelectionPagerData(
    val firstCardData: List<DiffItem>, val secondCardData: List<DiffItem>,
)
