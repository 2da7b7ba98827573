package de.talrato.c24.account.pages.pockets.pocketCreation;

import de.talrato.c24.base.pockets.enums.PocketState;

// This class serves as a switch mapping between different pocket states.
public abstract class PocketStateSwitchMapping {

    // An integer array that stores the mapping between each pocket state and its corresponding integer value.
    public static final int[] $SwitchMap$de$check24$c24$base$pockets$enums$PocketState;

    static {
        // Cases follow the order below: Init 1, Created 2, Active 3, Softlock 4, Hardlock 5,
        // Closed 6. An unlisted state stays 0.
        int[] mapping = new int[PocketState.values().length];
        // A state missing from PocketState at run time only zeroes its own slot and does not fail
        // class initialization.
        try {
            mapping[PocketState.Init.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketState.Created.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketState.Active.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketState.Softlock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketState.Hardlock.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketState.Closed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$pockets$enums$PocketState = mapping;
    }
}
