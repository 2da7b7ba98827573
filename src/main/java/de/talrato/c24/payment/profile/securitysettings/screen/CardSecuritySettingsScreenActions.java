package de.talrato.c24.payment.profile.securitysettings.screen;

import kotlin.Metadata;

/**
 * Events from the card security settings screen; each set method receives the switch's new state.
 */
@Metadata
public interface CardSecuritySettingsScreenActions {
    void onBackPressed();

    void onCashWithdrawClicked();

    void onInfoClicked();

    void onLoadFailed();

    void onRetry();

    void onSaveClicked();

    void setCashWithdrawEnabled(boolean enabled);

    void setContactlessEnabled(boolean enabled);

    void setInstorePaymentEnabled(boolean enabled);

    void setOnlinePaymentEnabled(boolean enabled);
}
