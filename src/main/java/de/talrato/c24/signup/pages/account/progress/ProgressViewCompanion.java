/*
 * Exposes one ProgressFlowDirections instance created at class load; the holder itself cannot be
 * instantiated.
 */
package de.talrato.c24.signup.pages.account.progress;

public final class ProgressViewCompanion {
    public static final ProgressFlowDirections companion = new ProgressFlowDirections(null);

    private ProgressViewCompanion() {
    }
}
