/*
 * Stateless startup state exposed as one shared INSTANCE; the private constructor prevents any
 * other instance.
 */
package de.talrato.c24.pages.startup.viewmodel;

public final class StartupIdleState extends StartupState {
    public static final StartupIdleState INSTANCE = new StartupIdleState();

    private StartupIdleState() {
        super();
    }
}
