/*
 * Builds a lookup table from CashbackSheetType ordinals to fixed case numbers, so a switch
 * branches on a stable number and not on the ordinal.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.viewModel;

import de.talrato.c24.pages.banking.startpage.sheets.cashback.data.CashbackSheetType;

public abstract class CashbackSwitchMappings {
    // Maps enum ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$cashback$data$CashbackSheetType;

    static {
        // Sized by the current constant count; any constant not assigned below keeps the default
        // 0, which matches no case.
        int[] is = new int[CashbackSheetType.values().length];
        // Each entry is guarded separately, so a constant missing at runtime skips only its own
        // slot and the rest still fill.
        try {
            is[CashbackSheetType.CashbackOverview.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CashbackSheetType.CashbackPartner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$cashback$data$CashbackSheetType = is;
    }
}
