package de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Maps each possible PocketType to its corresponding integer value.
 */
public abstract class PocketChangeAltTypeSwitchMapping {

    // This array maps each PocketType to its corresponding integer value.
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        // The numbering differs from PocketChangeTypeSwitchMapping: Pocket 1, JointPocket 2,
        // PocketInterest 3. A switch must read the table it was written for.
        int[] mapping = new int[PocketType.values().length];
        // A missing constant only leaves its own slot at 0.
        try {
            mapping[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketType.JointPocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketType.PocketInterest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = mapping;
    }
}
