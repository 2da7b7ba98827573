/*
 * Joint account error listener that ignores both back and retry events.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen;

public final class NoOpJointAccountErrorScreenListener implements
        JointAccountErrorScreenListener {

    @Override
    public final void onRetryClicked() {
        // No-op
    }

    @Override
    public final void onBackPressed() {
        // No-op
    }
}
