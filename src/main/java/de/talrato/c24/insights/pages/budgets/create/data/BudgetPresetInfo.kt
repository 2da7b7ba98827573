package de.talrato.c24.insights.pages.budgets.create.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One budget preset: the chip's label and icon, and the name, icon code and categories a budget
 * created from it starts with.
 */
data class BudgetPresetInfo(
    @StringRes val name: Int,
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    val iconCode: String,
    val mainCategoryIds: List<String>,
    val subCategoryIds: List<String>,
)
