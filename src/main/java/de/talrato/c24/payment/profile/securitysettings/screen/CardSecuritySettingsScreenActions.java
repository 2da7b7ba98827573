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

    /* The names the security settings screen calls; each leads to the action above that does the work. */

    default void onBackClickAction() {
        onBackPressed();
    }

    default void onOnlinePaymentClick(boolean enabled) {
        setOnlinePaymentEnabled(enabled);
    }

    default void onShopPaymentClick(boolean enabled) {
        setInstorePaymentEnabled(enabled);
    }

    default void onATMClick(boolean enabled) {
        setCashWithdrawEnabled(enabled);
    }

    default void onContactlessPaymentClick(boolean enabled) {
        setContactlessEnabled(enabled);
    }

    /** The view model opens the PIN change from onLoadFailed. */
    default void onPinChangeClick() {
        onLoadFailed();
    }

    /** The view model opens the PIN reveal from onCashWithdrawClicked. */
    default void onPinRevealClick() {
        onCashWithdrawClicked();
    }

    /** The view model opens the card limits from onInfoClicked. */
    default void onCardLimitClick() {
        onInfoClicked();
    }

    /** The view model opens the magnet stripe settings from onSaveClicked. */
    default void onMagnetStripeClick() {
        onSaveClicked();
    }

    /** The view model opens the country settings from onRetry. */
    default void onWorldPaymentClick() {
        onRetry();
    }
}
