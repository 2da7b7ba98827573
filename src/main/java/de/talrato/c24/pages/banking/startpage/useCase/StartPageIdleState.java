/*
 * Single shared idle state among the StartPageItem states; the private constructor keeps it one
 * instance.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

public final class StartPageIdleState extends StartPageItem {

    public static final StartPageIdleState instance = new StartPageIdleState();

    private StartPageIdleState() {
        super(null);
    }
}
