/*
 * Builds, at class initialization, a table indexed by CashSheetAction ordinal that maps Withdraw
 * to 1 and Deposit to 2.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel;

import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.data.CashSheetAction;

// Maps CashSheetAction ordinals to switch case indices.
public abstract class CashSheetActionSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$cashSheet$data$CashSheetAction;

    static {
        // Any other constant stays 0, and a NoSuchFieldError on either entry leaves just that slot
        // at 0.
        int[] map = new int[CashSheetAction.values().length];
        try {
            map[CashSheetAction.Withdraw.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CashSheetAction.Deposit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$cashSheet$data$CashSheetAction = map;
    }
}
