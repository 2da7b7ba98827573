/*
 * Builds a table indexed by PocketType ordinal that gives PocketInterest case 1, JointPocket case
 * 2 and Pocket case 3. Any other type stays 0, so a switch on the entry falls to its default.
 */
package de.talrato.c24.commonUiCompose.components.pocketIcon;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Maps {@link PocketType} ordinals to switch case indices.
 */
public abstract class PocketIconSwitchMaps {
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        int[] mapping = new int[PocketType.values().length];
        // Each assignment has its own try, so one missing constant does not skip the others.
        try {
            mapping[PocketType.PocketInterest.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketType.JointPocket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketType.Pocket.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = mapping;
    }
}
