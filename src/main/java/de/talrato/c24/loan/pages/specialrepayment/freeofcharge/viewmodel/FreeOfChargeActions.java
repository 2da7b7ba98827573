package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel;

import kotlin.Metadata;

@Metadata
public interface FreeOfChargeActions {
    /**
     * Callers reach the shared no-op defaults through this interface.
     */
    public static final FreeOfChargeDefaults Defaults = FreeOfChargeDefaults.INSTANCE;

    /** The shared no-op actions, as the previews name them. */
    FreeOfChargeNoOpActions Default = FreeOfChargeDefaults.Default;

    void onAccept();

    void onBackClicked();

    void onSubmit();
}
