/*
 * Holds the event name strings for multibanking tracking as compile-time constants on a singleton
 * object. The values follow a prefix scheme: cancel for aborts, cta for primary buttons, textlink
 * for secondary links, info for info buttons.
 */
package de.talrato.c24.multibanking.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class TrackingNamesMultibanking {
    public static final int $stable = 0;

    @NotNull
    public static final String AccountPendingInfo = "accountPendingInfo";

    /**
     * Abort constants end in Abort but their values start with cancel, followed by the screen
     * name, as here with cancelBankImportLogin.
     */
    @NotNull
    public static final String BankImportLoginAbort = "cancelBankImportLogin";

    @NotNull
    public static final String BankImportLoginCta = "ctaBankImportLogin";

    @NotNull
    public static final String BankImportSearchInfo = "bankImportSearchInfo";

    @NotNull
    public static final String BankImportSearchfield = "bankImportSearchfield";

    @NotNull
    public static final String BankImportSelectBank = "bankImportSelectBank";

    @NotNull
    public static final String BankImportSuccessAbort = "cancelBankImportSuccess";

    /**
     * Cta constants put the cta prefix in front of the screen name in the value, as with
     * ctaBankImportSuccess.
     */
    @NotNull
    public static final String BankImportSuccessCta = "ctaBankImportSuccess";

    /**
     * The secondary button is tracked with the textlink prefix instead of cta.
     */
    @NotNull
    public static final String BankImportSuccessSecondaryButton = "textlinkBankImportSuccess";

    @NotNull
    public static final String BankImportTanAbort = "cancelBankImportTan";

    /**
     * The info prefix is put in front here, while BankImportSearchInfo and
     * BankUpdateShortConsentInfo keep Info as a suffix in their values.
     */
    @NotNull
    public static final String BankImportTanInfo = "infoBankImportTan";

    @NotNull
    public static final String BankImportTanSelectCta = "ctaBankImportTanSelect";

    @NotNull
    public static final String BankRedirectInfoAbort = "cancelBankImportRedirectInfo";

    @NotNull
    public static final String BankRedirectInfoCta = "ctaBankImportRedirectInfo";

    @NotNull
    public static final String BankUpdateShortConsentInfo = "bankUpdateShortConsentInfo";

    @NotNull
    public static final String ButtonInfoUpdateBankConnection = "buttonInfoUpdateBankConnection";

    @NotNull
    public static final String ButtonSearch = "buttonSearch";

    @NotNull
    public static final String CopyIBAN = "copyIBAN";

    @NotNull
    public static final String FinhubDetailsPayIn = "finhubDetailsPayIn";

    @NotNull
    public static final String FinhubDetailsPayOut = "finhubDetailsPayOut";

    /**
     * The field name says SecurityDetailClicked, but the value is enterDepotInvestmentDetail, so
     * searches by value will not find this name.
     */
    @NotNull
    public static final String SecurityDetailClicked = "enterDepotInvestmentDetail";

    @NotNull
    public static final TrackingNamesMultibanking INSTANCE = new TrackingNamesMultibanking();

    /**
     * A private constructor leaves INSTANCE as the only object of this class.
     */
    private TrackingNamesMultibanking() {
    }
}
