/*
 * Gives every abstract screen action an empty body. The interface's default click handlers forward
 * to these methods, so every action routed through this adapter, including those defaults, does
 * nothing.
 */
package de.talrato.c24.payment.profile.securitysettings.screen;

public final class CardSecuritySettingsScreenAdapter implements CardSecuritySettingsScreenActions {
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCashWithdrawClicked() {
    }

    @Override
    public final void onInfoClicked() {
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onSaveClicked() {
    }

    @Override
    public final void setCashWithdrawEnabled(boolean enabled) {
    }

    @Override
    public final void setContactlessEnabled(boolean enabled) {
    }

    @Override
    public final void setInstorePaymentEnabled(boolean enabled) {
    }

    @Override
    public final void setOnlinePaymentEnabled(boolean enabled) {
    }
}
