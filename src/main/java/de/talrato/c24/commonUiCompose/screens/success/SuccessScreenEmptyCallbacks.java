/*
 * Implements SuccessScreenCallbacks with both methods empty, so calling them has no effect.
 */
package de.talrato.c24.commonUiCompose.screens.success;

public final class SuccessScreenEmptyCallbacks implements SuccessScreenCallbacks {

    @Override
    public final void onDone() {
    }

    @Override
    public final void onBackPressed() {
    }
}
