/*
 * Stateless singleton; INSTANCE is the only object and the constructor is private.
 */
package de.talrato.c24.insights.delegates;

public final class ButtonDelegate {
    public static final ButtonDelegate INSTANCE = new ButtonDelegate();

    private ButtonDelegate() {
    }
}
