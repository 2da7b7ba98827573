/*
 * Stateless singleton exposed as INSTANCE, with no public constructor.
 */
package de.talrato.c24.insights.delegates;

public final class SpacerDelegate {
    public static final SpacerDelegate INSTANCE = new SpacerDelegate();

    private SpacerDelegate() {
    }
}
