package de.talrato.c24.base.navigation

/**
 * Selects the bottom navigation item [itemId].
 */
data class OnBottomNavigationItemSelected(val itemId: Int) : NavigationCommand() {
    // This label differs from the class name, so keep it in mind when renaming either.
    override fun getSafeLog(): String = "OnBottomNavigationItemDestinationSelected(itemId=$itemId)"
}
