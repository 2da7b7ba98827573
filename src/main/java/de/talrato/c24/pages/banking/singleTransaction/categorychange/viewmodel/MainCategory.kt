/*
 * Pairs a main category with its mutable highlight and expansion flags and the sub-categories
 * shown when it is expanded.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

import de.talrato.c24.base.data.categories.TransactionCategoryEntity

data class MainCategory(
    @JvmField
    val category: TransactionCategoryEntity,
    var isHighlighted: Boolean = false,
    var isExpanded: Boolean = false,
    var subCategoryList: List<TransactionCategoryEntity> = emptyList(),
)
