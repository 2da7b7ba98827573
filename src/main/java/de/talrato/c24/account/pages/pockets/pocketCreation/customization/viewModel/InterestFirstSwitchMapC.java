/*
 * Another PocketType ordinal table with the interest-first numbering: PocketInterest 1, Pocket 2,
 * JointPocket 3. It is filled once, when the class first loads. Slots for unlisted constants keep
 * the array default of 0.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Ordinal-to-case lookup table for switches over {@link PocketType}.
 */
public abstract class InterestFirstSwitchMapC {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        // Example: with three constants, the array has three slots, and each ordinal receives its
        // branch number. A switch on Pocket therefore reads 2, whatever its position in the enum.
        int[] is = new int[PocketType.values().length];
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
