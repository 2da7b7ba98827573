/*
 * Single shared ready state among the StartPageItem states; the private constructor keeps it one
 * instance.
 */
package de.talrato.c24.pages.banking.startpage.useCase;

public final class StartPageReadyState extends StartPageItem {

    public static final StartPageReadyState instance = new StartPageReadyState();

    private StartPageReadyState() {
        super(null);
    }
}
