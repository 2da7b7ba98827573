/*
 * Holds one static AtomicBoolean, initially false, whose reads and updates are atomic across
 * threads.
 */
package de.talrato.c24.base.navigation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NavigationFlags {

    public static final NavigationFlags instance = new NavigationFlags();

    public static final AtomicBoolean handled = new AtomicBoolean(false);

    private NavigationFlags() {}
}
