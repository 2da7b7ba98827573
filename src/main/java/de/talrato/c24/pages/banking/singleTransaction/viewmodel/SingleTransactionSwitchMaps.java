/*
 * Builds four int tables, once at class load, that turn enum ordinals into case numbers for
 * SingleTransactionSubType, SingleTransactionType, PocketType and SingleTransactionAction. Each
 * table is indexed by ordinal() and sized to its enum's values() length, so a lookup is
 * table[value.ordinal()] and a branch can test a small number instead of the constant. Listed
 * constants get 1, 2, 3 and so on in listing order; any constant not listed keeps Java's default
 * 0, which differs from every listed case. Numbering is per table, so one action can carry
 * different numbers here and in SingleTransactionPageSwitchMap.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel;

import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;
import de.talrato.c24.base.pockets.enums.PocketType;
import de.talrato.c24.pages.banking.singleTransaction.enums.SingleTransactionAction;

public abstract class SingleTransactionSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$SingleTransactionSubType;
    public static final int[] $SwitchMap$de$check24$c24$base$enums$SingleTransactionType;
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;
    public static final int[] $SwitchMap$de$check24$c24$pages$banking$singleTransaction$enums$SingleTransactionAction;

    static {
        // Example: POCKET_TRANSFER is listed second, so subTypeMap[POCKET_TRANSFER.ordinal()]
        // holds 2 whatever its ordinal is.
        int[] subTypeMap = new int[SingleTransactionSubType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one absent constant skips
        // only that entry and the remaining ones are still filled.
        try {
            subTypeMap[SingleTransactionSubType.SAVINGS_PLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subTypeMap[SingleTransactionSubType.POCKET_TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            subTypeMap[SingleTransactionSubType.LAST_SAVINGS_PLAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$SingleTransactionSubType = subTypeMap;
        // Any SingleTransactionType other than the four listed below keeps 0.
        int[] typeMap = new int[SingleTransactionType.values().length];
        try {
            typeMap[SingleTransactionType.SCT_OUTGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[SingleTransactionType.SCT_INCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[SingleTransactionType.SCT_INSTANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[SingleTransactionType.SCT_INSTANT_AUTH_HOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$SingleTransactionType = typeMap;
        int[] pocketTypeMap = new int[PocketType.values().length];
        try {
            pocketTypeMap[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pocketTypeMap[PocketType.JointPocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pocketTypeMap[PocketType.PocketInterest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = pocketTypeMap;
        // ConnectedSavingRule gets 7 in this table but 1 in SingleTransactionPageSwitchMap; a
        // number is only meaningful against the table it came from.
        int[] actionMap = new int[SingleTransactionAction.values().length];
        try {
            actionMap[SingleTransactionAction.MoneySend.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[SingleTransactionAction.RepeatTransaction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[SingleTransactionAction.DownloadConfirmation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[SingleTransactionAction.ContactBook.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[SingleTransactionAction.DigitalChargeback.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[SingleTransactionAction.LinkedTransaction.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[SingleTransactionAction.ConnectedSavingRule.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$pages$banking$singleTransaction$enums$SingleTransactionAction = actionMap;
    }
}
