package de.talrato.c24.base.views.composables

/**
 * Tabs of the bottom navigation bar that can carry a badge or be selected.
 */
enum class BottomNavItemType {
    Home,
    Transaction,
    Analysis,
    More
}
