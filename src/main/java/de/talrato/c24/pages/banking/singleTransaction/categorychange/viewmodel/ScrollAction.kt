/*
 * Scroll request for the list: target index and whether to animate.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel

data class ScrollAction(
    val position: Int,
    val isSmoothScroll: Boolean = true,
)
