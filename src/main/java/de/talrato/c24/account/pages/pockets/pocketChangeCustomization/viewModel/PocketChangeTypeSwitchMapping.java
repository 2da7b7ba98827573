/*
 * Builds at class load a PocketType-ordinal lookup for switch statements: PocketInterest 1, Pocket
 * 2, JointPocket 3, and any other type 0.
 */
package de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

public abstract class PocketChangeTypeSwitchMapping {

    /**
     * Maps each pocket type to the case index used by switch statements.
     */
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        // Each try catches NoSuchFieldError, so a constant absent from the loaded PocketType
        // leaves its slot at 0 rather than failing class initialization.
        int[] mapping = new int[PocketType.values().length];
        try {
            mapping[PocketType.PocketInterest.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketType.Pocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketType.JointPocket.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = mapping;
    }
}
