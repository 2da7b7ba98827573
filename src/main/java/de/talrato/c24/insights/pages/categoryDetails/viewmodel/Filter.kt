/*
 * Pairs a category id with optional account id lists, null by default.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel

data class Filter(
    val categoryId: Int,
    val internalIds: List<String>? = null,
    val externalIds: List<String>? = null
)
