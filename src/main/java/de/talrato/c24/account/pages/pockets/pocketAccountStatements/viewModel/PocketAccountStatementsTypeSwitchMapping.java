/*
 * Builds, once at class load, a lookup indexed by PocketType ordinal that switch statements use as
 * case numbers: PocketInterest 1, Pocket 2, JointPocket 3.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel;

import de.talrato.c24.base.pockets.enums.PocketType;

/**
 * Maps the pocket types to the case indices used by switch statements in Pocket Account Statements.
 */
public abstract class PocketAccountStatementsTypeSwitchMapping {

    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketType;

    static {
        // The array is sized to all PocketType constants, so any type not set below stays 0 and
        // matches no case.
        int[] mapping = new int[PocketType.values().length];
        // Each assignment has its own try, so a constant missing from the PocketType loaded at run
        // time leaves its slot at 0 instead of failing class initialization.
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
