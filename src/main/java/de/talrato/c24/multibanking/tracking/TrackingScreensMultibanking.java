/*
 * Holds the screen name strings for multibanking tracking as compile-time constants on a
 * singleton. Several values repeat strings from TrackingCategoriesMultibanking, such as
 * bankImportLogin, bankImportSuccess and bankImportTanSelect.
 */
package de.talrato.c24.multibanking.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class TrackingScreensMultibanking {
    public static final int $stable = 0;

    @NotNull
    public static final String BankImportAnimation = "bankImportAnimation";

    @NotNull
    public static final String BankImportLogin = "bankImportLogin";

    @NotNull
    public static final String BankImportRedirectAnimation = "bankImportRedirectAnimation";

    @NotNull
    public static final String BankImportSuccess = "bankImportSuccess";

    /**
     * Unlike the other values here, this one begins with a capital B. String comparison is
     * case-sensitive, so it does not equal the bankImportTan category value.
     */
    @NotNull
    public static final String BankImportTan = "BankImportTan";

    @NotNull
    public static final String BankImportTanSelect = "bankImportTanSelect";

    @NotNull
    public static final String MultiBankingDetailView = "multibankingDetailView";

    /**
     * The field name says SingleSecurity, but the value uses the depot wording,
     * depotInvestmentDetail.
     */
    @NotNull
    public static final String SingleSecurity = "depotInvestmentDetail";

    @NotNull
    public static final TrackingScreensMultibanking INSTANCE = new TrackingScreensMultibanking();

    /**
     * A private constructor leaves INSTANCE as the only object of this class.
     */
    private TrackingScreensMultibanking() {
    }
}
