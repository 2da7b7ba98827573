/*
 * Maps PocketType ordinals to branch numbers: Pocket 1 and PocketInterest 2. JointPocket and any
 * other constant keep the array default 0, so a switch using this table matches none of its
 * numbered cases for them.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Ordinal-to-case lookup table for switches over {@link PocketType}.
 */
public abstract class PocketFirstInterestSecondSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        int[] is = new int[PocketType.values().length];
        try {
            is[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PocketType.PocketInterest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = is;
    }
}
