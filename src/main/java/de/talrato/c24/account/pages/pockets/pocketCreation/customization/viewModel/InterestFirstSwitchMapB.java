/*
 * Same numbering as InterestFirstSwitchMapA: PocketInterest 1, Pocket 2, JointPocket 3, and 0 for
 * any constant not listed. The array is sized by values().length, so any constant's ordinal is a
 * valid index.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Ordinal-to-case lookup table for switches over {@link PocketType}.
 */
public abstract class InterestFirstSwitchMapB {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        int[] is = new int[PocketType.values().length];
        // Each assignment sits in its own try block, so a missing constant skips only its own slot
        // and the remaining entries are still filled.
        try {
            is[PocketType.PocketInterest.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PocketType.Pocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PocketType.JointPocket.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = is;
    }
}
