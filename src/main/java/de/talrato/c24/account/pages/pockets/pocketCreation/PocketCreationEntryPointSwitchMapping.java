/*
 * Builds at class load a lookup from PocketCreationEntryPoint ordinal to switch case number. It
 * numbers the six entry points 1 to 6 in the order of this block: Default, SavingsRules,
 * SalarySplitRule, RoundingUpRule, SavingTarget, SharedAccounts.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation;

import de.talrato.c24.base.pockets.enums.PocketCreationEntryPoint;

// Maps the `PocketCreationEntryPoint` values to integers used by switch statements.
public abstract class PocketCreationEntryPointSwitchMapping {

    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketCreationEntryPoint;

    static {
        // The array is sized by values(), so an entry point with no assignment below reads 0 and
        // matches no case in a switch that uses the array.
        int[] mapping = new int[PocketCreationEntryPoint.values().length];
        // Separate try blocks keep one missing constant from skipping the others. For example, if
        // SalarySplitRule were absent at run time, RoundingUpRule would still get 4.
        try {
            mapping[PocketCreationEntryPoint.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketCreationEntryPoint.SavingsRules.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketCreationEntryPoint.SalarySplitRule.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketCreationEntryPoint.RoundingUpRule.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketCreationEntryPoint.SavingTarget.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketCreationEntryPoint.SharedAccounts.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketCreationEntryPoint = mapping;
    }
}
