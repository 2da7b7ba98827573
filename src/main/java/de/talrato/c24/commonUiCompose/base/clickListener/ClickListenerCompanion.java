/*
 * Holds one shared instance; the private constructor stops any other instance from being made.
 */
package de.talrato.c24.commonUiCompose.base.clickListener;

public final class ClickListenerCompanion {
    public static final ClickListenerCompanion INSTANCE = new ClickListenerCompanion();
    private ClickListenerCompanion() {
    }
}
