/*
 * Plain holder for an icon category's name and icons, expanded by default.
 */
package de.talrato.c24.base.pockets.data

data class PocketIconCategoryData(
    val name: String,
    val icons: List<SelectablePocketIcon>,
    val isExpanded: Boolean = true,
)
