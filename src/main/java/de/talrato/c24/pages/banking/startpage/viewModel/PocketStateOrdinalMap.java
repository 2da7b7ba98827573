/*
 * Maps a PocketState ordinal to a case number, built once at class initialization: Init reads 1
 * and every other state reads 0.
 */
package de.talrato.c24.pages.banking.startpage.viewModel;

import de.talrato.c24.base.pockets.enums.PocketState;

// Ordinal lookup table for switches over PocketState.
public abstract class PocketStateOrdinalMap {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketState;

    static {
        int[] ordinals = new int[PocketState.values().length];
        try {
            // A missing Init constant is caught and leaves the whole table at 0.
            ordinals[PocketState.Init.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketState = ordinals;
    }
}
