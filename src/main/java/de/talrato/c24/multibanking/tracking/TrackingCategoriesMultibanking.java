/*
 * Holds the event category strings for multibanking tracking as compile-time constants on a
 * singleton object.
 */
package de.talrato.c24.multibanking.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class TrackingCategoriesMultibanking {
    public static final int $stable = 0;

    @NotNull
    public static final String BankImportAccountRequested = "bankImportAccountRequested";

    @NotNull
    public static final String BankImportLogin = "bankImportLogin";

    @NotNull
    public static final String BankImportSearch = "bankImportSearch";

    @NotNull
    public static final String BankImportSuccess = "bankImportSuccess";

    @NotNull
    public static final String BankImportTan = "bankImportTan";

    @NotNull
    public static final String BankImportTanSelect = "bankImportTanSelect";

    /**
     * The field name differs from its value: the value carries the import prefix,
     * bankImportRedirectInfo, and callers receive the value, not the name.
     */
    @NotNull
    public static final String BankRedirectInfo = "bankImportRedirectInfo";

    /**
     * The name says Securities, but the value uses the depot wording, depotDetailView.
     */
    @NotNull
    public static final String SecuritiesDetailView = "depotDetailView";

    @NotNull
    public static final TrackingCategoriesMultibanking INSTANCE = new TrackingCategoriesMultibanking();

    /**
     * A private constructor leaves INSTANCE as the only object of this class.
     */
    private TrackingCategoriesMultibanking() {
    }
}
