/*
 * Icon codes on offer and the chosen one, null when none is chosen.
 */
package de.talrato.c24.insights.pages.budgets.iconselection.viewmodel

data class IconSelectionState(
    val iconList: List<String> = emptyList(),
    val selectedIconCode: String? = null
)
