/*
 * A ViewState without data, available only as the single eager INSTANCE because the constructor is
 * private.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel;

public final class OverdraftSettingsEmptyState extends ViewState {

    public static final OverdraftSettingsEmptyState INSTANCE = new OverdraftSettingsEmptyState();

    private OverdraftSettingsEmptyState() {
        super(null);
    }
}
