/*
 * Singleton navigation command with no fields; its safe log is the fixed text CloseAppData(),
 * without the Navigation suffix.
 */
package de.talrato.c24.base.navigation;

public final class CloseAppDataNavigation extends NavigationCommand {
    public static final CloseAppDataNavigation instance = new CloseAppDataNavigation();

    private CloseAppDataNavigation() { super(null); }

    @Override
    public String getSafeLog() { return "CloseAppData()"; }
}
