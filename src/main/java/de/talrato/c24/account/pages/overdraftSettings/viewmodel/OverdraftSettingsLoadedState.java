/*
 * A ViewState without data, available only as the single eager INSTANCE because the constructor is
 * private.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel;

public final class OverdraftSettingsLoadedState extends ViewState {

    public static final OverdraftSettingsLoadedState INSTANCE = new OverdraftSettingsLoadedState();

    private OverdraftSettingsLoadedState() {
        super(null);
    }
}
