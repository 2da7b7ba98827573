/*
 * Preset list entry that pairs a BudgetPresetInfo with a selection flag, where withSelected
 * returns a changed copy.
 */
package de.talrato.c24.insights.pages.budgets.create.data

data class BudgetPresetData(val isSelected: Boolean = false, val type: BudgetPresetInfo)

internal fun BudgetPresetData.withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
