/*
 * Builds a lookup table from SendMoneyItem ordinals to case numbers 1 to 5. A switch on a
 * send-money item then uses these stable numbers; for example, PhotoTransfer maps to 4 wherever it
 * sits in the enum.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel;

import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.data.SendMoneyItem;

public abstract class SendMoneyTypeMappings {
    // Maps enum ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$sendMoney$data$SendMoneyItem;

    static {
        // One slot per constant; items not assigned below keep 0, which no case matches, so they
        // reach the default branch.
        int[] is = new int[SendMoneyItem.values().length];
        // Each assignment is guarded on its own, so a constant absent at runtime raises
        // NoSuchFieldError only for its slot and the table still builds.
        try {
            is[SendMoneyItem.MoneyTransfer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyItem.InternalTransfer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyItem.ContactTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyItem.PhotoTransfer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SendMoneyItem.TransferTemplate.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$startpage$sheets$sendMoney$data$SendMoneyItem = is;
    }
}
