/*
 * Builds, at class initialization, a second ordinal-indexed table for AccountAction with its own
 * numbering. ChargeAccount comes first here, where the data manager's table starts with CopyIban.
 * The numbers in the two tables are not interchangeable.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel;

import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction;

// Maps AccountAction ordinals to switch case indices.
public abstract class AccountSheetViewModelSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$accountSheet$data$AccountAction;

    static {
        // One slot per constant; slots for constants not named below stay 0 and fall to a switch's
        // default branch.
        int[] map = new int[AccountAction.values().length];
        // A NoSuchFieldError on any single constant is swallowed so it blanks only its own slot
        // instead of failing the whole static initializer.
        try {
            map[AccountAction.ChargeAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.Consent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.CopyIban.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.LinkCard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayIn.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayInPocket.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayInJoint.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayOutJoint.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayOut.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayOutPocket.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.SendMoneyPocket.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.SendMoney.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.DocumentCenter.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.LoanManager.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Published only after all fourteen entries are set. For example, CopyIban gets 3 here,
        // while the data manager's table gives it 1.
        $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$accountSheet$data$AccountAction = map;
    }
}
