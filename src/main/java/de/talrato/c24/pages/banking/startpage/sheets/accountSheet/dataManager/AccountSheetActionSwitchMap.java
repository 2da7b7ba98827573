/*
 * Builds one lookup table when the class initializes, turning each of the fourteen listed
 * AccountAction constants into a case number from 1 to 14. A switch can then branch on a fixed
 * number rather than on the ordinal.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.dataManager;

import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.data.AccountAction;

// Maps AccountAction ordinals to switch case indices.
public abstract class AccountSheetActionSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$accountSheet$data$AccountAction;

    static {
        // Sized by values().length so every ordinal is a valid index; a constant not listed below
        // keeps the default 0, which matches no numbered case.
        int[] map = new int[AccountAction.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 and the rest of the table still fills.
        try {
            map[AccountAction.CopyIban.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.ChargeAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.SendMoney.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.SendMoneyPocket.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayInPocket.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayInJoint.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayOutPocket.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayOutJoint.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.LinkCard.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayIn.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.PayOut.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.Consent.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.DocumentCenter.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountAction.LoanManager.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written. For example, CopyIban maps to 1 and
        // LoanManager to 14, whatever their ordinals are.
        $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$accountSheet$data$AccountAction = map;
    }
}
