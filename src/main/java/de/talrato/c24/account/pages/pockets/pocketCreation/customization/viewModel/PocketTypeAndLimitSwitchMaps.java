/*
 * Builds two ordinal-to-branch tables in one static initializer. The PocketType table numbers
 * Pocket 1, JointPocket 2 and PocketInterest 3. The PocketValidationError table numbers
 * SanitizeValidate 1, LimitReachedToday 2 and LimitReached 3. Each array is sized by its own
 * enum's values(), so every ordinal is in range, and unlisted constants read 0.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel;

import de.talrato.c24.base.pockets.data.PocketValidationError;
import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Ordinal-to-case lookup tables for switches over {@link PocketType} and {@link PocketValidationError}.
 */
public abstract class PocketTypeAndLimitSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$data$PocketValidationError;

    static {
        int[] is = new int[PocketType.values().length];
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
        // This table is filled independently of the first one. A missing error constant leaves
        // only its own slot at 0, while the type table stays complete.
        int[] is1 = new int[PocketValidationError.values().length];
        try {
            is1[PocketValidationError.SanitizeValidate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PocketValidationError.LimitReachedToday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PocketValidationError.LimitReached.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$data$PocketValidationError = is1;
    }
}
