/*
 * Builds a PocketType-ordinal lookup for switch statements in which only Pocket maps to case 1.
 * Every other type stays 0 and matches no case.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel;

import de.talrato.c24.base.pockets.enums.PocketType;

public abstract class PocketCardAssignmentTypeSwitchMapping {

    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        int[] mapping = new int[PocketType.values().length];
        try {
            mapping[PocketType.Pocket.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketType = mapping;
    }
}
