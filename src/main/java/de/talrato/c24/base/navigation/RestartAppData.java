/*
 * Singleton navigation command with no fields; its safe log returns the fixed text
 * RestartAppData().
 */
package de.talrato.c24.base.navigation;

public final class RestartAppData extends NavigationCommand {
    public static final RestartAppData instance = new RestartAppData();

    private RestartAppData() { super(null); }

    @Override
    public String getSafeLog() { return "RestartAppData()"; }
}
