/*
 * Stateless startup state exposed as one shared INSTANCE; the private constructor prevents any
 * other instance.
 */
package de.talrato.c24.pages.startup.viewmodel;

public final class StartupDoneState extends StartupState {
    public static final StartupDoneState INSTANCE = new StartupDoneState();

    private StartupDoneState() {
        super();
    }
}
