package de.talrato.c24.base.views.composables

import de.talrato.c24.base.views.BottomNavigationBadge

/**
 * Data class representing a map of badges associated with bottom navigation items.
 *
 * @property map A map of [BottomNavItemType] to [BottomNavigationBadge] representing the badges
 *               associated with each bottom navigation item. Default is an empty map.
 */
data class BottomNavigationBadgeMap(
    val map: Map<BottomNavItemType, BottomNavigationBadge> = emptyMap(),
)
