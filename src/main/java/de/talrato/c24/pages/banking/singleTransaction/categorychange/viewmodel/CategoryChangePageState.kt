/*
 * Mutable list state: the categories shown and the value matched against sub-category ids.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

data class CategoryChangePageState(
    var filteredCategoryList: List<MainCategory> = emptyList(),
    var selectedCategory: String? = null,
)
