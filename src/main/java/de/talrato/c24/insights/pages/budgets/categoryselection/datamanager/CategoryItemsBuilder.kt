/*
 * Groups category entities into main categories with their subcategories, then flattens one main
 * category plus the current selection into list items for the adapter. buildMainCategories does
 * the grouping once. buildCategoryItems is called once per main category and appends to a shared
 * list: a header tile, its subcategory tiles when expanded, and a spacer of 16.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.base.delegates.expandablecheckboxtile.ExpansionCheckboxTileData
import de.talrato.c24.base.data.categories.TransactionCategoryEntity
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.BudgetCategorySelectionState
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.MainCategory

class CategoryItemsBuilder(val textProvider: PluralStringResources) {

    /**
     * Main categories are the ones without a parent; each gets the subcategories whose parentId
     * is its categoryId, in the order they are passed in.
     */
    fun buildMainCategories(
        categories: List<TransactionCategoryEntity>,
        subCategories: List<TransactionCategoryEntity>,
    ): List<MainCategory> =
        categories.filter { it.parentId == null }.map { mainCategory ->
            MainCategory(
                category = mainCategory,
                subCategoryList = subCategories.filter { it.parentId == mainCategory.categoryId },
            )
        }

    companion object{

        fun buildCategoryItems(
            items: ArrayList<Any>,
            uiState: BudgetCategorySelectionState,
            mainCategory: MainCategory
        ) {
            // A main category with no id or no main category name adds nothing to the list, not
            // even a spacer.
            val mainCatId = mainCategory.category.categoryId ?: return
            val mainCatName = mainCategory.category.mainCategory ?: return

            val categorySection = mutableListOf<ExpansionCheckboxTileData>()

            categorySection.add(
                ExpansionCheckboxTileData(
                    id = mainCatId,
                    title = mainCatName,
                    isExpanded = mainCategory.isExpanded,
                    isChecked = uiState.selectedCategoriesIds.contains(mainCatId),
                    isSubCategory = false
                )
            )

            // A collapsed category contributes only its header tile.
            if (mainCategory.isExpanded) {
                // A checked main category shows every subcategory as checked, whatever the stored
                // ids say. For example, with selected ids ["food"] and main id "food", all of its
                // subcategory tiles come out checked.
                val isMainChecked = uiState.selectedCategoriesIds.contains(mainCatId)

                // Subcategories that lack an id or a subCategory name are dropped, and the rest
                // keep their input order.
                mainCategory.subCategoryList.mapNotNull { subCategory ->
                    val subCatId = subCategory.categoryId ?: return@mapNotNull null
                    val subCatName = subCategory.subCategory ?: return@mapNotNull null

                    val isSubChecked = isMainChecked || uiState.selectedCategoriesIds.contains(subCatId)

                    ExpansionCheckboxTileData(
                        id = subCatId,
                        title = subCatName,
                        isChecked = isSubChecked,
                        startIconCode = subCategory.iconCode,
                        isSubCategory = true,
                        tileColor = R.color.gray90,
                        titleStyle = R.style.Text_Body_M_Regular
                    )
                }.let(categorySection::addAll)
            }

            // Runs over the finished section, so what it sees depends on expansion: a single tile
            // when collapsed, or the header plus the valid subcategories when expanded.
            categorySection.applyCornerTypes()

            items.addAll(categorySection)
            // SpaceDelegateData(16) follows every section that is emitted, including a collapsed
            // one.
            items.add(SpaceDelegateData(16))
        }
    }
}
