package de.talrato.c24.base.views

/**
 * Model class for bottom navigation badge
 */
data class BottomNavigationBadge(
    val number: String,
    val isError: Boolean,
)
