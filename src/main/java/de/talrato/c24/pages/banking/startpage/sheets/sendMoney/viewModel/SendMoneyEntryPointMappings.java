/*
 * Builds a lookup table from SendMoneyBottomSheetEntryPoint ordinals to case numbers 1 to 3, so a
 * switch on the entry point uses stable numbers and not ordinals.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel;

import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint;

public abstract class SendMoneyEntryPointMappings {
    // Maps enum ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$SendMoneyBottomSheetEntryPoint;

    static {
        // Sized by the constant count; an entry point not listed below stays 0 and so falls to a
        // switch's default branch.
        int[] is = new int[SendMoneyBottomSheetEntryPoint.values().length];
        // Guarded per constant: if one is missing at runtime, NoSuchFieldError skips only that
        // slot instead of failing the whole table.
        try {
            is[SendMoneyBottomSheetEntryPoint.HomeTab.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyBottomSheetEntryPoint.AccountDetails.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyBottomSheetEntryPoint.PocketDetails.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$navigation$entrypoints$SendMoneyBottomSheetEntryPoint = is;
    }
}
