/*
 * Pairs a main category entity with its subcategories and a mutable expansion flag, which is read
 * when list items are built.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel

import de.talrato.c24.base.data.categories.TransactionCategoryEntity

data class MainCategory(
    @JvmField
    val category: TransactionCategoryEntity,
    var isExpanded: Boolean = false,
    var subCategoryList: List<TransactionCategoryEntity> = emptyList(),
)
