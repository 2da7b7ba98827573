package de.talrato.c24.payment.profile.cardcountrysettings.screen;

/**
 * Callbacks the screen calls for dismiss, save and the two toggles.
 */
public interface CardCountrySettingsActions {
    void onDismiss();

    void onSave();

    void setVirtualCardSelected(boolean selected);

    void setWorldwideEnabled(boolean enabled);

    /* The names the country settings rows call; each leads to the action above that does the work. */

    /** The Europe switch; the view model's setVirtualCardSelected sets the Europe region. */
    default void onEuropeSwitched(boolean enabled) {
        setVirtualCardSelected(enabled);
    }

    default void onWorldSwitched(boolean enabled) {
        setWorldwideEnabled(enabled);
    }

    /** The info icon of the worldwide row; the view model's onSave shows the risk countries dialog. */
    default void onWorldInfoClicked() {
        onSave();
    }
}
