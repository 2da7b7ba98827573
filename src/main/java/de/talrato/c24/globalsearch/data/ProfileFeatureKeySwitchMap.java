/*
 * Builds, at class load, a table from each GlobalSearchProfileFeatureKey ordinal to a fixed case
 * number from 1 to 17, in the order listed. Each constant is set in its own guarded block, so a
 * constant absent at run time leaves its slot at 0 and the others are still set.
 */
package de.talrato.c24.globalsearch.data;

import de.talrato.c24.base.globalsearch.data.GlobalSearchProfileFeatureKey;

/**
 * Maps {@link GlobalSearchProfileFeatureKey} ordinals to the case indices used by switch statements.
 */
public abstract class ProfileFeatureKeySwitchMap {
    /**
     * Read by ordinal; 0 marks a constant with no case number.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchProfileFeatureKey;

    static {
        // There is one slot per constant from values(), so the ordinal of any key is a valid
        // index.
        int[] is = new int[GlobalSearchProfileFeatureKey.values().length];
        try {
            // Example: the slot at PersonalData's ordinal becomes 1, so a switch on PersonalData
            // takes case 1.
            is[GlobalSearchProfileFeatureKey.PersonalData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Check24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.PinChange.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.PasswordChange.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Biometrics.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.ContactBook.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.AppReset.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.DiscreteMode.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Design.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Favorites.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.PushMessages.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.ContractRecognition.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Messages.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Call.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Feedback.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[GlobalSearchProfileFeatureKey.Chat.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Logout, last in the list, gets 17, the largest number in this table.
            is[GlobalSearchProfileFeatureKey.Logout.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // The field is assigned after all slots are filled, so it never holds a partial table.
        $SwitchMap$de$check24$c24$base$globalsearch$data$GlobalSearchProfileFeatureKey = is;
    }
}
