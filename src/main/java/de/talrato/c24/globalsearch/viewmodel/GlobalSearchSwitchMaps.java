/*
 * Holds three lookup tables that turn an enum constant's ordinal into a small 1-based case number,
 * one each for AccountType, GlobalSearchMoreTabFeatureKey and GlobalSearchProfileFeatureKey. All
 * three are filled once, in the static initializer, when the class is first loaded, and are read
 * by indexing with ordinal(). Each table has one slot per enum constant. A slot that is never
 * assigned stays 0, which no listed constant maps to, so 0 means no matching case. The numbers
 * follow the order of the assignments below, not the order in which the enum declares its
 * constants.
 */
package de.talrato.c24.globalsearch.viewmodel;

import de.talrato.c24.base.data.account.AccountType;
import de.talrato.c24.base.globalsearch.data.GlobalSearchMoreTabFeatureKey;
import de.talrato.c24.base.globalsearch.data.GlobalSearchProfileFeatureKey;

public abstract class GlobalSearchSwitchMaps {
    /**
     * Indexed by AccountType.ordinal(). It holds 1 to 9 for the nine account types assigned below;
     * for example, Pocket gives 1 and Other gives 9.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$data$account$AccountType;
    /**
     * Indexed by GlobalSearchMoreTabFeatureKey.ordinal(). It holds 1 to 28 in the order assigned
     * below.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchMoreTabFeatureKey;
    /**
     * Indexed by GlobalSearchProfileFeatureKey.ordinal(). It holds 1 to 17 in the order assigned
     * below.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchProfileFeatureKey;

    static {
        // The size comes from values().length, so every ordinal is a valid index even if the enum
        // gains constants. A constant added later and not assigned here reads as 0.
        int[] accountTypes = new int[AccountType.values().length];
        // Each assignment has its own try. If a named constant no longer exists in the enum at run
        // time, the NoSuchFieldError skips only that slot, and the rest of the table is still
        // filled.
        try {
            accountTypes[AccountType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.PocketInterest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.JointPocket.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.MultiBanking.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.Security.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.Check24Investment.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.C24Giro.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.C24JoinedGiro.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.Other.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot is written, and class initialization
        // finishes before any other code can read it.
        $SwitchMap$de$check24$c24$base$data$account$AccountType = accountTypes;
        // The more-tab keys follow the same pattern, with 28 constants numbered 1 to 28; a key not
        // listed here reads as 0.
        int[] moreTabKeys = new int[GlobalSearchMoreTabFeatureKey.values().length];
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.PocketCreation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Overdraft.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.ShareAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.ExemptionOrder.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.SavingRules.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.BalanceAlarm.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Cashback.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.InterestCenter.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Mastercard.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.VirtualCard.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.GiroCard.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.PlannedTransaction.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Cash.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.ContactBook.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Templates.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Limit.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.OnlineBanking.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.AccountTransfer.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.InviteFriends.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Documents.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.AragAccountProtection.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Multibanking.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.ContractRecognition.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Loans.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Investment.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Insurance.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Energy.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            moreTabKeys[GlobalSearchMoreTabFeatureKey.Internet.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchMoreTabFeatureKey = moreTabKeys;
        // Profile keys are numbered 1 to 17 in assignment order; for example, the slot at
        // PersonalData.ordinal() holds 1 and the slot at Logout.ordinal() holds 17.
        int[] profileKeys = new int[GlobalSearchProfileFeatureKey.values().length];
        try {
            profileKeys[GlobalSearchProfileFeatureKey.PersonalData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Check24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.PinChange.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.PasswordChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Biometrics.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.ContactBook.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.AppReset.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.DiscreteMode.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Design.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Favorites.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.PushMessages.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.ContractRecognition.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Messages.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Call.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Feedback.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Chat.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            profileKeys[GlobalSearchProfileFeatureKey.Logout.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchProfileFeatureKey = profileKeys;
    }
}
