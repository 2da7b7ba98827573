/*
 * Holds the last route, initially empty, and the last navigation time, initially zero, as mutable
 * static fields.
 */
package de.talrato.c24.base.navigation;

public final class NavigationState {

    public static final NavigationState instance = new NavigationState();

    public static String lastRoute = "";

    public static long lastNavigationTime = 0L;

    private NavigationState() {}
}
