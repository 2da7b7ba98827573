/*
 * Navigation command carrying the selected bottom navigation item id; its safe log names it
 * OnBottomNavigationItemDestinationSelected and includes that id.
 */
package de.talrato.c24.base.navigation;

public final class OnBottomNavigationItemSelected extends NavigationCommand {

    public final int itemId;

    public OnBottomNavigationItemSelected(final int itemId) {
        super(null);
        this.itemId = itemId;
    }

    @Override
    public String getSafeLog() {
        return "OnBottomNavigationItemDestinationSelected(itemId=" + this.itemId + ')';
    }
}
