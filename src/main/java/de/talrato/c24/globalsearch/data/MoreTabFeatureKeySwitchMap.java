/*
 * Fills, once at class load, a table from each GlobalSearchMoreTabFeatureKey ordinal to a fixed
 * case number from 1 to 28, in the order listed below. A switch over a key reads the slot at that
 * key's ordinal and jumps to the case with that number, so the case numbers do not depend on the
 * order of the enum's constants. Each assignment is guarded on its own, so one constant missing at
 * run time does not stop the others from being set.
 */
package de.talrato.c24.globalsearch.data;

import de.talrato.c24.base.globalsearch.data.GlobalSearchMoreTabFeatureKey;

/**
 * Maps {@link GlobalSearchMoreTabFeatureKey} ordinals to the case indices used by switch statements.
 */
public abstract class MoreTabFeatureKeySwitchMap {
    /**
     * Indexed by ordinal; a value of 0 marks a constant with no case number.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchMoreTabFeatureKey;

    static {
        // The size comes from values(), so every ordinal, including those of constants not listed
        // below, has a slot and indexing never goes out of bounds; unlisted slots keep Java's
        // default of 0.
        int[] is = new int[GlobalSearchMoreTabFeatureKey.values().length];
        try {
            // Example: whatever ordinal PocketCreation has, that slot now holds 1, so a switch on
            // PocketCreation takes case 1.
            is[GlobalSearchMoreTabFeatureKey.PocketCreation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Overdraft.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.ShareAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.ExemptionOrder.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.SavingRules.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.BalanceAlarm.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.InterestCenter.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.OnlineBanking.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.AccountTransfer.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers run in sequence down the list, so InviteFriends, tenth here, gets 10.
            is[GlobalSearchMoreTabFeatureKey.InviteFriends.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Documents.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.AragAccountProtection.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Multibanking.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Mastercard.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.VirtualCard.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.GiroCard.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Cashback.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.PlannedTransaction.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Cash.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.ContactBook.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Templates.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Limit.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.ContractRecognition.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Loans.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Investment.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Insurance.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Energy.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchMoreTabFeatureKey.Internet.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is set, so readers never see a partly filled
        // table.
        $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchMoreTabFeatureKey = is;
    }
}
