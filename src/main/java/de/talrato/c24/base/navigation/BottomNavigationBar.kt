package de.talrato.c24.base.navigation

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import de.talrato.c24.base.views.composables.BottomNavItemType
import de.talrato.c24.base.views.composables.BottomNavigationBadgeMap
import de.talrato.c24.base.views.composables.NavigationBarContent

/**
 * Bottom navigation bar of the main screen: one item per [BottomNavItemType], [selectedType] shown
 * as selected, items enabled while [isEnabled] is true, [badges] shown on their items.
 */
@Composable
fun BottomNavigationBar(
    selectedType: BottomNavItemType,
    isEnabled: Boolean,
    badges: BottomNavigationBadgeMap,
    onClick: (BottomNavItemType) -> Unit,
) {
    NavigationBar {
        NavigationBarContent(
            item = selectedType,
            onClick = onClick,
            selected = isEnabled,
            badges = badges,
        )
    }
}
