/*
 * Numbers PocketType ordinals Pocket 1, JointPocket 2, PocketInterest 3. This order differs from
 * the interest-first tables, so a branch number from one table means a different type in the
 * other. Unlisted constants read 0.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Ordinal-to-case lookup table for switches over {@link PocketType}.
 */
public abstract class PocketFirstSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        int[] is = new int[PocketType.values().length];
        // A constant that is absent at run time raises NoSuchFieldError. The empty catch leaves
        // its slot at 0 rather than aborting the class initializer.
        try {
            is[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PocketType.JointPocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PocketType.PocketInterest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = is;
    }
}
