/*
 * Table from PocketType ordinal to a case number: PocketInterest 1, Pocket 2, JointPocket 3, and
 * any other type 0.
 */
package de.talrato.c24.commonUiCompose.components;

import de.talrato.c24.base.pockets.enums.PocketType;

public abstract class PocketTypeMapping {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        int[] mapping = new int[PocketType.values().length];
        // Per-constant try blocks keep one NoSuchFieldError from aborting the whole table; only
        // that slot stays 0.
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
