/*
 * SuccessScreenCallbacks whose done and back handlers both do nothing when called.
 */
package de.talrato.c24.commonUiCompose.screens.success;

public final class SuccessScreenNoOpCallbacks implements SuccessScreenCallbacks {

    @Override
    public final void onDone() {
    }

    @Override
    public final void onBackPressed() {
    }
}
